package com.cytetec.bga;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.Adapter.AdapterMoreFriends;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.ActivityViewAllFriendsBinding;
import com.cytetec.bga.models.UserInfo;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the friends of the "userinfo" user, starting from the "userinfos" extra. It fetches the
 * next page each time the list is scrolled to its last row.
 */
public class ViewAllFriendsActivity extends AppCompatActivity implements TaskComplete {

    ActivityViewAllFriendsBinding binding;
    ArrayList<UserInfo> userInfos;

    private int lastVisibleItem, totalItemCount;

    LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_all_friends);

        try {
            // The extra must be an ArrayList of UserInfo; a failed cast is caught and logged.
            userInfos = (ArrayList<UserInfo>) getIntent().getSerializableExtra("userinfos");
        } catch (Exception e) {
            e.printStackTrace();
        }

        init();

        setSupportActionBar(binding.toolbar3);
        getSupportActionBar().setTitle("Friends");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void init() {
        linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        AdapterMoreFriends adapterMoreFriends = new AdapterMoreFriends(this, userInfos, binding.recyclerview);
        binding.recyclerview.setAdapter(adapterMoreFriends);

        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Paging fires only when the last row is visible and holds a real item. A trailing
                // null means a page is already loading, so repeated scroll events send no
                // duplicate request.
                if (totalItemCount - 1 == lastVisibleItem) {
                    if (userInfos.size() > 0) {
                        // a null entry marks the loading row while the next page is fetched
                        if (userInfos.get(totalItemCount - 1) != null) {
                            userInfos.add(null);
                            binding.recyclerview.getAdapter().notifyItemInserted(userInfos.size() - 1);
                            // The offset is the count of non-null entries. For example, 20 loaded
                            // friends plus the loading row gives offset 20.
                            getMoreFriends(contNew());
                        }
                    }
                }
            }

            private void getMoreFriends(int value) {

                HttpUrl.Builder urlBuilder = HttpUrl.parse("https://www.app.example/admin/api/app-utilizador/friends").newBuilder();
                urlBuilder.addQueryParameter("otheruser", ((UserInfo) getIntent().getSerializableExtra("userinfo")).getIdUser());
                urlBuilder.addQueryParameter("offset", value + "");

                Request request = new Request.Builder().url(urlBuilder.build().toString()).build();
                new Utils.MakeRequest(ViewAllFriendsActivity.this::TaskDone, request, 20, ViewAllFriendsActivity.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            }
        });
    }

    /**
     * Counts real entries and ignores the null loading marker. Returns 0 for a null or empty list.
     */
    private int contNew() {
        int cont = 0;
        if (userInfos != null && userInfos.size() > 0) {
            for (int i = 0; i < userInfos.size(); i++) {
                if (userInfos.get(i) != null) {
                    cont++;
                }
            }
        }

        return cont;

    }


    @Override
    public void TaskDone(String res, int code) {
        Log.e("RES", res);
        // Removes the loading row before appending, so new items follow the last real entry. An
        // empty page only removes the marker, and the next scroll to the end asks again.
        if (userInfos.size() != 0)
            if (userInfos.get(userInfos.size() - 1) == null) {
                //apagar
                userInfos.remove(userInfos.size() - 1);
                binding.recyclerview.getAdapter().notifyItemRemoved(userInfos.size());
            }
        try {
            JSONObject jsonObject = new JSONObject(res);
            if (code == 20) {
                try {
                    JSONArray jsonArray = new JSONArray(jsonObject.getString("data"));
                    // An empty page adds nothing and sends no notify.
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            userInfos.add(new Gson().fromJson(jsonArray.getString(i), UserInfo.class));
                        }

                        binding.recyclerview.getAdapter().notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
