/*
 * Shows the posts of another user and lets the current user like, share, unlike or delete them,
 * and send a friend request. Every request reports to TaskDone, and the request code tells the
 * replies apart: -10 is the feed load, -15 a delete, -20 a friend request, and a non-negative code
 * is the list position of the post that was liked, shared or unliked. The feeds list is filled by
 * the -10 reply and indexed by the post actions. The isShare flag, set by the last like or share
 * call, decides how a position reply is handled.
 */
package com.cytetec.bga.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.Adapter.AdapterFeeds;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.R;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.FragmentUserFeedsBinding;
import com.cytetec.bga.models.Feed;
import com.cytetec.bga.models.UserInfo;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentOtuUserFeeds extends Fragment implements View.OnClickListener, TaskComplete {

    /**
     * Null until the first feed reply arrives; like_share, removeLike and deleteFeed index into it
     * by list position.
     */
    ArrayList<Feed> feeds;
    private FragmentUserFeedsBinding feedsBinding;
    /**
     * Read when a reply arrives, not when its request was sent, so it reflects the most recent
     * like_share or removeLike call.
     */
    private boolean isShare;
    /**
     * One dialog field serves both shares and deletes, and any reply dismisses whatever dialog it
     * holds.
     */
    AlertDialog alertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        feedsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_feeds, container, false);
        feedsBinding.rvPosts.setLayoutManager(new LinearLayoutManager(getContext()));
        feedsBinding.rvPosts.setNestedScrollingEnabled(false);
        getPosts();
        return feedsBinding.getRoot();
    }

    private void getPosts() {
        try {
            UserInfo userInfo = new UserInfo();
            // The other user comes from the activity's "userinfo" extra, or else from "idproducer"
            // parsed as an int. A missing or non-numeric value throws and is caught below, and no
            // request is sent.
            if (getActivity().getIntent().hasExtra("userinfo")) {
                userInfo = (UserInfo) getActivity().getIntent().getSerializableExtra("userinfo");
            } else {
                userInfo.setIdUser(Integer.parseInt(getActivity().getIntent().getStringExtra("idproducer")));
            }
            HttpUrl.Builder httpBuilder = HttpUrl.parse("https://api.example/app/admin/api/app-utilizador/feeds-other-profile").newBuilder();
            httpBuilder.addQueryParameter("iduser", Utils.getUserSaved(getActivity()).getIdUser());
            httpBuilder.addQueryParameter("iduser2", userInfo.getIdUser());
            Request request = new Request.Builder().url(httpBuilder.build().toString()).build();
            new Utils.MakeRequest(this, request, -10, getActivity()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The post position doubles as the request code, so the reply knows which row to update. tipo
     * is "2" for a share and "1" for a like, and only shares show the wait dialog.
     */
    public void like_share(int post, boolean isShare) {
        if (isShare) {
            alertDialog = Utils.loadAlertDialog(getActivity(), getActivity().getString(R.string.please_wait));
            alertDialog.show();
        }
        this.isShare = isShare;
        RequestBody formBody = new FormBody.Builder()
                .add("idfeed", feeds.get(post).getIdFeed())
                .add("iduser", Utils.getUserSaved(getActivity()).getIdUser())
                .add("tipo", isShare ? "2" : "1")
                .build();
        Request request = new Request.Builder().url("https://api.example/app/admin/api/app-utilizador/add-like-share-post").post(formBody).build();
        Utils.MakeRequest request1 = new Utils.MakeRequest(this::TaskDone, request, post, getActivity());
        request1.execute();
    }

    /**
     * Clears isShare so the reply flips the liked flag back, the same way a like reply set it.
     */
    public void removeLike(int post) {
        isShare = false;

        RequestBody formBody = new FormBody.Builder()
                .add("idfeed", feeds.get(post).getIdFeed())
                .add("iduser", Utils.getUserSaved(getActivity()).getIdUser())
                .build();
        Request request = new Request.Builder().url("https://api.example/app/admin/api/app-utilizador/remove-like").post(formBody).build();
        Utils.MakeRequest request1 = new Utils.MakeRequest(this::TaskDone, request, post, getActivity());
        request1.execute();
    }

    public void addFriend(UserInfo item) {
        RequestBody formBody = new FormBody.Builder()
                .add("iduser_requested", item.getIdUser())
                .add("iduser_request", Utils.getUserSaved(getActivity()).getIdUser())
                .build();
        Request request = new Request.Builder().url("https://api.example/app/admin/api/app-utilizador/send-friendship-request").post(formBody).build();
        // Code -20 matches no branch in TaskDone beyond the shared dialog and loading handling.
        Utils.MakeRequest request1 = new Utils.MakeRequest(this::TaskDone, request, -20, getActivity());
        request1.execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 1 with a true "load" extra reloads the feed.
            if (requestCode == 1 && data.hasExtra("load")) {
                boolean refresh = data.getBooleanExtra("load", false);
                if (refresh) {
                    getPosts();
                }
            }
        }
    }

    @Override
    public void TaskDone(String result, int requestCode) {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        try {
            // The loading view is hidden for every reply, whichever request it answers.
            feedsBinding.loading.setVisibility(View.GONE);
            Log.e("FEEDS", result);
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("status") == 200) {
                if (requestCode == -10) {
                    // Reading data as a string and parsing it again accepts it either as a JSON
                    // array or as a string holding one.
                    JSONArray jsonArray = new JSONArray(jsonObject.getString("data"));
                    feeds = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        feeds.add(new Gson().fromJson(jsonArray.getString(i), Feed.class));
                    }
                    // An empty feed shows the noPost view and leaves the container untouched.
                    if (feeds.size() == 0) {
                        feedsBinding.noPost.setVisibility(View.VISIBLE);
                    } else {
                        feedsBinding.container.setVisibility(View.VISIBLE);
                        feedsBinding.rvPosts.setAdapter(new AdapterFeeds(getActivity(), feeds, null, null, this));
                    }
                } else {
                    // Toggle the like state of the post unless it was a share
                    if (jsonObject.getInt("status") == 200) {
                        // Liking the post at position 3 sends code 3, and on status 200 its liked
                        // flag is inverted and row 3 is redrawn. Share replies and negative codes
                        // such as -15 change nothing here.
                        if (!isShare && requestCode >= 0) {
                            feeds.get(requestCode).setLiked(!feeds.get(requestCode).getIsliked());
                            feedsBinding.rvPosts.getAdapter().notifyItemChanged(requestCode);
                        }
                    }
                }
            } else {
                // A status other than 200 is logged and shown as a toast with the server's
                // status_message and data.
                Log.e("ERRO", getString(R.string.error) + " " + jsonObject.getString("status_message") + " : " + jsonObject.getString("data"));
                Utils.Toast(getActivity(), getString(R.string.error) + " " + jsonObject.getString("status_message") + " : " + jsonObject.getString("data"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // getString needs an attached fragment, so the error toast is skipped once the
            // fragment is detached.
            if (isAdded())
                Utils.Toast(getActivity(), getString(R.string.error));
        }
    }

    /**
     * Sends the delete as a GET with query parameters under code -15. The dialog opened here is
     * closed by whichever reply arrives next.
     */
    public void deleteFeed(int pos) {
        alertDialog = Utils.loadAlertDialog(getActivity(), getActivity().getString(R.string.please_wait));
        alertDialog.show();
        UserInfo user = Utils.getUserSaved(getActivity());
        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://api.example/app/admin/api/main/delete-feed").newBuilder();
        httpBuilder.addQueryParameter("iduser", user.getIdUser());
        httpBuilder.addQueryParameter("idfeed", feeds.get(pos).getIdFeed());
        Request request = new Request.Builder().url(httpBuilder.build().toString()).build();
        new Utils.MakeRequest(this, request, -15, getActivity()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }


    private class DecorationInicio extends RecyclerView.ItemDecoration {
        private int mTopOffset;

        public DecorationInicio(int mTopOffset) {
            this.mTopOffset = mTopOffset;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int dataSize = state.getItemCount();
            int position = parent.getChildPosition(view);
            // Only the item at position 0 gets mTopOffset as its top inset; every other item keeps
            // the offsets from the superclass.
            if (dataSize > 0 && position == 0) {
                outRect.set(0, mTopOffset, 0, 0);
            }
        }
    }
}
