/*
 * Loads the saved user's feed posts from the server into a RecyclerView and sends like, share,
 * unlike, friend-request and delete requests for them. Every reply comes back through TaskDone,
 * and its int tag tells the replies apart: -10 is the feed load, -15 a delete, -20 a friend
 * request, and a feed position (0 or more) a like, share or unlike. The feeds list is replaced on
 * each load, and positions passed to like_share, removeLike and deleteFeed index into it, so a
 * load must have finished first. isShare and alertDialog are set before a request and read when
 * its reply arrives.
 */
package com.cytetec.bga.Fragment;

import android.app.Activity;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cytetec.bga.Adapter.AdapterFeeds;
import com.cytetec.bga.CreatePostActivity;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.R;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.FragmentFeedsBinding;
import com.cytetec.bga.models.Feed;
import com.cytetec.bga.models.UserInfo;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentFeeds extends Fragment implements View.OnClickListener, TaskComplete {

    private FragmentFeedsBinding feedsBinding;
    ArrayList<Feed> feeds;
    private boolean isShare;
    AlertDialog alertDialog;
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // From API 21 the content is laid out under the status bar, and the stable flag keeps
        // insets fixed while system bars change.
        if (Build.VERSION.SDK_INT >= 21) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
      feedsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_feeds, container, false);
        feedsBinding.rvFeeds.setLayoutManager(new LinearLayoutManager(getContext()));
        feedsBinding.rvFeeds.setNestedScrollingEnabled(false);
        // Pushes only the first row down by 100 pixels; see DecorationInicio.
        feedsBinding.rvFeeds.addItemDecoration(new DecorationInicio(100));
        getDados();
        final Fragment frag = this;
        // Request code 1 is the code onActivityResult checks before it reloads the feed.
        feedsBinding.constraintText.setOnClickListener(view -> frag.startActivityForResult(new Intent(frag.getActivity(), CreatePostActivity.class),1));
        feedsBinding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDados();
            }
        });
        // Forwards taps on this text to constraintText, so both open CreatePostActivity.
        feedsBinding.textView38.setOnClickListener(view -> feedsBinding.constraintText.performClick());
        return feedsBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The feed reloads only for RESULT_OK, request code 1 and a "load" extra that is true; any
        // other result leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode ==1) {
        if(data.hasExtra("load"))
        {
        boolean load=data.getBooleanExtra("load",false);
        if(load)
        getDados();
        }
        }
    }
    }


    /**
     * Adds a top offset to the first row only. With an offset of 100 and three items, position 0
     * gets top = 100 and positions 1 and 2 get no offset.
     */
    private class DecorationInicio extends RecyclerView.ItemDecoration {
        private int mTopOffset;

        public DecorationInicio(int topOffset) {

            this.mTopOffset = topOffset;

        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int totalItemCount = state.getItemCount();
            final int itemPosition = parent.getChildPosition(view);
            // The item count check means nothing is offset while the adapter is empty.
            if (totalItemCount > 0 && itemPosition == 0) {
                outRect.set(0, mTopOffset, 0, 0);
            }
        }
    }

    /**
     * Requests the feed for the saved user's id with tag -10, which TaskDone answers by rebuilding
     * the list and adapter.
     */
    private void getDados() {


        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://www.server.example/app/admin/api/app-bga/feeds").newBuilder();
        urlBuilder.addQueryParameter("iduser", Utils.getUserSaved(getActivity()).getIdUser());
        Request request = new Request.Builder().url(urlBuilder.build().toString())
                .build();
        new Utils.MakeRequest(this, request, -10, getActivity()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void TaskDone(String result, int tag) {
        // The loading view, refresh spinner and please-wait dialog are cleared for every reply,
        // before it is parsed, whatever the tag or outcome.
        feedsBinding.loading.setVisibility(View.GONE);
        if(feedsBinding.swiperefresh.isRefreshing())
            feedsBinding.swiperefresh.setRefreshing(false);
        if(alertDialog!=null)
            alertDialog.dismiss();
        try {
            JSONObject data = new JSONObject(result);
            // A status other than 200 shows a toast built from status_message and data. A parse
            // failure lands in the catch and shows a generic error.
            if (data.getInt("status") == 200) {
                if (tag == -10) {
                    JSONArray array = new JSONArray(data.getString("data"));
                    // A new list each time, so positions held by the old adapter no longer apply
                    // once the new adapter is set.
                    feeds =new ArrayList<>();
                    for (int x=0;x<array.length();x++){

                        Log.e("result", ""+array);
                        feeds.add(new Gson().fromJson(array.getString(x),Feed.class))
                        ;}

                    // The adapter gets this fragment as well as the list.
                    feedsBinding.rvFeeds.setAdapter(new AdapterFeeds(getActivity(),feeds,this,null,null));
                }
                else {
                    // Like/share requests use the feed position as tag
                    Log.e("TES", result);
                    if (data.getInt("status") == 200) {
                        // The like flag is flipped locally without reading the reply body. This
                        // happens only for non-share replies with a position tag, which covers
                        // likes and removeLike. Delete (-15) and friend-request (-20) replies fall
                        // through here, so a delete does not drop the item until the next load.
                        if (!isShare && tag >= 0) {
                            feeds.get(tag).setLiked(!feeds.get(tag).getIsliked());
                            feedsBinding.rvFeeds.getAdapter().notifyItemChanged(tag);
                        }
                    }
                }
            }
            else Utils.Toast(getActivity(),getString(R.string.error)+" "+data.getString("status_message")+" : "+data.getString("data"));
        } catch (Exception e) {
            Log.e("eqwe", e.getLocalizedMessage());
            e.printStackTrace();
            if (isAdded())
                Utils.Toast(getActivity(), getString(R.string.error));
        }
    }
    /**
     * Shares show a blocking dialog that TaskDone dismisses. isShare records whether this call is
     * a share or a like so the reply handler can tell them apart. It is overwritten by each
     * like_share or removeLike call.
     */
    public void like_share(int position,boolean share){
        if(share)
        {
            alertDialog = Utils.loadAlertDialog(getActivity(),getActivity().getString(R.string.please_wait));
            alertDialog.show();
        }
        isShare =share;
        FormBody formBody = new FormBody.Builder()
                .add("idfeed", feeds.get(position).getIdFeed())
                .add("iduser", Utils.getUserSaved(getActivity()).getIdUser())
                .add("tipo", share?"2":"1")
                .build();
        Request request = new Request.Builder()
                .url("https://www.server.example/app/admin/api/app-utilizador/add-like-share-post")
                .post(formBody)
                .build();
        // The position is the request tag, so the reply can find and redraw that row.
        new Utils.MakeRequest(this::TaskDone, request, position, getActivity()).execute();
    }
    public void removeLike(int position){
// Cleared so the reply toggles the row's liked flag back, just as a like reply does.
isShare = false;
        FormBody formBody = new FormBody.Builder()
                .add("idfeed", feeds.get(position).getIdFeed())
                .add("iduser", Utils.getUserSaved(getActivity()).getIdUser())

                .build();
        Request request = new Request.Builder()
                .url("https://www.server.example/app/admin/api/app-utilizador/remove-like")
                .post(formBody)
                .build();
        new Utils.MakeRequest(this::TaskDone, request, position, getActivity()).execute();
    }
    public void addFriend(UserInfo user){

        FormBody formBody = new FormBody.Builder()
                .add("iduser_requested", user.getIdUser())
                .add("iduser_request", Utils.getUserSaved(getActivity()).getIdUser())

                .build();
        Request request = new Request.Builder()
                .url("https://www.server.example/app/admin/api/app-utilizador/send-friendship-request")
                .post(formBody)
                .build();
        // Tag -20 gives no list update; the reply only clears the spinners or shows an error.
        new Utils.MakeRequest(this::TaskDone, request, -20, getActivity()).execute();
    }
    public void deleteFeed(int position){
        UserInfo user = Utils.getUserSaved(getActivity());
        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://www.server.example/app/admin/api/custom/delete-feed").newBuilder();
        urlBuilder.addQueryParameter("iduser", user.getIdUser());
        urlBuilder.addQueryParameter("idfeed", feeds.get(position).getIdFeed());
        Request request = new Request.Builder().url(urlBuilder.build().toString())
                .build();
        // Sent with tag -15, which TaskDone treats like -20: spinners are cleared and an error is
        // shown on a non-200 status.
        new Utils.MakeRequest(this, request, -15, getActivity()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
