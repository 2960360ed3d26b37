package com.cytetec.bga;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytetec.bga.Adapter.AdapterGames;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.ActivityViewAllFriendsBinding;
import com.cytetec.bga.models.Game;
import com.cytetec.bga.models.UserInfo;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists all games of the producer passed as the "producer" extra, reusing the friends-list layout.
 * Everything loads in one request, with no paging.
 */
public class ViewAllGamesActivity extends AppCompatActivity implements TaskComplete {

    ActivityViewAllFriendsBinding binding;
    UserInfo producer;
    ArrayList<Game> games = new ArrayList<>();


    LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_all_friends);

        try {
            // Required: both init and the title read this extra.
            producer = (UserInfo) getIntent().getSerializableExtra("producer");
        } catch (Exception e) {
            e.printStackTrace();
        }

        init();

        setSupportActionBar(binding.toolbar3);
        // The title is the first space-separated word of the name plus "'s " and the games string.
        // For example, "A B" gives "A's " followed by that string.
        getSupportActionBar().setTitle(producer.getNome().split(" ")[0] + "'s " + getString(R.string.games));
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
        // The adapter holds this same list, so appending in TaskDone and notifying is enough to
        // show the new rows.
        AdapterGames adapterGames = new AdapterGames(this, games);
        binding.recyclerview.setAdapter(adapterGames);

        getMoreGames();
    }

    private void getMoreGames() {

        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://www.app.example/admin/api/ops/producer-all-games").newBuilder();
        // iduser is the viewer and idproducer is the producer whose games are listed.
        urlBuilder.addQueryParameter("iduser", Utils.getUserSaved(this).getIdUser());
        urlBuilder.addQueryParameter("idproducer", producer.getIdUser());


        Request request = new Request.Builder()
                .url(urlBuilder.build().toString()).build();
        new Utils.MakeRequest(this::TaskDone, request, 20, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }


    @Override
    public void TaskDone(String res, int task) {
        Log.e("RES", res);
        try {
            JSONObject jsonObject = new JSONObject(res);
            if (task == 20) {
                try {
                    JSONArray jsonArray = new JSONArray(jsonObject.getString("data"));
                    // Empty data leaves the list unchanged and sends no notify.
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            games.add(new Gson().fromJson(jsonArray.getString(i), Game.class));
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
