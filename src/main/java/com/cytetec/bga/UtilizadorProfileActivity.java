/*
 * Shows the signed-in user's profile with a two-tab pager, refreshes it from the server, and
 * uploads a newly picked profile or cover photo. onCreate binds the cached user and starts the
 * user-info request with code 10, and onResume starts the pending-request fetch with code 100.
 * Both responses come back through TaskDone, which picks its parsing by that code. A photo button
 * sets the shared fields url, isCover and images_path before the picker opens. onActivityResult
 * then processes the picked file and starts FileUploadTask, which reads those same fields, so a
 * button click must come before any upload.
 */
package com.cytetec.bga;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cytetec.bga.Fragment.FragmentUserFeeds;
import com.cytetec.bga.Fragment.FragmentUserProfile;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.Utils.MultipartUtility;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.ActivityUtilizadorProfileBinding;
import com.cytetec.bga.models.UserInfo;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.HttpUrl;
import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

public class UtilizadorProfileActivity extends AppCompatActivity implements View.OnClickListener, TaskComplete {

    /**
     * API path suffix that FileUploadTask appends to the base address; each photo button
     * overwrites it with its own endpoint before the picker opens.
     */
    String url = "post";
    /**
     * Picked image paths; each photo button resets it, and onActivityResult resets it again and
     * fills it with the processed paths that FileUploadTask reads at index 0.
     */
    ArrayList<String> images_path;
    /**
     * Holds the most recently started upload task; being static, it is shared by every instance of
     * this activity.
     */
    public static UtilizadorProfileActivity.FileUploadTask fileUploadTask = null;

    public ActivityUtilizadorProfileBinding activityProfileBinding;
    /**
     * Tab titles; their count also sets ViewPagerAdapter.getCount, so tabs and pages stay equal in
     * number.
     */
    private String nometab[];


    AlertDialog dialog;
    UserInfo user;
    /**
     * Pending friend requests from the latest code-100 response; null until the first one arrives,
     * and passed as-is to FriendshipRequestActivity by the rank button.
     */
    ArrayList<UserInfo> friendRequest;
    /**
     * Chooses which image view the preview goes to, which user field the upload result updates,
     * and which button the permission callback clicks again.
     */
    private boolean isCover;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // On API 21 and above these flags let the layout draw behind the status bar while keeping
        // insets stable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        activityProfileBinding = DataBindingUtil.setContentView(this, R.layout.activity_utilizador_profile);

