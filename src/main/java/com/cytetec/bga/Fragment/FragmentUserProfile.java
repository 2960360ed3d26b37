/*
 * Shows the saved user's profile by binding the stored UserInfo to the layout, and hides the about
 * section when it is empty. It fetches the user's games and friends from the backend into two
 * horizontal lists. The reply arrives in TaskDone under request code 10. The games and friends
 * arrays are parsed in separate try blocks, so a failure in one still lets the other and the
 * container appear. The friend list is kept in userInfos so the "more friends" link can pass it to
 * ViewAllFriendsActivity. onResume rebinds the saved user so that changes stored elsewhere show up
 * when the user returns.
 */
package com.cytetec.bga.Fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.Adapter.AdapterGamesRelacionados;
import com.cytetec.bga.Adapter.AdapterListFriend;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.R;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.ViewAllFriendsActivity;
import com.cytetec.bga.databinding.FragmentUserProfileBinding;
import com.cytetec.bga.models.Game;
import com.cytetec.bga.models.UserInfo;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentUserProfile extends Fragment implements TaskComplete {

    private FragmentUserProfileBinding profileBinding;
    /**
     * Starts as an empty ArrayList so a click before the reply arrives sends an empty list rather
     * than null. It is later replaced with the parsed list.
     */
    private List<UserInfo> userInfos = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        UserInfo user = Utils.getUserSaved(getActivity());
        // onResume runs after onCreateView, so profileBinding is already set here.
        profileBinding.setUser(user);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;

        profileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile, container, false);


        UserInfo user = Utils.getUserSaved(getActivity());

        profileBinding.setUser(user);

        // An about text that is null or empty hides both the label and the text.
        if (user.getAbout() == null || user.getAbout().isEmpty()) {

            profileBinding.about.setVisibility(View.GONE);
            profileBinding.aboutTextview.setVisibility(View.GONE);
        }

        profileBinding.rvFriends.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        profileBinding.rvGames.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        getDados();



        // The listener reads userInfos at click time, so it sends whichever list the latest reply
        // produced.
        profileBinding.textViewMorefriends.setOnClickListener(v -> {

            Intent intent = new Intent(getActivity(), ViewAllFriendsActivity.class);

            // The cast is needed for putExtra, and it holds because the field is only ever
            // assigned ArrayList instances.
            intent.putExtra("userinfos", (Serializable) userInfos);
            intent.putExtra("userinfo", user);
            startActivity(intent);
        });

        return profileBinding.getRoot();
    }


    @Override
    public void TaskDone(String result, int responseCode) {

        Log.e("ReqCode " + responseCode, result);

        // The loading view is hidden before parsing, so it disappears even when the response is
        // malformed.
        profileBinding.loading.setVisibility(View.GONE);
        try {

            JSONObject jsonMain = new JSONObject(result);
            // Only code 10 is handled, and any other reply is just logged above.
            if (responseCode == 10) {
                JSONObject jsonData = new JSONObject(jsonMain.getString("data"));

                try {
                    JSONArray jsonGames = new JSONArray(jsonData.getString("games"));
                    ArrayList<Game> games = new ArrayList<>();
                    for (int a = 0; a < jsonGames.length(); a++) {
                        games.add(new Gson().fromJson(jsonGames.getString(a), Game.class));
                    }

                    // With no games only the section is hidden, and the adapter is still set with
                    // the empty list.
                    if (games.size() == 0)
                        profileBinding.games.setVisibility(View.GONE);
                    profileBinding.rvGames.setAdapter(new AdapterGamesRelacionados(getActivity(), games));

                } catch (Exception e) {

                    e.printStackTrace();
                }

                try {
                    JSONArray jsonFriends = new JSONArray(jsonData.getString("friends"));

                    userInfos = new ArrayList<>();
                    for (int n = 0; n < jsonFriends.length(); n++) {
                        userInfos.add(new Gson().fromJson(jsonFriends.getString(n), UserInfo.class));
                    }

                    profileBinding.rvFriends.setAdapter(new AdapterListFriend(getActivity(), userInfos));


                    // Zero friends hides both the section and the link, and 1 to 9 friends hides
                    // only the link. For example, 7 friends shows the list without the link, while
                    // 10 or more keeps the link visible.
                    if (userInfos.size() == 0) {
                        profileBinding.textViewMorefriends.setVisibility(View.GONE);
                        profileBinding.friends.setVisibility(View.GONE);
                    } else if (userInfos.size() < 10)
                        profileBinding.textViewMorefriends.setVisibility(View.GONE);

                } catch (Exception e) {

                    e.printStackTrace();
                }
                // The container is shown after both blocks even if either of them threw.
                profileBinding.container.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (isAdded()) Utils.Toast(getActivity(), getString(R.string.error));
        }

    }

    /**
     * Adds mTopOffset pixels above the first item only, and only when the adapter has items.
     */
    private class DecorationInicio extends RecyclerView.ItemDecoration {

        private int mTopOffset;

        public DecorationInicio(int topOffset) {
            mTopOffset = topOffset;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int dataSize = state.getItemCount();
            int position = parent.getChildPosition(view);
            if (dataSize > 0) {
                if (position == 0) {
                    outRect.set(0, mTopOffset, 0, 0);

                }
            }
        }
    }

    private void getDados() {

        UserInfo userInfo = Utils.getUserSaved(getActivity());

        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://api.example/admin/api/app-utilizador/profile").newBuilder();
        httpBuilder.addQueryParameter("iduser", userInfo.getIdUser());
        // Both parameters carry the saved user's id.
        httpBuilder.addQueryParameter("iduser2", userInfo.getIdUser());
        Request request = new Request.Builder().url(httpBuilder.build().toString()).build();
        // Request code 10 matches the only branch handled in TaskDone.
        new Utils.MakeRequest(this, request, 10, getActivity()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }
}
