/*
 * Shows the signed-in user's pending friend requests and lets them accept or refuse each one.
 * onCreate fetches the list with task code 10, and TaskDone fills infos and the list adapter,
 * showing textView52 when the list is empty. acceptFriendship and refuseFriendship store the
 * chosen user and a progress dialog in fields, then post the option with codes 40 and 41. TaskDone
 * dismisses that dialog and removes the stored user, so a reply with any code other than 10 must
 * follow one of those calls. A result from request 110 can also remove a user who has become a
 * friend.
 */
package com.cytetec.bga;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytetec.bga.Adapter.AdapterListFriendshipRequest;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.ActivityFriendshipRequestBinding;
import com.cytetec.bga.models.UserInfo;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class FriendshipRequestActivity extends AppCompatActivity implements TaskComplete {
    ActivityFriendshipRequestBinding binding;
    /**
     * Null until the code-10 reply arrives; onActivityResult checks for that.
     */
    ArrayList<UserInfo> infos;
    private ProgressDialog progressDialog;
    /**
     * The request being accepted or refused; TaskDone removes it from infos when the reply
     * arrives.
     */
    private UserInfo userInfo;
    public int numAccepted = 0;
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friendship_request);
        setSupportActionBar(binding.toolbar11);
        getSupportActionBar().setTitle("Friendship request");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

        binding.recycerView.setLayoutManager(new LinearLayoutManager(this));
        getListRequest();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 110 returns a UserInfo extra. Only when its friend flag is true is that user
        // taken out of the list and the list rebuilt.
        if (requestCode == 110) {
            if (resultCode == RESULT_OK) {
                if (infos != null) {
                    UserInfo friend = (UserInfo) data.getSerializableExtra("userInfo");
                    if (friend.getFriend() != null && friend.getFriend()) {

                        removeUser(friend);
                        if (infos.size() == 0)
                            binding.textView52.setVisibility(View.VISIBLE);
                        binding.recycerView.setAdapter(new AdapterListFriendshipRequest(this, infos));

                    }

                }
            }
        }
    }

    /**
     * Matches by user id, ignoring case, and removes only the first match; with no match infos is
     * unchanged.
     */
    public void removeUser(UserInfo user) {
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i).getIdUser().equalsIgnoreCase(user.getIdUser())) {
                infos.remove(i);
                break;
            }

        }
    }


    private void getListRequest() {
        // GET with the saved user's id as iduser; the reply reaches TaskDone as task code 10.
        HttpUrl.Builder url = HttpUrl.parse("https://www.api-host.example/portal/admin/api/app-utilizador/request-pendente").newBuilder();
        url.addQueryParameter("iduser", Utils.getUserSaved(this).getIdUser());
        Request request = new Request.Builder().url(url.build().toString()).build();
        new Utils.MakeRequest(this, request, 10, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void TaskDone(String response, int task_code) {
        if (task_code == 10) {
            binding.progress.setVisibility(View.GONE);
            try {
                JSONObject res = new JSONObject(response);
                JSONArray jsonArray = res.getJSONArray("data");
                // Each load replaces the list, and each element of data becomes one UserInfo.
                infos = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    infos.add(new Gson().fromJson(jsonArray.getString(i), UserInfo.class));
                }
                binding.recycerView.setAdapter(new AdapterListFriendshipRequest(this, infos));
                if (infos.size() == 0)
                    binding.textView52.setVisibility(View.VISIBLE);
            } catch (Exception err) {
                err.printStackTrace();
                Toast.makeText(getBaseContext(), getString(R.string.error), Toast.LENGTH_LONG).show();
            }
        } else if (task_code == 40) {
            progressDialog.dismiss();
            try {
                if (binding.recycerView.getAdapter() != null) {
                    // remove(Object) depends on UserInfo.equals to find the stored request; the
                    // list is changed only when an adapter is set.
                    infos.remove(userInfo);
                    binding.recycerView.getAdapter().notifyDataSetChanged();
                }
                if (infos.size() == 0) {
                    binding.textView52.setVisibility(View.VISIBLE);
                }
                Toast.makeText(getBaseContext(), "Request Accepted", Toast.LENGTH_LONG).show();
            } catch (Exception err) {
            }

        } else {
            // Every code other than 10 and 40, including refuse's 41, is reported as refused.
            progressDialog.dismiss();
            if (binding.recycerView.getAdapter() != null) {
                infos.remove(userInfo);
                binding.recycerView.getAdapter().notifyDataSetChanged();
            }
            Toast.makeText(getBaseContext(), "Request Refused", Toast.LENGTH_LONG).show();
            if (infos.size() == 0) {
                binding.textView52.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // When this screen is the only activity in its task, back opens MainActivity and finishes,
        // so the user lands in the app instead of leaving it.
        if (isTaskRoot()) {
            Intent i = new Intent(this, MainActivity.class);
            startActivity(i);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    public void acceptFriendship(UserInfo userInfo, int position) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Accepting request");
        progressDialog.setIndeterminate(false);
        progressDialog.show();
        this.userInfo = userInfo;
        this.position = position;
        // idrequest carries the requesting user's id, iduser carries the saved user's id, and opt
        // selects accept.
        FormBody formBody = new FormBody.Builder().add("idrequest", userInfo.getIdUser()).add("iduser", Utils.getUserSaved(this).getIdUser()).add("opt", "accept").build();
        Request request = new Request.Builder().url("https://www.api-host.example/portal/admin/api/app-utilizador/friendship-request-option").post(formBody).build();
        // Code 40 marks the reply as an acceptance in TaskDone.
        new Utils.MakeRequest(this::TaskDone, request, 40, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void refuseFriendship(UserInfo userInfo, int position) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Refusing request");
        progressDialog.setIndeterminate(false);
        this.position = position;
        this.userInfo = userInfo;
        progressDialog.show();
        FormBody formBody = new FormBody.Builder().add("idrequest", userInfo.getIdUser()).add("iduser", Utils.getUserSaved(this).getIdUser()).add("opt", "refuse").build();
        Request request = new Request.Builder().url("https://www.api-host.example/portal/admin/api/app-utilizador/friendship-request-option").post(formBody).build();
        // Code 41 falls into TaskDone's refused branch.
        new Utils.MakeRequest(this::TaskDone, request, 41, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
