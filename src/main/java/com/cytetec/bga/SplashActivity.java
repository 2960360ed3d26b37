/*
 * Signs the user in when no user is saved. Tapping the button disables it, shows progress and
 * starts the Facebook login with the public_profile and email permissions. Facebook's result
 * reaches onActivityResult, goes through callbackManager to the registered callback, and success
 * calls autoLogin (task 10). TaskDone then saves the returned user, may start the web socket, and
 * opens MainActivity. A cancel, an error or a failed reply calls showButton, so the user can try
 * again.
 */
package com.cytetec.bga;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.Utils.MyApplication;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.ActivityLoginBinding;
import com.cytetec.bga.models.UserInfo;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;

import java.util.Arrays;

import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONObject;

/**
 * The launcher. A saved user goes straight to MainActivity. Without one the sign-in screen is
 * shown: Facebook signs the user in, auto-login gives the app's own user for that
 * account, which is saved before MainActivity opens.
 */
public class SplashActivity extends AppCompatActivity implements TaskComplete {
    ActivityLoginBinding binding;
    CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check uses the JSON saved by saveUserToSharedPreferences, which TaskDone writes
        // after each successful sign-in.
        if (Utils.getUserSaved(this) != null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            // The return skips the layout and login setup for an activity that is already
            // finishing.
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Only success goes on. The button stays disabled until TaskDone calls showButton.
                autoLogin(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
                showButton();
                Utils.Toast(SplashActivity.this, "Sign-in cancelled");
            }

            @Override
            public void onError(FacebookException error) {
                showButton();
                Utils.Toast(SplashActivity.this, getString(R.string.error) + ": " + error.getMessage());
            }
        });

        binding.loginButton.setOnClickListener(v -> {
            // Disabling the button keeps a second login from starting while one is pending.
            binding.loginButton.setEnabled(false);
            binding.progress.setVisibility(View.VISIBLE);
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The Facebook result comes back here and is handed to the callback registered above.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Undoes the click handler's changes after each outcome of a sign-in attempt.
     */
    private void showButton() {
        binding.progress.setVisibility(View.GONE);
        binding.loginButton.setEnabled(true);
    }

    /**
     * Asks the backend for the app's user of this Facebook account. The server creates the user on
     * the first sign-in.
     */
    private void autoLogin(AccessToken accessToken) {
        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://www.backend.example/admin/api/app-utilizador/auto-login").newBuilder();
        httpBuilder.addQueryParameter("idfacebook", accessToken.getUserId());
        // The Facebook token is sent as the acecss_token query parameter, next to the Facebook
        // user id.
        httpBuilder.addQueryParameter("acecss_token", accessToken.getToken());
        Request request = new Request.Builder().url(httpBuilder.build()).build();
        // Task code 10 is this screen's only request, so TaskDone does not check the code.
        new Utils.MakeRequest(this, request, 10, this).execute();
    }

    @Override
    public void TaskDone(String response, int code) {
        // The button comes back on every reply, even if parsing fails. On success the activity
        // finishes anyway.
        showButton();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The same reply as auto-login?iduser=: status 200 and the user in "data".
            if (jsonObject.getInt("status") == 200) {
                UserInfo userInfo = new Gson().fromJson(jsonObject.getString("data"), UserInfo.class);
                // The user is saved before MainActivity starts, so it can read the user with
                // getUserSaved. The next launch also skips sign-in through the check in onCreate.
                Utils.saveUserToSharedPreferences(this, new Gson().toJson(userInfo));
                // initWebSocket is called only while the application's isOpened flag is false.
                if (!((MyApplication) getApplication()).isOpened) {
                    ((MyApplication) getApplication()).initWebSocket();
                }
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                // A status other than 200 and a reply that can't be parsed both give the same
                // generic error. The sign-in screen stays open with the button enabled.
                Utils.Toast(this, getString(R.string.error));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.Toast(this, getString(R.string.error));
        }
    }
}