        setSupportActionBar(activityProfileBinding.tbPost);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);


        // The saved copy is bound at once so the screen shows cached data until the code-10
        // response replaces it.
        user = Utils.getUserSaved(this);
        activityProfileBinding.setUser(user);

        nometab = new String[] {
                getString(R.string.profile),
                getString(R.string.posts)
        };

        // The adapter must be on the pager before custonTabs runs, because setupWithViewPager
        // builds one tab per adapter page and custonTabs then fetches those tabs by index.
        setupViewPager(activityProfileBinding.container1);
        custonTabs();

        /*200 update profile and request
        100 acceptFriendship
        */


        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://www.apphost.example/app/admin/api/app-utilizador/user-info").newBuilder();
        // Both query parameters carry the same saved user id.
        urlBuilder.addQueryParameter("iduser", user.getIdUser());
        urlBuilder.addQueryParameter("iduser2", user.getIdUser());
        Request request = new Request.Builder().url(urlBuilder.build().toString()).build();
        // Code 10 routes the reply to the user-info branch of TaskDone, with this activity as the
        // callback.
        new Utils.MakeRequest(this, request, 10, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        UtilizadorProfileActivity ref = this;

        // Profile-photo button: clears the selection, marks a non-cover upload and sets the
        // profile endpoint. The picker opens only when camera, read and write storage are all
        // granted; otherwise permission request 200 is made, and its callback clicks this button
        // again.
        activityProfileBinding.profilePicUpload.setOnClickListener((v) -> {
            images_path = new ArrayList<>();
            isCover = false;
            url = "app-utilizador/upload-foto-perfil";
            if (ContextCompat.checkSelfPermission(ref, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(ref, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(ref, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {


                // Limited to one photo; the chosen path comes back in onActivityResult under
                // FilePickerConst.REQUEST_CODE_PHOTO.
                FilePickerBuilder.getInstance()
                  .setMaxCount(1)
                  .setSelectedFiles(images_path)
                  .setActivityTheme(R.style.LibAppTheme)
                  .pickPhoto(ref);

            } else {
                ActivityCompat.requestPermissions(ref, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                  Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
            }
        });

        // Cover-photo button, the same as the profile one except that isCover is true and the
        // endpoint carries a trailing slash, which is appended to the base unchanged.
        activityProfileBinding.coverPicUpload.setOnClickListener((v) -> {
            images_path = new ArrayList<>();
            isCover = true;
            url = "app-utilizador/upload-foto-capa/";
            if (ContextCompat.checkSelfPermission(ref, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(ref, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(ref, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {


                FilePickerBuilder.getInstance()
                  .setMaxCount(1)
                  .setSelectedFiles(images_path)
                  .setActivityTheme(R.style.LibAppTheme)
                  .pickPhoto(ref);

            } else {
                ActivityCompat.requestPermissions(ref, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                  Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
            }
        });

        // Opens the pending-request list with whatever requests have loaded; a RESULT_OK return
        // under code 100 fetches the list again.
        activityProfileBinding.rank.setOnClickListener((v) -> {
            Intent intent = new Intent(ref, FriendshipRequestActivity.class);
            intent.putExtra("userinfos", friendRequest);
            startActivityForResult(intent, 100);
        });

        // Opens settings with tipo 0; a RESULT_OK return under code 200 rebinds the saved user.
        activityProfileBinding.edit.setOnClickListener((v) -> {
            Intent intent = new Intent(ref, SettingsActivity.class);
            intent.putExtra("tipo", 0);
            startActivityForResult(intent, 200);
        });

        // ClickHandler also uses result code 200, so returning from personal info follows the same
        // reload path.
        activityProfileBinding.profile.setOnClickListener(new ClickHandler(this)::openPersonalInfo);

        activityProfileBinding.settings.setOnClickListener((v) -> {
            Intent intent = new Intent(ref, SettingsActivity.class);
            intent.putExtra("tipo", 1);
            Toast.makeText(ref, "Payment method coming soon", Toast.LENGTH_LONG).show();
        });

        activityProfileBinding.addbcoin.setOnClickListener((v) -> {
            Intent intent = new Intent(ref, SwitchActivity.class);
            startActivity(intent);
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity comes to the foreground, including after other screens
        // close, so the request badge is refetched every time.
        getListRequest();
    }

    /**
     * Reads the user id again from saved preferences rather than the user field; the reply is
     * parsed by the code-100 branch of TaskDone.
     */
    private void getListRequest(){
        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://www.apphost.example/app/admin/api/app-utilizador/request-pendente").newBuilder();
        urlBuilder.addQueryParameter("iduser", Utils.getUserSaved(this).getIdUser());
        Request request = new Request.Builder().url(urlBuilder.build().toString()).build();
        new Utils.MakeRequest(this, request, 100, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Case 200 has no break, so after rebinding the saved user it falls into case 100 and,
        // when the result is RESULT_OK, also refetches the pending requests.
        switch (requestCode) {
            case 200:
                if(resultCode == RESULT_OK) {
                    user = Utils.getUserSaved(this);
                    activityProfileBinding.setUser(user);
                }
            case 100:
                if(resultCode == RESULT_OK){
                    getListRequest();
                }
                break;
            case FilePickerConst.REQUEST_CODE_PHOTO:
                if (resultCode == RESULT_OK && data != null) {

                    // Emptied here and filled only in onPostExecute on the main thread, just
                    // before the upload starts.
                    images_path = new ArrayList<>();

                    // Image processing runs off the main thread: each picked path goes through
                    // Utils.compressImage, and the returned paths come back in the same order.
                    new AsyncTask<ArrayList<String>, Void, ArrayList<String>>() {

                        @Override
                        protected ArrayList<String> doInBackground(ArrayList<String>... arrayLists) {
                            ArrayList<String> tmp = new ArrayList<>();
                            for (String str : arrayLists[0]) {
                                tmp.add(Utils.compressImage(str, UtilizadorProfileActivity.this));
                            }
                            return tmp;
                        }


                        @Override
                        protected void onPostExecute(ArrayList<String> strings) {
                            super.onPostExecute(strings);
                            images_path.addAll(strings);
                            // The addAll above must come first, because the upload thread reads
                            // images_path.get(0) as soon as the task runs.
                            fileUploadTask = new UtilizadorProfileActivity.FileUploadTask();
                            fileUploadTask.execute();

                            try {
                                // With an empty list, get(0) in this log line throws before the
                                // size check, and the catch then skips the preview.
                                Log.e("|==|>", "" + images_path.get(0));
                                if (images_path.size() != 0) {
                                    // The preview decodes the processed file at full size; isCover
                                    // picks the cover view or the avatar view.
                                    Bitmap bitmap = BitmapFactory.decodeFile(images_path.get(0));
                                    if(isCover){
                                        activityProfileBinding.imageCover.setImageBitmap(bitmap);
                                    }else{
                                        activityProfileBinding.imageViewUser.setImageBitmap(bitmap);
                                    }
                                }
                            }catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.execute(data.getStringArrayListExtra(FilePickerConst.KEY_SELECTED_MEDIA));


                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.empty_menu, menu);
        return true;
    }

    /**
     * Links the tabs to the pager, then gives each tab an inflated custom view that holds its
     * title and uses its index as the view id.
     */
    private void custonTabs() {
        activityProfileBinding.tabs.setupWithViewPager(activityProfileBinding.container1);
        for (int i = 0; i < nometab.length; i++) {
            View v = LayoutInflater.from(getBaseContext()).inflate(R.layout.custon_tabs, null);
            v.setId(i);
            TextView textView = v.findViewById(R.id.text);
            textView.setText(nometab[i]);
            // A Y scale of -1 mirrors the title text vertically.
            textView.setScaleY(-1);

            try {
                // getTabAt returns null when there are fewer tabs than titles; the resulting
                // exception is caught and that tab keeps its default view.
                activityProfileBinding.tabs.getTabAt(i).setCustomView(v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Selection moves the pager and highlights the tab; the handlers assume every tab has the
        // custom view set above.
        activityProfileBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                activityProfileBinding.container1.setCurrentItem(tab.getPosition());
                tab.getCustomView().setBackground(getResources().getDrawable(R.drawable.btn_send_copy));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().setBackgroundResource(0);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                tab.getCustomView().setBackground(getResources().getDrawable(R.drawable.btn_send_copy));
            }
        });

        // Tab 0 is usually already selected after setupWithViewPager, so selecting it again fires
        // onTabReselected, and that is what applies the first highlight.
        activityProfileBinding.tabs.getTabAt(0).select();
    }

    private void setupViewPager(ViewPager viewPager) {
        UtilizadorProfileActivity.ViewPagerAdapter adapter = new UtilizadorProfileActivity.ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Home goes through onBackPressed so it uses the same transition-aware finish.
            case android.R.id.home:
                onBackPressed();
                break;
            // Opens settings without a tipo extra, under result code 200.
            case R.id.menu_edit:
                Intent intent = new Intent(this, SettingsActivity.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.menu_settings:

                Toast.makeText(this, item.getTitle(), Toast.LENGTH_LONG).show();

                break;
        }

        // Every item, handled or not, also goes to the superclass, and its return value is used.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Runs any reverse shared-element transition before finishing on API 21 and above.
            supportFinishAfterTransition();
        } else super.onBackPressed();
    }

    /**
     * Shared callback for both network requests; the code chooses how to parse the reply, and any
     * parse failure is only logged, leaving the screen unchanged.
     */
    @Override
    public void TaskDone(String response, int code) {
        Log.e(this.getLocalClassName()+code, response);

        JSONObject object = null;
        try {
            object = new JSONObject(response);
            if(code==10){
                // The data field is parsed into a UserInfo and bound to the layout; the user field
                // is not updated, so it keeps the copy from saved preferences.
                UserInfo userInfo = new Gson().fromJson(object.getString("data"), UserInfo.class);
                activityProfileBinding.setUser(userInfo);
            }else if(code==100){
                // Each array element becomes one UserInfo, and the list is rebuilt from scratch on
                // every reply, so it never holds duplicates from earlier fetches.
                JSONArray data = object.getJSONArray("data");
                friendRequest = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    UserInfo userInfo = new Gson().fromJson(data.getString(i), UserInfo.class);
                    friendRequest.add(userInfo);
                }
                if(friendRequest.size()>0){
                    // Counts from 1 to 9 show as the number and 10 or more show "+9", so 12
                    // requests display "+9". An empty list hides the badge.
                    activityProfileBinding.numRequest.setText(String.valueOf(friendRequest.size()<=9?friendRequest.size():"+9"));
                    activityProfileBinding.numRequest.setVisibility(View.VISIBLE);
                }else activityProfileBinding.numRequest.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request 200 with every permission granted retries. performClick reruns the last
        // button's handler, chosen by isCover, which checks the permissions again and opens the
        // picker. Any denial, or any other request code, shows the rejection toast.
        if (Utils.permissionGranted(grantResults) && requestCode == 200) {
            if(isCover){
                activityProfileBinding.coverPicUpload.performClick();
            }else {
                activityProfileBinding.profilePicUpload.performClick();
            }
        } else
            Utils.Toast(this, "Premission rejected");

    }



    @Override
    public void onClick(View v) {

    }

    /**
     * Uploads images_path.get(0) as multipart field image, with form field iduser, to the base
     * address plus url. A blocking progress dialog is shown meanwhile. On status 200 the returned
     * data value is written into the saved user's cover or foto field.
     */
    public class FileUploadTask extends AsyncTask<Object, Integer, String> {
        private ProgressDialog dialog;


        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(UtilizadorProfileActivity.this);
            dialog.setMessage("Uploading...");
            // Horizontal, non-cancelable progress that starts at 0 and moves only when values
            // arrive through setProgress.
            dialog.setIndeterminate(false);
            dialog.setCancelable(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setProgress(0);
            dialog.show();
        }


        @Override
        protected String doInBackground(Object... params) {
            String resposta = "";
            try {
                String charset = "UTF-8";
                // The access token from saved preferences is passed to the MultipartUtility
                // constructor together with the full endpoint.
                MultipartUtility multipart = new MultipartUtility("https://www.apphost.example/app/admin/api/" + url, charset, Utils.getUserSaved(UtilizadorProfileActivity.this).getAcecssToken());
                multipart.addFormField("iduser", Utils.getUserSaved(UtilizadorProfileActivity.this).getIdUser());

                // Only the first path is sent; the picker is already limited to one photo.
                File f = new File(images_path.get(0));
                multipart.addFilePart("image", f);

                // An IOException anywhere above leaves the response as the empty string.
                resposta = multipart.finish();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            return resposta;
        }

        /**
         * Public wrapper around the protected publishProgress, so outside code can push values
         * that reach onProgressUpdate on the main thread.
         */
        public void setProgress(int progress) {
            publishProgress(progress);
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {

            dialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            Log.e("RESULT","====>"+result);
            try {
                // Dismiss comes first so the dialog closes even when the result is empty or is not
                // JSON. An upload IOException returns "", and parsing that throws into the catch
                // below, which shows the error.
                dialog.dismiss();
                JSONObject jsonObject = new JSONObject(result);
                // On status 200, data is stored in the saved user and the user is saved again as
                // JSON, so later Utils.getUserSaved calls see the new image; any other status
                // shows the error toast.
                if(jsonObject.getInt("status") == 200) {
                    UserInfo user = Utils.getUserSaved(UtilizadorProfileActivity.this);
                    if(isCover){
                        user.setCover(jsonObject.getString("data"));
                    }else{
                        user.setFoto(jsonObject.getString("data"));
                    }
                    Utils.saveUserToSharedPreferences(UtilizadorProfileActivity.this, new Gson().toJson(user));
                    Toast.makeText(UtilizadorProfileActivity.this, "Foto salvo com sucesso", Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(UtilizadorProfileActivity.this, "Erro", Toast.LENGTH_LONG).show();
                }
            }catch (Exception e){
                e.printStackTrace();
                Toast.makeText(UtilizadorProfileActivity.this, "Erro", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Position 0 gives the profile fragment and 1 the feeds fragment; any other position falls
     * back to the profile one. The count comes from nometab, so there are two pages.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        ViewPagerAdapter(FragmentManager manager) {
            super(manager);

        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;

            switch (position) {

                case 0:
                    fragment = new FragmentUserProfile();

                    break;
                case 1:
                    fragment = new FragmentUserFeeds();

                    break;

                default:
                    fragment = new FragmentUserProfile();
            }


            return fragment;


        }

        @Override
        public int getCount() {
            return nometab.length;

        }
    }

    /**
     * Two-pass downscale that overwrites the file in place. The first pass reads only the
     * dimensions; the loop then doubles scale while both halved sides stay at least 75. For
     * 1200x900: scale becomes 2, 4, then 8, and stops because 900/8/2 = 56. The file is rewritten
     * as a 150x112 JPEG at quality 100. Any failure returns null.
     */
    public File saveBitmapToFile(File file){
        try {

            // BitmapFactory options to downsize the image
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            // In bounds-only mode the reported size ignores the sample size, so this 6 has no
            // effect on the scale worked out below.
            o.inSampleSize = 6;
            // factor of downsizing the image

            FileInputStream inputStream = new FileInputStream(file);
            BitmapFactory.decodeStream(inputStream, null, o);
            inputStream.close();

            // The new size we want to scale to
            final int REQUIRED_SIZE=75;

            // Find the correct scale value. It should be the power of 2.
            int scale = 1;
            while(o.outWidth / scale / 2 >= REQUIRED_SIZE &&
                  o.outHeight / scale / 2 >= REQUIRED_SIZE) {
                scale *= 2;
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            inputStream = new FileInputStream(file);

            // Decodes the pixels using the power-of-two scale from the loop.
            Bitmap selectedBitmap = BitmapFactory.decodeStream(inputStream, null,
              o2);
            inputStream.close();

            // here i override the original image file
            file.createNewFile();
            // Opening the stream truncates the existing file before the new JPEG is written.
            FileOutputStream outputStream = new FileOutputStream(file);

            // If the file could not be decoded the bitmap is null, this call throws, and the catch
            // returns null.
            selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();

            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Method-reference click target; its one handler starts PersonalInfoActivity through the outer
     * activity with result code 200.
     */
    public class ClickHandler {
        Context context;

        public ClickHandler(Context context) {
            this.context = context;
        }

        public void openPersonalInfo(View view) {
            startActivityForResult(new Intent(getBaseContext(), PersonalInfoActivity.class), 200);

        }

    }
}
