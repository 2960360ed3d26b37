/*
 * Loads the saved user's feed posts from the backend into a RecyclerView, and sends like, share,
 * unlike, friend-request and delete calls for individual posts. Every request goes through
 * Utils.MakeRequest with this fragment as the TaskComplete callback, and the int passed as the
 * request code routes the reply in TaskDone. A code of -10 means the feed list. A non-negative
 * code is the adapter position of a post whose like state may flip. The other negative codes, -15
 * and -20, are only logged. The isShare field is shared between the send methods and TaskDone, and
 * feeds must be loaded before any method that takes a position.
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

import androidx.annotation.Nullable;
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

public class FragmentUserFeeds extends Fragment implements View.OnClickListener, TaskComplete {


    private FragmentUserFeedsBinding feedsBinding;
    /**
     * Set by like_share and removeLike just before sending and read in TaskDone, so it only
     * describes the most recently sent like, share or unlike.
     */
    private boolean isShare;
    /**
     * Stays null until the -10 response arrives, and like_share, removeLike and deleteFeed index
     * into it by position.
     */
    ArrayList<Feed> feeds;
    /**
     * Only created for shares, but TaskDone dismisses it on every response.
     */
    AlertDialog alertDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;

        feedsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_feeds, container, false);
        feedsBinding.rvPosts.setLayoutManager(new LinearLayoutManager(getContext()));
        feedsBinding.rvPosts.setNestedScrollingEnabled(false);
        getPosts();
        return feedsBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 1 with a "load" extra set to true reloads the feed, and any other
            // result is ignored.
            if (requestCode == 1) {
                if (data.hasExtra("load")) {
                    boolean value = data.getBooleanExtra("load", false);
                    if (value) {
                        getPosts();
                    }


                }
            }
        }
    }

    private void getPosts() {

        // Both the iduser and iduser2 parameters come from the same saved user, so they carry the
        // same id.
        UserInfo user1 = Utils.getUserSaved(getActivity());

        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://api.example/admin/api/app-utilizador/feeds-other-profile").newBuilder();
        httpBuilder.addQueryParameter("iduser", Utils.getUserSaved(getActivity()).getIdUser());
        httpBuilder.addQueryParameter("iduser2", user1.getIdUser());
        httpBuilder.addQueryParameter("idfacebook", user1.getFacebookID());
        httpBuilder.addQueryParameter("acecss_token", user1.getAcecssToken());
        Request request = new Request.Builder().url(httpBuilder.build().toString()).build();
        // Code -10 marks the reply as the feed list. Running it on the thread pool means it does
        // not queue behind the serial execute() calls made by the other methods.
        new Utils.MakeRequest(this, request, -10, getActivity()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * The "tipo" form field is "2" for a share and "1" for a like. The post's position doubles as
     * the request code, so TaskDone knows which row to update.
     */
    public void like_share(int position, boolean shareOrNot) {
        if (shareOrNot) {
            alertDialog = Utils.loadAlertDialog(getActivity(), getActivity().getString(R.string.please_wait));
            alertDialog.show();
        }
        isShare = shareOrNot;
        RequestBody formBody = new FormBody.Builder()
                .add("idfeed", feeds.get(position).getIdFeed())
                .add("iduser", Utils.getUserSaved(getActivity()).getIdUser())
                .add("tipo", shareOrNot ? "2" : "1")
                .build();
        Request request = new Request.Builder().url("https://api.example/admin/api/app-utilizador/add-like-share-post").post(formBody).build();
        // The method reference is used as the TaskComplete callback, so the reply still reaches
        // this fragment's TaskDone.
        new Utils.MakeRequest(this::TaskDone, request, position, getActivity()).execute();

    }


    public void removeLike(int position) {
        // Clearing isShare lets a successful unlike flip the row's like state in TaskDone.
        isShare = false;
        RequestBody formBody = new FormBody.Builder()
                .add("idfeed", feeds.get(position).getIdFeed())
                .add("iduser", Utils.getUserSaved(getActivity()).getIdUser())
                .build();
        Request request = new Request.Builder().url("https://api.example/admin/api/app-utilizador/remove-like").post(formBody).build();
        new Utils.MakeRequest(this::TaskDone, request, position, getActivity()).execute();
    }

    public void addFriend(UserInfo userInfo) {
        RequestBody formBody = new FormBody.Builder()
                .add("iduser_requested", userInfo.getIdUser())
                .add("iduser_request", Utils.getUserSaved(getActivity()).getIdUser())
                .build();
        Request request = new Request.Builder().url("https://api.example/admin/api/app-utilizador/send-friendship-request").post(formBody).build();
        // Code -20 falls into TaskDone's else branch and fails the position check, so the reply is
        // only logged.
        new Utils.MakeRequest(this::TaskDone, request, -20, getActivity()).execute();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void TaskDone(String response, int requestCode) {
        // The dialog is dismissed before parsing, so it closes even when the response fails to
        // parse.
        if (alertDialog != null)
            alertDialog.dismiss();
        try {
            // The loading view is hidden for every response, not only for the feed list.
            feedsBinding.loading.setVisibility(View.GONE);
            JSONObject jsonMain = new JSONObject(response);

            if (jsonMain.getInt("status") == 200) {

                if (requestCode == -10) {
                    // The "data" field holds the array as a string, and Gson turns each element
                    // into a Feed.
                    JSONArray jsonArray = new JSONArray(jsonMain.getString("data"));

                    feeds = new ArrayList<>();
                    for (int a = 0; a < jsonArray.length(); a++) {
                        feeds.add(new Gson().fromJson(jsonArray.getString(a), Feed.class));
                    }

                    // When the list is empty only the no-post view is shown, and no adapter is
                    // set.
                    if (feeds.size() == 0)
                        feedsBinding.noPost.setVisibility(View.VISIBLE);
                    else {
                        feedsBinding.container.setVisibility(View.VISIBLE);
                        // This fragment is handed to the adapter as one of its arguments.
                        feedsBinding.rvPosts.setAdapter(new AdapterFeeds(getActivity(), feeds, null, this, null));
                    }
                } else {
                    Log.e("TES", response);
                    // Only like and unlike replies with a real position pass this check. For
                    // example, if position 3 was unliked, a successful like sets it to liked, and
                    // notifyItemChanged(3) redraws only that row. Shares and the -15 and -20 codes
                    // just log.
                    if (jsonMain.getInt("status") == 200 && !isShare && requestCode >= 0) {
                        feeds.get(requestCode).setLiked(!feeds.get(requestCode).getIsliked());
                        feedsBinding.rvPosts.getAdapter().notifyItemChanged(requestCode);
                    }
                }

            } else {

                // A non-200 status shows the server's status_message and data fields in a toast.
                Log.e("ERRO", jsonMain.getString("status_message") + " : " + jsonMain.getString("data"));
                Utils.Toast(getActivity(), getString(R.string.error) + " " + jsonMain.getString("status_message") + " : " + jsonMain.getString("data"));
            }


        } catch (Exception e) {
            e.printStackTrace();
            // getString needs an attached fragment, so the error toast is skipped once the
            // fragment has been detached.
            if (isAdded())
                Utils.Toast(getActivity(), getString(R.string.error));
        }

    }


    /**
     * An item decoration that pushes only the first item down by mTopOffset pixels. With an offset
     * of 16, row 0 gets a 16 px top inset and every other row keeps the empty rect set by super.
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

    /**
     * Sends a GET request with query parameters under code -15. The reply is only logged, and the
     * local feeds list and adapter are left unchanged.
     */
    public void deleteFeed(int position) {

        UserInfo user = Utils.getUserSaved(getActivity());

        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://api.example/admin/api/dev/delete-feed").newBuilder();
        httpBuilder.addQueryParameter("iduser", user.getIdUser());
        httpBuilder.addQueryParameter("idfeed", feeds.get(position).getIdFeed());
        Request request = new Request.Builder().url(httpBuilder.build().toString()).build();
        new Utils.MakeRequest(this, request, -15, getActivity()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }
}
