/*
 * Shows another user's profile: the viewed user arrives in the host activity's intent under
 * "userinfo", and the saved user plus the viewed user are sent in one GET request with code 10.
 * TaskDone gets the response and reads "data". It turns the "games" and "friends" JSON arrays into
 * models with Gson and puts them in two horizontal lists, hiding empty sections. Games and friends
 * are parsed in separate try blocks, so a failure in one still lets the other show. The friend
 * list is kept in userInfos for the "more friends" link, and it stays empty until a response has
 * been parsed.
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

import androidx.appcompat.app.AlertDialog;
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
import com.cytetec.bga.databinding.FragmentOtuUserProfileBinding;
import com.cytetec.bga.models.Feed;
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

public class FragmentOtuUserProfile extends Fragment implements View.OnClickListener, TaskComplete {
    AlertDialog alertDialog;
    private UserInfo user;
    ArrayList<Feed> feeds;
    private boolean isShare;
    private FragmentOtuUserProfileBinding profileBinding;
    public FragmentOtuUserProfile() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final int ANDROID_VERSION = Build.VERSION.SDK_INT;

        profileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_otu_user_profile, container, false);

        // The user must be in the intent, because getDados and the title line below both
        // dereference it.
        user = (UserInfo) getActivity().getIntent().getSerializableExtra("userinfo");
        LinearLayoutManager gamesLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        profileBinding.rvFriends.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        profileBinding.rvGames.setLayoutManager(gamesLayoutManager);

        // getDados reads the user field, so it has to run after the user is taken from the intent.
        getDados();
        // The first word of the name is used, so "Ana Silva" gives "Ana's Games". An empty name
        // gives "'s Games".
        profileBinding.games.setText(user.getNome().split(" ")[0]+"'s Games");
        profileBinding.setUser(user);
        // The about label and its header are hidden together when there is no text.
        if (user.getAbout() == null || user.getAbout().isEmpty()) {
            profileBinding.about.setVisibility(View.GONE);
            profileBinding.aboutTextview.setVisibility(View.GONE);
        }
        // The lambda reads userInfos when it is clicked, so it sends whatever list the latest
        // response built, or an empty list before that.
        profileBinding.textViewMorefriends.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ViewAllFriendsActivity.class);
            intent.putExtra("userinfos", (Serializable) userInfos);
            intent.putExtra("userinfo", user);
            startActivity(intent);
        });
        return profileBinding.getRoot();
    }




    @Override
    public void onClick(View view) {

    }

    @Override
    public void TaskDone(String resp, int code) {
        // The spinner is hidden for every response, even one that fails to parse below.
        profileBinding.loading.setVisibility(View.GONE);
        try {
            JSONObject jo = new JSONObject(resp);
            // Only code 10, the request made by getDados, is handled; other codes just end the
            // loading state.
            if (code == 10) {
                // org.json's getString returns a nested object as text, so "data" parses whether
                // it is sent as an object or as a JSON string.
                JSONObject data = new JSONObject(jo.getString("data"));

                try {
                    JSONArray objects = new JSONArray(data.getString("games"));
                    ArrayList<Game> games = new ArrayList<>();
                    for (int i = 0; i < objects.length(); i++) {
                        // Each element is taken as text and mapped onto Game by Gson.
                        games.add(new Gson().fromJson(objects.getString(i), Game.class));
                    }
                    // An empty list hides only the header; the adapter is still set with no items.
                    if (games.size() ==0) {
                        profileBinding.games.setVisibility(View.GONE);
                    }
                    profileBinding.rvGames.setAdapter(new AdapterGamesRelacionados(getActivity(),games));
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(getTag() + code, resp);
                }

                try {
                    JSONArray objects = new JSONArray(data.getString("friends"));

                    // A new list replaces the old one, so the click handler sees only this
                    // response's friends.
                    userInfos = new ArrayList<>();
                    for (int i = 0; i < objects.length(); i++) {
                        userInfos.add(new Gson().fromJson(objects.getString(i), UserInfo.class));
                    }
                    // With 0 friends the link and header are hidden, with 1 to 9 only the link is
                    // hidden, and with 10 or more both stay. For example, 7 friends hide just the
                    // "more" link.
                    if (userInfos.size() ==0) {
                        profileBinding.textViewMorefriends.setVisibility(View.GONE);
                        profileBinding.friends.setVisibility(View.GONE);
                    }else if(userInfos.size() < 10) profileBinding.textViewMorefriends.setVisibility(View.GONE);
                    profileBinding.rvFriends.setAdapter(new AdapterListFriend(getActivity(),userInfos));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The content is revealed only after a code 10 response whose "data" parsed; if
                // that fails, the outer catch skips this.
                profileBinding.container.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(getTag() + code, resp);
        }
    }

    private void getDados() {


        UserInfo info = Utils.getUserSaved(getActivity());


        // The query joins the saved user (iduser) with the viewed user (iduser2).
        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://www.api-host.example/bonakobga/admin/api/app-utilizador/profile").newBuilder();


        urlBuilder.addQueryParameter("iduser", info.getIdUser());
        urlBuilder.addQueryParameter("iduser2", user.getIdUser());

        String url =  urlBuilder.build().toString();

        Request request = new Request.Builder()
                .url(url)
                .build();

        // executeOnExecutor with the thread pool lets this task run next to other AsyncTasks
        // instead of queueing on the default serial executor.
        new Utils.MakeRequest(this, request, 10, getActivity()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);



    }
    private List<UserInfo> userInfos = new ArrayList<>();
    /**
     * Item decoration that adds a top offset to the first item only.
     */
    private class DecorationInicio extends RecyclerView.ItemDecoration {
        private int mTopOffset;

        public DecorationInicio(int topOffset) {
            mTopOffset = topOffset;
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            final int itemCount = state.getItemCount();
            final int itemPosition = parent.getChildPosition(view);
            // When there are no items nothing is offset. Every item except position 0 keeps the
            // zero offsets set by super.
            if (itemCount > 0 && itemPosition == 0) {
                outRect.set(0, mTopOffset, 0, 0);
            }
        }
    }

}
