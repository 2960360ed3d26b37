/*
 * Lets the signed-in user write a feed post with a text description, up to five picked photos and
 * an optional game tag, then sends them as one multipart form. On creation it fetches the game
 * list into the spinner behind a fixed "None" entry. Picked photo paths live in images_path, which
 * the thumbnail grid's adapter shares and which a background task refills with compressed copies.
 * The send button validates the text and runs FileUploadTask on a snapshot of images_path; a
 * status of 200 in the reply returns RESULT_OK and closes the screen. Replies from
 * Utils.MakeRequest come back through TaskDone and are told apart by task code.
 */
package com.cytetec.bga;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytetec.bga.Adapter.AdapterImgSelecionado;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.Utils.BindingUtils;
import com.cytetec.bga.Utils.MultipartUtility;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.ActivityCreatePostBinding;
import com.cytetec.bga.models.Game;
import com.google.gson.Gson;

import droidninja.filepicker.FilePickerBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class CreatePostActivity extends AppCompatActivity implements TaskComplete {
    ActivityCreatePostBinding binding;
    String TAG = "post";
    /**
     * Spinner entries. Index 0 is always the "None" placeholder and fetched games are only
     * appended after it, so a spinner position is also an index into this list.
     */
    List<Game> list;
    ArrayList<String> listImage;
    /**
     * Wait dialog shown by upload and dismissed in TaskDone; FileUploadTask keeps its own separate
     * dialog field.
     */
    AlertDialog dialog;
    /**
     * Static, so it outlives this activity instance; each send replaces it with a new task.
     */
    public static FileUploadTask fileUploadTask;
    /**
     * Stays null while "None" is selected, and FileUploadTask then sends "0" as the game id.
     */
    Game selectedGame;
    /**
     * Paths of the picked photos. onActivityResult replaces this field with a new list, so an
     * adapter built earlier keeps the old list object.
     */
    ArrayList<String> images_path;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 200 matches the request made by the photo button. On success the click is
        // replayed, so the button checks all three permissions again and opens the picker. Any
        // other code, or a refusal, only shows a toast.
        if (Utils.permissionGranted(grantResults) && requestCode == 200) {
            binding.button4.performClick();
        } else {
            Utils.Toast(this, "Permission rejected");
        }

    }


    /**
     * Removes the path at index and tells the grid that one item left, so later thumbnails shift
     * up; index must be in range or remove throws.
     */
    public void removeImage(int index) {
        images_path.remove(index);
        binding.rvComment.getAdapter().notifyItemRemoved(index);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_post);
        images_path = new ArrayList<>();
        binding.setUser(Utils.getUserSaved(this));
        setSupportActionBar(binding.toolbar5);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

        final CreatePostActivity cp = this;
        binding.button4.setOnClickListener(v -> {
            // The picker needs camera, read storage and write storage. If any one is missing, all
            // three are requested with code 200, which onRequestPermissionsResult handles.
            if (ContextCompat.checkSelfPermission(cp, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(cp, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(cp, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            ) {
                // Opens the photo picker capped at five photos, with the current paths
                // preselected; onActivityResult reads the choice under case 233 from the
                // SELECTED_PHOTOS extra.
                FilePickerBuilder.getInstance().setMaxCount(5)
                        .setSelectedFiles(images_path)
                        .setActivityTheme(R.style.LibAppTheme)
                        .pickPhoto(cp);
            } else {
                ActivityCompat.requestPermissions(cp, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 200);

            }
        });

        binding.imageButton3.setOnClickListener(v -> {
            // Nothing is sent unless Utils.isValid accepts editText3 with the limit 1 and the
            // more_characters message.
            boolean valid = Utils.isValid(new EditText[]{binding.editText3}, new int[]{1}, new String[]{getString(R.string.more_characters)});
            if (valid) {
                fileUploadTask = new FileUploadTask();
                fileUploadTask.execute(images_path.toArray());
            }
        });
        list = new ArrayList<>();
        // Placeholder kept at index 0; its empty icon link makes the adapter skip loading an
        // image.
        Game first = new Game();
        first.setNome("None");
        first.setLinkIcon("");
        list.add(first);
        CustomAdapter adapter = new CustomAdapter(this, R.layout.row_spinner_games, R.id.title, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(adapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Recolors the shown title white on every selection. Position 0 clears the tag;
                // choosing position 2, for example, takes list.get(2), the second fetched game.
                TextView tv = view.findViewById(R.id.title);
                tv.setTextColor(Color.WHITE);
                if (i == 0) {
                    selectedGame = null;
                } else {
                    selectedGame = list.get(i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Fills the spinner asynchronously; TaskDone handles the reply under task code 20.
        getGamesTag();
        // Two columns of thumbnails; onActivityResult switches to a single-column list only when
        // the picker returns no paths.
        binding.rvComment.setLayoutManager(new GridLayoutManager(this, 2));
    }

    void getGamesTag() {
        Request request = new Request.Builder().url("https://www.api-host.example/portal/admin/api/app-bga/games-tag-post").get().build();
        new Utils.MakeRequest(this::TaskDone, request, 20, this).execute();
    }

    /**
     * Shows the wait dialog, adds each picked file that exists as an images[] part, and posts on
     * the thread pool executor with task code 14. Paths whose file is missing are logged and left
     * out.
     */
    public void upload() {
        dialog = Utils.loadAlertDialog(this, getString(R.string.please_wait));
        dialog.show();
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < images_path.size(); i++) {
            File file = new File(images_path.get(i));
            if (file.exists()) {
                final MediaType MEDIA_TYPE = MediaType.parse(images_path.get(i));
                requestBody.addFormDataPart("images[]", file.getName(), RequestBody.create(MEDIA_TYPE, file));
            } else {
                Log.d(TAG, "file not exist ");
            }
        }
        // The game id is sent here as the literal text "null", while FileUploadTask sends the
        // selected id or "0".
        requestBody.addFormDataPart("id_idgame", "null");
        requestBody.addFormDataPart("iduser", Utils.getUserSaved(this).getIdUser());
        // Escaped the same way as in FileUploadTask, but not trimmed.
        requestBody.addFormDataPart("descricao", StringEscapeUtils.escapeJava(binding.editText3.getText().toString()));
        RequestBody requestBody1 = requestBody.build();
        Request request = new Request.Builder()
                .url("https://www.api-host.example/portal/admin/api/app-bga/save-feeds")
                .post(requestBody1)
                .build();
        new Utils.MakeRequest(this::TaskDone, request, 14, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Handles request code 1 with RESULT_OK. A multi-pick arrives as ClipData and a single pick as
     * getData, and each content URI becomes a file path through getImageFilePath. Any exception is
     * printed and reported with a toast.
     */
    protected void onActivityResult_(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 1 && resultCode == RESULT_OK) {
                if (data.getClipData() != null) {
                    int count = data.getClipData().getItemCount(); //evaluate the count before the for loop --- otherwise, the count is evaluated every loop.

                    for (int i = 0; i < count; i++) {
                        Uri imageUri = data.getClipData().getItemAt(i).getUri();
                        // Only paths that resolve are added in the multi-pick branch.
                        if (getImageFilePath(imageUri) != null) {
                            images_path.add(getImageFilePath(imageUri));
                        }
                    }
                } else if (data.getData() != null) {
                    images_path.add(getImageFilePath(data.getData()));
                } else {
                    Log.e("BLU", "nkjzhxgcj");
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Same as removeImage, but redraws the whole grid and skips the view update when no adapter is
     * set yet.
     */
    public void removeImg(int i) {
        images_path.remove(i);
        if (binding.rvComment.getAdapter() != null)
            binding.rvComment.getAdapter().notifyDataSetChanged();

    }

    /**
     * The upload started by the send button. It posts with MultipartUtility and the saved access
     * token. setProgress is the hook for pushing a percentage into the horizontal dialog.
     */
    public class FileUploadTask extends AsyncTask<Object, Integer, String> {
        /**
         * Hides the activity's dialog field. It is created in onPreExecute and dismissed in
         * onPostExecute.
         */
        private ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            // With photos the dialog is horizontal, so onProgressUpdate can move its bar, which
            // runs from 0 to 100 by default. A text-only post gets a plain message dialog.
            if (images_path != null && images_path.size() > 0) {
                dialog = new ProgressDialog(CreatePostActivity.this);
                dialog.setMessage("Uploading...");
                dialog.setIndeterminate(false);
                dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                dialog.setProgress(0);
                dialog.show();
            } else {
                dialog = new ProgressDialog(CreatePostActivity.this);
                dialog.setMessage("Creating your post...");
                dialog.setIndeterminate(false);
                dialog.show();
            }
        }

        @SuppressLint("WrongThread")
        @Override
        protected String doInBackground(Object... objects) {

            try {
                MultipartUtility multipart = new MultipartUtility("https://www.api-host.example/portal/admin/api/app-bga/save-feeds", "UTF-8", Utils.getUserSaved(CreatePostActivity.this).getAcecssToken());

                // selectedGame is read on the background thread; "0" goes out when "None" is
                // selected.
                multipart.addFormField("id_idgame", selectedGame != null ? selectedGame.getIdGame() : "0");
                // escapeJava runs before trim, so escaped line breaks survive. For example "hi", a
                // line break and a space become the four characters h, i, backslash, n once the
                // trailing space is trimmed.
                multipart.addFormField("descricao", StringEscapeUtils.escapeJava(binding.editText3.getText().toString()).trim());
                multipart.addFormField("iduser", Utils.getUserSaved(CreatePostActivity.this).getIdUser());
                // The paths as they were when send was tapped: the compressed paths if compression
                // had finished, otherwise the original paths.
                for (Object file_path : objects) {
                    // Each snapshot path is sent as one images[] file part, in list order.
                    multipart.addFilePart("images[]", new File((String) file_path));

                }

                // The string returned by finish is what onPostExecute parses.
                return multipart.finish();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // An empty result makes the JSON parse in onPostExecute throw. That is caught and shown
            // as the error toast.
            return "";
        }

        /**
         * Public wrapper around the protected publishProgress, so code outside the task can report
         * progress; the values reach onProgressUpdate on the UI thread.
         */
        public void setProgress(int value) {
            publishProgress(value);

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            dialog.setProgress(values[0]);
        }


        @Override
        protected void onPostExecute(String o) {
            Log.e("RESULT", o);

            try {
                // Dismissed before parsing, so a reply that fails to parse still closes the
                // dialog.
                if (dialog != null)
                    dialog.dismiss();
                JSONObject respo = new JSONObject(o);
                // Success is read from the "status" field of the body. The caller receives
                // RESULT_OK with "load" = true. The text is cleared only then.
                if (respo.getInt("status") == 200) {
                    binding.editText3.setText("");
                    Toast.makeText(CreatePostActivity.this, "Post Criado com sucesso", Toast.LENGTH_LONG).show();
                    Intent i = new Intent();
                    i.putExtra("load", true);
                    setResult(Activity.RESULT_OK, i);
                    finish();
                } else {
                    // Any other status keeps the screen open and the text in place.
                    Toast.makeText(CreatePostActivity.this, "Erro na criação do post", Toast.LENGTH_LONG).show();

                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(CreatePostActivity.this, "Erro na criação do post", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Only request 233 with RESULT_OK and non-null data is handled; every other result falls to
     * the empty default.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 233:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    listImage = new ArrayList<>();
                    images_path = new ArrayList<>();
                    // Copies the picker's paths into a fresh list. The extra is read again below
                    // as the compression input, so the list being iterated is never images_path
                    // itself.
                    images_path.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    // With no paths the grid drops to a single-column linear layout.
                    if (images_path.size() < 1)
                        binding.rvComment.setLayoutManager(new LinearLayoutManager(this));
                    // The adapter shows the original paths at once; compression replaces them
                    // later in the same list.
                    binding.rvComment.setAdapter(new AdapterImgSelecionado(this, images_path));
                    AsyncTask<ArrayList<String>, Void, ArrayList<String>> task = new AsyncTask<ArrayList<String>, Void, ArrayList<String>>() {
                        @Override
                        protected ArrayList<String> doInBackground(ArrayList<String>... voids) {
                            ArrayList<String> imgs = new ArrayList<>();
                            for (String s : voids[0]) {
                                // Each original path maps to exactly one compressed path, so order
                                // and count match the selection.
                                imgs.add(Utils.compressImage(s, CreatePostActivity.this));
                            }
                            return imgs;
                        }

                        @Override
                        protected void onPostExecute(ArrayList<String> strings) {
                            super.onPostExecute(strings);
                            // clear and addAll keep the same list object that was handed to
                            // AdapterImgSelecionado. The upload reads a copy taken at send.
                            images_path.clear();
                            images_path.addAll(strings);
                        }
                    };
                    task.execute(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                }
                break;

            default:

                break;
        }
    }

    /**
     * Takes the text after the last ':' of the URI path as a MediaStore image id and queries the
     * DATA column for it; a path ending in image:42, for example, looks up _ID 42. A path with no
     * ':' uses the whole path as the id. Returns the first row's path, or null when the query
     * gives no cursor.
     */
    public String getImageFilePath(Uri uri) {
        String imagePath = "";
        File file = new File(uri.getPath()); //create path from uri
        final String[] split = file.getPath().split(":");//split the path.
        String image_id = split[split.length - 1];
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Images.Media._ID + " = ? ", new String[]{image_id}, null);
        if (cursor != null) {
            cursor.moveToFirst();
            imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            cursor.close();
            return imagePath;

        }
        return null;
    }






    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow acts as back; super is still called afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Routes MakeRequest replies by task code. Code 200 clears the picked photos after a
     * status-200 body, code 20 appends the fetched games to the spinner, and other codes only
     * dismiss the wait dialog. Parse errors are printed and otherwise ignored.
     */
    @Override
    public void TaskDone(String response, int task_code) {
        if (dialog != null)
            dialog.dismiss();
        try {
            if (task_code == 200) {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getInt("status") == 200) {
                    Toast.makeText(getApplicationContext(), "Success!", Toast.LENGTH_LONG).show();
                    images_path.clear();
                    binding.rvComment.getAdapter().notifyDataSetChanged();
                }
            } else if (task_code == 20) {
                Log.e("RES", response);
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each array element is a JSON object string, mapped to Game with Gson and
                    // appended after "None".
                    list.add(new Gson().fromJson(jsonArray.getString(i), Game.class));
                }
                // The new adapter wraps the same list, so "None" stays at position 0. The spinner
                // becomes visible only after a successful fetch.
                binding.spinner.setAdapter(new CustomAdapter(this, R.layout.row_spinner_games, R.id.title, list));
                binding.spinner.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders each Game in the row_spinner_games layout with its icon and name, for both the
     * closed spinner and its dropdown.
     */
    public class CustomAdapter extends ArrayAdapter<Game> {
        LayoutInflater flater;

        public CustomAdapter(Activity context, int resourceId, int textviewId, List<Game> list) {
            super(context, resourceId, textviewId, list);
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return rowview(convertView, position);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return rowview(convertView, position);
        }

        private View rowview(View convertView, int position) {
            Game rowItem = getItem(position);
            viewHolder holder;
            View rowview;
            // A new row caches its views in a holder stored as its tag, and recycled rows reuse
            // that holder.
            if (convertView == null) {
                holder = new viewHolder();
                flater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowview = flater.inflate(R.layout.row_spinner_games, null, false);
                holder.txtTitle = (TextView) rowview.findViewById(R.id.title);
                holder.imageView = (ImageView) rowview.findViewById(R.id.icon);
                rowview.setTag(holder);
            } else {
                holder = (viewHolder) convertView.getTag();
                rowview = convertView;
            }
            // The icon is loaded only when the link is non-empty.
            if (rowItem.getLinkIcon() != null && rowItem.getLinkIcon().length() > 0)
                BindingUtils.loadImageNormal(holder.imageView, rowItem.getLinkIcon());
            // The "None" entry has no icon; recycled rows must show it again
            if (position == 0) {
                holder.imageView.setVisibility(View.GONE);
            } else {
                holder.imageView.setVisibility(View.VISIBLE);
            }
            holder.txtTitle.setText(rowItem.getNome());


            return rowview;
        }

        private class viewHolder {
            ImageView imageView;
            TextView txtTitle;
        }
    }


}
