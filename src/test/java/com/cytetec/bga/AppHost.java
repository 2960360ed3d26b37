package com.cytetec.bga;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.models.UserInfo;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.cytetec.bga.stub.BackendServer;
import com.google.firebase.provider.FirebaseInitProvider;

import droidninja.filepicker.FilePickerActivity;
import droidninja.filepicker.FilePickerConst;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part under Robolectric: starts the backend stand-in, points the app at it with the
 * bga.server setting, and creates the manifest's FirebaseInitProvider as Android would.
 */
public final class AppHost {

    private AppHost() {
    }

    public static BackendServer start() throws Exception {
        BackendServer server = new BackendServer();
        server.start();
        System.setProperty("bga.server", server.baseUrl());
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.cytetec.bga.firebaseinitprovider");
        return server;
    }

    /** Saves the stand-in's user as the signed-in user, as the sign-in screen does after auto-login. */
    public static UserInfo signIn(BackendServer server, int idUser) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + "/admin/api/app-utilizador/auto-login?iduser=" + idUser).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String user = JsonParser.parseString(response.body().string()).getAsJsonObject().get("data").toString();
            Utils.saveUserToSharedPreferences(RuntimeEnvironment.getApplication(), user);
            return new Gson().fromJson(user, UserInfo.class);
        }
    }

    /**
     * The host's part in picking images: starts the picker screen the app asked for, answers its
     * system image request (ACTION_GET_CONTENT) with these files, and hands its result back.
     */
    public static void pickImages(Activity from, String... paths) {
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(FilePickerConst.REQUEST_CODE_PHOTO, asked.requestCode);
        Activity picker = Robolectric.buildActivity(FilePickerActivity.class, asked.intent).setup().get();
        ShadowActivity.IntentForResult system = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, system.intent.getAction());
        ClipData images = ClipData.newRawUri("images", Uri.fromFile(new File(paths[0])));
        for (int i = 1; i < paths.length; i++) images.addItem(new ClipData.Item(Uri.fromFile(new File(paths[i]))));
        Intent answer = new Intent().setData(images.getItemAt(0).getUri());
        if (paths.length > 1) answer.setClipData(images);
        shadowOf(picker).receiveResult(system.intent, Activity.RESULT_OK, answer);
        assertTrue(picker.isFinishing());
        shadowOf(from).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Runs the main looper until the condition holds (background requests post their answers there). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 30 s");
            }
            Thread.sleep(20);
        }
    }

    /** Lets pending background work finish and its answers reach the main thread. */
    public static void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
