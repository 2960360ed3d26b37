/*
 * Shows the users who liked one feed post. onCreate sets up the toolbar and a vertical list, then
 * sends a GET for the post named by the "id_feed" intent extra. This activity is passed to
 * Utils.MakeRequest as the TaskComplete receiver under code 10, and TaskDone turns the JSON reply
 * into UserInfo objects for AdapterUsersLikePost. The back handling keeps the user inside the app
 * when this screen is the only one in its task.
 */
package com.cytetec.bga;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytetec.bga.Adapter.AdapterUsersLikePost;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.ActivityUserLikePostBinding;
import com.cytetec.bga.models.UserInfo;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class UsersLikeYourPostActivity extends AppCompatActivity implements TaskComplete{

    ActivityUserLikePostBinding binding;
    public int numAccepted=0;
    private int position=0;
    private ArrayList<UserInfo> infos;
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_user_like_post);
        setSupportActionBar(binding.toolbar11);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

        ArrayList<String> users = (ArrayList<String>)getIntent().getSerializableExtra("users");
        binding.recycerView.setLayoutManager(new LinearLayoutManager(this));
        getUsersWhoLiked();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getUsersWhoLiked()
    {
        // The post id comes from the "id_feed" extra and is added as a query parameter. Request
        // code 10 tags the call, although TaskDone here does not check the code.
        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://api.backend.example/bonakobga/admin/api/app-bga/feeds-user-like").newBuilder();
        httpBuilder.addQueryParameter("id_feed",getIntent().getStringExtra("id_feed"));

        Request request=new Request.Builder().url(httpBuilder.build().toString()).build();
        new Utils.MakeRequest(this,request,10,this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // When nothing sits below this activity in its task, a plain back would leave the app, so
        // MainActivity is started first and this one finishes.
        if(isTaskRoot())
        {
            startActivity(new Intent(this,MainActivity.class));
            finish();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void TaskDone(String response, int responseCode) {
        // The spinner is hidden before parsing, so it also disappears when the reply is empty or
        // malformed.
        binding.progress.setVisibility(View.GONE);
        try {
            // Each element of "data" is read back as a string and parsed by Gson into a UserInfo.
            // Any exception, such as a missing "data" key, only prints a stack trace and leaves
            // the list without an adapter.
            JSONArray array=new JSONObject(response).getJSONArray("data");
            infos=new ArrayList<>();
            for (int i = 0; i <array.length() ; i++) {
                infos.add(new Gson().fromJson(array.getString(i),UserInfo.class));
            }
            binding.recycerView.setAdapter(new AdapterUsersLikePost(this,infos));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
