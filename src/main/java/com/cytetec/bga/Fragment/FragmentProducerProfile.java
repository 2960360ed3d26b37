package com.cytetec.bga.Fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.Adapter.AdapterGamesProducer;
import com.cytetec.bga.Adapter.AdapterScreensShots;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.ProfileProducerActivity;
import com.cytetec.bga.R;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.ViewAllGamesActivity;
import com.cytetec.bga.databinding.FragmentProducerProfileBinding;
import com.cytetec.bga.models.Game;
import com.cytetec.bga.models.ScreenShot;
import com.cytetec.bga.models.UserInfo;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows a producer's games in a grid, a strip of every game's screenshots, and the producer's
 * info. The producer id comes from the activity intent under "idproducer".
 */
public class FragmentProducerProfile extends Fragment implements View.OnClickListener, TaskComplete {
    UserInfo info;
    private FragmentProducerProfileBinding feedsBinding;

    public FragmentProducerProfile() {
        Log.e("ReqCode ", " requestCode, result");


    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final int ANDROID_VERSION = Build.VERSION.SDK_INT;

        feedsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_producer_profile, container, false);

        // GridLayoutManager extends LinearLayoutManager, so this 3-column grid fits the declared
        // type.
        LinearLayoutManager layoutManag = new GridLayoutManager(getContext(), 3);

        feedsBinding.rvScreens.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        feedsBinding.rvGames.setLayoutManager(layoutManag);


        // An empty adapter is attached so the grid has one before the response arrives.
        feedsBinding.rvGames.setAdapter(new AdapterGamesProducer(getActivity(), new ArrayList<>()));


        feedsBinding.textViewMoreGames.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ViewAllGamesActivity.class);
            // info stays null until TaskDone parses "userinfo", so a click before that sends a
            // null extra.
            intent.putExtra("producer", info);
            startActivity(intent);
        });


        getDados();


        return feedsBinding.getRoot();


    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void TaskDone(String resp, int code) {
        Log.e("ReqCode " + code, resp);

        // Runs for every response, before parsing, so loading ends even when the body is
        // malformed.
        feedsBinding.loading.setVisibility(View.GONE);
        feedsBinding.relative.setVisibility(View.VISIBLE);
        try {
            JSONObject jo = new JSONObject(resp);
            if (code == 10) {
                JSONObject data = new JSONObject(jo.getString("data"));
                try {
                    JSONArray objects = new JSONArray(data.getString("games"));
                    ArrayList<Game> feeds = new ArrayList<>();
                    ArrayList<ScreenShot> screenShots = new ArrayList<>();
                    for (int i = 0; i < objects.length(); i++) {
                        feeds.add(new Gson().fromJson(objects.getString(i), Game.class));
                        // feeds.get(i) is the game just added, so the screenshots are collected in
                        // game order. A null screenshot list throws here, and then neither adapter
                        // is replaced.
                        screenShots.addAll(feeds.get(i).getScreenShot());
                    }

                    if (feeds.size() == 0) {
                        feedsBinding.games.setVisibility(View.GONE);
                    }
                    feedsBinding.rvGames.setAdapter(new AdapterGamesProducer(getActivity(), feeds));
                    feedsBinding.rvScreens.setAdapter(new AdapterScreensShots(getActivity(), screenShots));
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(getTag() + code, resp);
                }

                try {
                    // The cast requires this fragment to be hosted by ProfileProducerActivity.
                    info = new Gson().fromJson(data.getString("userinfo"), UserInfo.class);

                    ((ProfileProducerActivity) getActivity()).setUser(info);
                    feedsBinding.setUser(info);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                feedsBinding.container.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(getTag() + code, resp);
        }
    }

    private void getDados() {
        Log.e("ReqCode ", "12345678");
        UserInfo info = Utils.getUserSaved(getActivity());
        HttpUrl.Builder urlBuider = HttpUrl.parse("https://www.api-host.example/bonakobga/admin/api/dany/producer-games").newBuilder();

        // iduser is the signed-in user and idproducer is the producer being viewed.
        urlBuider.addQueryParameter("iduser", info.getIdUser());
        urlBuider.addQueryParameter("idproducer", getActivity().getIntent().getStringExtra("idproducer"));

        Request request = new Request.Builder()
                .url(urlBuider.build().toString())
                .build();

        // Request code 10 must match the check in TaskDone.
        new Utils.MakeRequest(this, request, 10, getActivity()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


    }

    private class DecorationInicio extends RecyclerView.ItemDecoration {
        private int mBottomOffset;

        public DecorationInicio(int top) {
            mBottomOffset = top;
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            final int itemCount = state.getItemCount();
            final int itemPosition = parent.getChildPosition(view);
            if (itemCount > 0 && itemPosition == 0) {
                outRect.set(0, mBottomOffset, 0, 0);
            }
        }
    }

}
