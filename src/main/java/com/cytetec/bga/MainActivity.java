/*
 * Runs the main screen. A bottom navigation bar switches between four tab fragments. Each tab is
 * added once and after that only hidden or shown. In onCreate the saved user is loaded first, and
 * then the installed-package report and the Firebase token registration run, because both read
 * that user's ids. Server replies come back through TaskDone with request codes 10 and 20, and
 * that method does nothing with them. The static badge helpers put an inflated badge view on a
 * navigation item or take it off.
 */
package com.cytetec.bga;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cytetec.bga.Fragment.FragmentB_Market;
import com.cytetec.bga.Fragment.FragmentChat;
import com.cytetec.bga.Fragment.FragmentFeeds;
import com.cytetec.bga.Fragment.FragmentHome;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.Utils.MyApplication;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.ActivityMainBinding;
import com.cytetec.bga.models.Chat;
import com.cytetec.bga.models.UserInfo;
import com.facebook.login.LoginManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements TaskComplete {
    /**
     * Holds the tag of every fragment that showFragment has added. hideFragment walks only this
     * list, so a fragment added under a tag that is not listed here would never be hidden.
     */
    private ArrayList<String> fragmentTags;
    /**
     * Holds the tag of the tab shown last. showFragment sets it after each show or add.
     */
    String tag = "";
    final FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Is true for the 2000 ms after a first back press. A second press inside that window really
     * exits.
     */
    boolean doubleBackToExitPressedOnce = false;
    UserInfo userInfo;
    OkHttpClient client;

    public MainActivity() {
        this.fragmentTags = new ArrayList<>();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
        setContentView(R.layout.activity_main);

        // The user must be loaded before installedApps and saveToken run, because both read its
        // ids.
        userInfo = Utils.getUserSaved(this);

        client = new OkHttpClient();
        activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);


        installedApps();
        BottomNavigationView navigation = activityMainBinding.bottonbar;


        // On each selection, every listed fragment is hidden, and then the tab is shown under its
        // menu title as the tag. The new fragment instance passed in is used only the first time
        // that title is seen. After that the existing fragment is reused and the new instance is
        // thrown away.
        navigation.setOnNavigationItemSelectedListener(item -> {
            hideFragment(tag);
            switch (item.getItemId()) {

                case R.id.homes:
                    showFragment(item.getTitle().toString(), new FragmentHome());
                    break;

                case R.id.b_market:
                    showFragment(item.getTitle().toString(), new FragmentB_Market());
                    break;

                case R.id.chat:
                    showFragment(item.getTitle().toString(), new FragmentChat());
                    break;
                case R.id.feeds:
                    showFragment(item.getTitle().toString(), new FragmentFeeds());
                    break;


            }
            // Selecting an item clears any badge that showBadge had put on it.
            removeBadge(activityMainBinding.bottonbar, item.getItemId());
            return true;
        });

        // Setting the selected item fires the listener above, so the Home tab is added and shown
        // at startup.
        navigation.setSelectedItemId(R.id.homes);

        // The token arrives asynchronously. On success it is saved locally under "token" and sent
        // to the server. On failure it is only logged.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.e("ERRO", "getInstanceId failed", task.getException());
                            return;
                        }

                        // Get new Instance ID token
                        String token = task.getResult().getToken();

                        Utils.saveDataToSharedPreferences(MainActivity.this, token, "token");

                        saveToken(token);
                    }
                });

    }

    private ActivityMainBinding activityMainBinding;

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

    }


    @Override
    protected void onStart() {
        super.onStart();


    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user is re-read on every resume so that later requests see profile changes saved by
        // other screens.
        userInfo = Utils.getUserSaved(this);
    }

    //This method is triggered when the back button is pressed
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        // When back button is pressed first time shows a warning message to the user to click back button again to exit the app
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // The Handler is created on the UI thread and uses its looper, so the flag is reset on
        // that thread 2000 ms later.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    /**
     * An existing badge is removed first, so repeated calls replace the badge instead of stacking
     * it. The badge view is appended as the last child of the item view.
     */
    public static void showBadge(Context context, BottomNavigationView
            bottomNavigationView, @IdRes int itemId, String value) {
        removeBadge(bottomNavigationView, itemId);
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        View badge = LayoutInflater.from(context).inflate(R.layout.layout_news_badge, bottomNavigationView, false);

        TextView text = badge.findViewById(R.id.badge_text_view);
        text.setText(value);
        itemView.addView(badge);
    }

    public static void removeBadge(BottomNavigationView
                                           bottomNavigationView, @IdRes int itemId) {
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        // A child count of exactly 3 is taken to mean a badge is present, and the badge is the
        // child at index 2.
        if (itemView.getChildCount() == 3) {
            itemView.removeViewAt(2);
        }
    }

    /**
     * Hides every listed fragment that is currently added. Each hide is committed as a separate
     * transaction.
     */
    private void hideFragment(String shownTag) {

        for (int i = 0; i < fragmentTags.size(); i++) {
            if (fragmentManager.findFragmentByTag(fragmentTags.get(i)) != null && fragmentManager.findFragmentByTag(fragmentTags.get(i)).isAdded()) {
                fragmentManager.beginTransaction().hide(fragmentManager.findFragmentByTag(fragmentTags.get(i))).commit();
            }
        }
    }

    /**
     * Shows the fragment tagged fragmentTag if the manager already has it. Otherwise adds f under
     * that tag and records the tag in fragmentTags so it can be hidden later.
     */
    private void showFragment(String fragmentTag, Fragment f) {

        try {
            if (fragmentManager.findFragmentByTag(fragmentTag) != null) {
                fragmentManager.beginTransaction().show(fragmentManager.findFragmentByTag(fragmentTag)).commit();
            } else {
                fragmentManager.beginTransaction().add(R.id.details_fragment, f, fragmentTag).commit();
                fragmentTags.add(fragmentTag);
            }
            tag = fragmentTag;

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void TaskDone(String response, int request) {

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Collects the installed packages that are not system apps and whose lower-cased name contains
     * GAMES_NAME_FILTER. The list is saved locally and posted together with the user's token and
     * ids, and the reply arrives in TaskDone as request 10.
     */
    public void installedApps() {
        final PackageManager pm = getBaseContext().getPackageManager();
        List<PackageInfo> packs = pm.getInstalledPackages(0);

        ArrayList<String> applist = new ArrayList<>();
        for (int i = 0; i < packs.size(); i++) {
            PackageInfo p = packs.get(i);
            // A clear FLAG_SYSTEM bit marks a package that is not part of the system image.
            if ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                String pk = p.applicationInfo.packageName;
                // The package name is lower-cased before matching, so differences in letter case
                // in package names do not affect the match.
                if (pk.toLowerCase().contains(GAMES_NAME_FILTER)) {
                    applist.add(pk);
                }

            }
        }

        // Stored as a JSON array, e.g. two matches give ["com.cytetec.a","com.cytetec.b"], none give
        // [].
        Utils.saveDataToSharedPreferences(this, new Gson().toJson(applist), "app");

        // Appending "" turns the access token into a String, so a null token is sent as the text
        // "null".
        FormBody formBody = new FormBody.Builder()
                .add("acecss_token", userInfo.getAcecssToken() + "")
                .add("idfacebook", userInfo.getFacebookID())
                .add("iduser", userInfo.getIdUser())
                .add("games", new Gson().toJson(applist))
                .build();
        Request request = new Request.Builder()
                .url("https://www.backend.example/app/admin/api/app-utilizador/save-games")
                .post(formBody)
                .build();

        new Utils.MakeRequest(this, request, 10, this).execute();

    }


    /**
     * Registers the push token with the user id and the device "android". The reply comes to
     * TaskDone as request 20. Any exception thrown while the request is built or started logs the
     * user out of Facebook, opens SplashActivity and closes this screen.
     */
    public void saveToken(String token) {

        try {

            FormBody formBody = new FormBody.Builder()
                    .add("notification_token", token)
                    .add("device", "android")
                    .add("iduser", userInfo.getIdUser())
                    .build();

            Request request = new Request.Builder()
                    .url("https://www.backend.example/app/admin/api/app-utilizador/set-token")
                    .post(formBody)
                    .build();

            new Utils.MakeRequest(this, request, 20, this).execute();

        } catch (Exception e) {
            e.printStackTrace();
            LoginManager.getInstance().logOut();
            startActivity(new Intent(this, SplashActivity.class));
            finish();

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to the fragment found under the tag given by the chat string
        // resource. If no such fragment has been added, nothing is forwarded.
        Fragment f = getSupportFragmentManager().findFragmentByTag(getString(R.string.chat));
        if (f != null) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (string == null) {
            string = "12356789";
        } else {
            try {
                byte[] bytes = string.getBytes();
                MessageDigest instance = MessageDigest.getInstance("MD5");
                instance.update(bytes);
                BigInteger bigInteger = new BigInteger(instance.digest());
                string = bigInteger.abs().toString(36);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        return string;
    }

    /**
     * Builds a minimal UserInfo from a chat entry. The sender must be a decimal integer, or
     * parseInt throws NumberFormatException.
     */
    private UserInfo fromParticipante(Chat participante) {

        UserInfo ui = new UserInfo();
        ui.setNome(participante.getNome());
        ui.setFoto(participante.getImagem());
        ui.setIdUser(Integer.parseInt(participante.getSender()));
        return ui;
    }


    /**
     * Sends an onlineFriends request over the application's shared websocket. It reads the user
     * from preferences, not from the field. Any failure is only logged.
     */
    public void getOnlineUsers() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("action", "onlineFriends");
            jsonObject.put("idUser", Utils.getUserSaved(this).getIdUser());
            ((MyApplication) getApplication()).webSocket.send(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Announces this device on the websocket with the user id, the hashed device id and "Android".
     * Only JSONException is caught, and the userInfo field must already be loaded.
     */
    public void init() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("action", "init");
            jsonObject.put("idUser", userInfo.getIdUser());
            jsonObject.put("uiid_device", getDeviceId(this));
            jsonObject.put("device", "Android");
            ((MyApplication) getApplication()).webSocket.send(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This lower-case substring is matched against package names in installedApps.
     */
    private static final String GAMES_NAME_FILTER = "com.cytetec";


}
