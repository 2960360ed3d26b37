// Stand-in written for this project: replaces FilePickerConst of the library
// droidninja:filepicker, which no registry serves. The picker's request code and result key.
package droidninja.filepicker;

public class FilePickerConst {
    public static final int REQUEST_CODE_PHOTO = 233;
    public static final String KEY_SELECTED_MEDIA = "SELECTED_PHOTOS";
}
