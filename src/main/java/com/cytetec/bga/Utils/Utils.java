package com.cytetec.bga.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.AsyncTask;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.R;
import com.cytetec.bga.models.Chat;
import com.cytetec.bga.models.UserInfo;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shared helpers: the saved user and other preferences, the HTTP request task, and small UI and
 * image helpers. Every member is static and throws no checked exception.
 */
public class Utils {

    private static final String PREFS = "BGA";
    private static final String KEY_USER = "userInfo";

    /**
     * The one server setting: the system property bga.server, a base URL such as
     * http://127.0.0.1:8080.
     */
    public static final String SERVER_PROPERTY = "bga.server";

    /**
     * With bga.server set, replaces the scheme, host and port of the url by that base and keeps
     * the path and query as they are. ws urls get the base as ws (wss for an https base). Without
     * the property the url is returned unchanged.
     */
    public static String toServer(String url) {
        String base = System.getProperty(SERVER_PROPERTY);
        if (base == null || base.isEmpty() || url == null) return url;
        int start = url.indexOf("://");
        if (start < 0) return url;
        int end = start + 3;
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) end++;
        if (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        if (url.startsWith("ws")) base = base.replaceFirst("^http", "ws");
        return base + url.substring(end);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * A new UserInfo parsed from the saved JSON on every call, or null when no user is saved.
     */
    public static UserInfo getUserSaved(Context context) {
        String json = prefs(context).getString(KEY_USER, null);
        if (json == null || json.isEmpty()) return null;
        return new Gson().fromJson(json, UserInfo.class);
    }

    public static void saveUserToSharedPreferences(Context context, String userJson) {
        prefs(context).edit().putString(KEY_USER, userJson).apply();
    }

    public static void saveDataToSharedPreferences(Context context, String value, String key) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * The stored value, or "" when nothing is stored under the key.
     */
    public static String getDataFromSharedPreferences(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    /**
     * Runs the request off the main thread and hands the body to TaskDone on the main thread,
     * whatever the HTTP status. Any failure gives "". The code is passed back unchanged.
     */
    public static class MakeRequest extends AsyncTask<Void, Void, String> {

        private static final OkHttpClient client = new OkHttpClient();

        private final TaskComplete listener;
        private final Request request;
        private final int code;

        public MakeRequest(TaskComplete listener, Request request, int code, Context context) {
            this.listener = listener;
            this.request = request;
            this.code = code;
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                Request toSend = request.newBuilder().url(toServer(request.url().toString())).build();
                try (Response response = client.newCall(toSend).execute()) {
                    return response.body() != null ? response.body().string() : "";
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            listener.TaskDone(result, code);
        }
    }

    public static void Toast(Context context, String text) {
        android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
    }

    /**
     * Loads the image into the view, completing "//" and "../" urls as BindingUtils does.
     */
    public static void GlideNormal(ImageView imageView, String url) {
        String fullUrl = url == null ? null : (url.startsWith("//") ? "https:" : url.startsWith("../") ? "https://www.media-server.example/panel/admin/" : "") + url;
        Glide.with(imageView.getContext()).load(fullUrl).apply(RequestOptions.centerCropTransform()
                .placeholder(R.drawable.placeholder_image).error(R.drawable.image_error)).into(imageView);
    }

    /**
     * A "please wait" dialog with the message; the caller shows and dismisses it.
     */
    public static AlertDialog loadAlertDialog(Context context, String message) {
        return new AlertDialog.Builder(context).setMessage(message).setCancelable(false).create();
    }

    /**
     * Parallel arrays: each field must hold at least the length at its index. The first field that
     * does not gets the message at its index as error.
     */
    public static boolean isValid(EditText[] fields, int[] minLengths, String[] errors) {
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].getText().length() < minLengths[i]) {
                fields[i].setError(errors[i]);
                fields[i].requestFocus();
                return false;
            }
        }
        return true;
    }

    /**
     * False while the view is empty or still shows its prompt, which is then set as error.
     */
    public static boolean isValidTextView(TextView textView, @StringRes int prompt) {
        String text = textView.getText().toString();
        String promptText = textView.getContext().getString(prompt);
        if (text.isEmpty() || text.equals(promptText)) {
            textView.setError(promptText);
            return false;
        }
        textView.setError(null);
        return true;
    }

    /**
     * true hides the soft keyboard, false shows it for the focused view.
     */
    public static void hideKeyboard(Activity activity, boolean hide) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (imm == null) return;
        if (hide) {
            if (view == null) view = new View(activity);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else if (view != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * The sender of a one-to-one message as a user.
     */
    public static UserInfo fromParticipante(Chat chat) {
        UserInfo ui = new UserInfo();
        ui.setNome(chat.getNome());
        ui.setFoto(chat.getImagem());
        ui.setIdUser(Integer.parseInt(chat.getSender()));
        return ui;
    }

    /**
     * The group of a group message as a user: its id, name and image.
     */
    public static UserInfo fromParticipanteGrupo(Chat chat) {
        UserInfo ui = new UserInfo();
        ui.setNome(chat.getNomeGrupo());
        ui.setFoto(chat.getImagemGrupo());
        ui.setIdUser(chat.getIdGrupoChat());
        ui.setIsGroup(1);
        return ui;
    }

    public static Bitmap RotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Plays the default notification sound.
     */
    public static void playSound(Context context) {
        Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) ringtone.play();
    }

    /**
     * True only when there is at least one result and all are granted.
     */
    public static boolean permissionGranted(int[] grantResults) {
        if (grantResults.length == 0) return false;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /**
     * Writes a JPEG copy, at most 1280 px on its longer side, to the cache folder and returns its
     * path. Returns the given path when the image cannot be read or written. Call it off the main
     * thread.
     */
    public static String compressImage(String path, Context context) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > 1280) sample *= 2;
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) return path;
            File out = File.createTempFile("IMG_", ".jpg", context.getCacheDir());
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            }
            bitmap.recycle();
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return path;
        }
    }
}
