/*
 * Shows a producer's games, screenshots and profile. getDados sends the saved user's id and the
 * "idproducer" from the activity intent with code 10. TaskDone fills a three-column game grid and
 * a horizontal screenshot list from "games". It then parses "userinfo" into the info field, hands
 * it to ProfileProducerActivity and binds it. The "more games" link passes info to
 * ViewAllGamesActivity, so it is null there until a response has been parsed.
 */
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

public class FragmentProducerProfile extends Fragment implements View.OnClickListener, TaskComplete {
    UserInfo info;
    private FragmentProducerProfileBinding binding;

    public FragmentProducerProfile() {
        Log.e("ReqCode ", " requestCode, result");


    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final int ANDROID_VERSION = Build.VERSION.SDK_INT;

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_producer_profile, container, false);

        // GridLayoutManager extends LinearLayoutManager, which allows this declared type; the grid
        // has 3 columns.
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

        binding.rvScreens.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvGames.setLayoutManager(layoutManager);


        // An empty adapter is set first, and TaskDone replaces it with the loaded games.
        binding.rvGames.setAdapter(new AdapterGamesProducer(getActivity(), new ArrayList<>()));


        // info is read when clicked, so it is null before the response or if "userinfo" failed to
        // parse.
        binding.textViewMoreGames.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ViewAllGamesActivity.class);
            intent.putExtra("producer", info);
            startActivity(intent);
        });


        getDados();


        return binding.getRoot();


    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void TaskDone(String resp, int code) {
        Log.e("ReqCode " + code, resp);

        // The spinner is hidden and the layout shown for any response, even one that fails to
        // parse.
        binding.loading.setVisibility(View.GONE);
        binding.relative.setVisibility(View.VISIBLE);
        try {
            JSONObject jo = new JSONObject(resp);
            // Only code 10, the request from getDados, is handled.
            if (code == 10) {
                JSONObject data = new JSONObject(jo.getString("data"));
                try {
                    JSONArray objects = new JSONArray(data.getString("games"));
                    ArrayList<Game> games = new ArrayList<>();
                    ArrayList<ScreenShot> screenShots = new ArrayList<>();
                    for (int i = 0; i < objects.length(); i++) {
                        games.add(new Gson().fromJson(objects.getString(i), Game.class));
                        // games.get(i) is the game just added, so the screenshots are collected in
                        // game order. A null screenshot list throws here, and then neither adapter
                        // is replaced.
                        screenShots.addAll(games.get(i).getScreenShot());
                    }

                    // No games hides the header, and the screenshot list is also empty.
                    if (games.size() == 0) {
                        binding.games.setVisibility(View.GONE);
                    }
                    binding.rvGames.setAdapter(new AdapterGamesProducer(getActivity(), games));
                    binding.rvScreens.setAdapter(new AdapterScreensShots(getActivity(), screenShots));
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(getTag() + code, resp);
                }

                try {
                    // Profile parsing has its own try, so a failure in the games block does not
                    // stop the profile from showing.
                    info = new Gson().fromJson(data.getString("userinfo"), UserInfo.class);

                    ((ProfileProducerActivity) getActivity()).setUser(info);
                    binding.setUser(info);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.container.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(getTag() + code, resp);
        }
    }

    private void getDados() {
        Log.e("ReqCode ", "12345678");
        // This local info hides the field, so the field keeps its value until TaskDone sets it.
        UserInfo info = Utils.getUserSaved(getActivity());
        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://www.api-host.example/bonakobga/admin/api/dany/producer-games").newBuilder();

        urlBuilder.addQueryParameter("iduser", info.getIdUser());
        urlBuilder.addQueryParameter("idproducer", getActivity().getIntent().getStringExtra("idproducer"));

        Request request = new Request.Builder()
                .url(urlBuilder.build().toString())
                .build();

        // The thread pool executor lets this task run beside other AsyncTasks.
        new Utils.MakeRequest(this, request, 10, getActivity()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


    }

    /**
     * Gives only the first item a top offset; every other item keeps the zero offsets set by
     * super.
     */
    private class DecorationInicio extends RecyclerView.ItemDecoration {
        private int mTopOffset;

        public DecorationInicio(int top) {
            mTopOffset = top;
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            final int itemCount = state.getItemCount();
            final int itemPosition = parent.getChildPosition(view);
            if (itemCount > 0 && itemPosition == 0) {
                outRect.set(0, mTopOffset, 0, 0);
            }
        }
    }

}
