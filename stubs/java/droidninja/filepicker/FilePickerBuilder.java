// Stand-in written for this project: replaces FilePickerBuilder of the library
// droidninja:filepicker, which no registry serves. pickPhoto opens the picker screen
// (FilePickerActivity) for result with FilePickerConst.REQUEST_CODE_PHOTO.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class FilePickerBuilder {

    private int maxCount = 1;

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    // The system picker takes no pre-selection.
    public FilePickerBuilder setSelectedFiles(ArrayList<String> selectedPhotos) {
        return this;
    }

    // The system picker keeps its own theme.
    public FilePickerBuilder setActivityTheme(int theme) {
        return this;
    }

    public void pickPhoto(Activity context) {
        Intent intent = new Intent(context, FilePickerActivity.class);
        intent.putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount);
        context.startActivityForResult(intent, FilePickerConst.REQUEST_CODE_PHOTO);
    }
}
