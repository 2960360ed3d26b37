/*
 * Loads every game from the server into a list and takes the game flagged with isDestaque 1 as the
 * featured header. The header's button either opens the game's store page or launches it, using a
 * stored "app" string to decide whether it is installed. Tapping the header opens
 * GamePlanViewActivity with that game. Each reply also stops the refresh spinner of a FragmentHome
 * parent, and refresh just repeats the request.
 */
package com.cytetec.bga.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytetec.bga.Adapter.AdapterGames;
import com.cytetec.bga.GamePlanViewActivity;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.R;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.FragmentFragmentHomeAllBinding;
import com.cytetec.bga.models.Game;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentHomeAll extends Fragment implements TaskComplete {
    private FragmentFragmentHomeAllBinding fragmentHomeBinding;
private Game destaque;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_home_all, container, false);
        fragmentHomeBinding.shimmerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentHomeBinding.shimmerRecyclerView.setNestedScrollingEnabled(false);
        final FragmentHomeAll frag =this;


        // Opens the Play Store page unless the game is already installed, then launches it
        fragmentHomeBinding.imageButton.setOnClickListener(view -> {
            if (destaque != null) {
                // "Installed" means the stored "app" string contains the bundle id as a substring.
                // Otherwise, or without a launch intent, the store link is opened.
                if (!Utils.getDataFromSharedPreferences(frag.getActivity(), "app").contains(destaque.getBundleId())) {
                Uri uri = Uri.parse(destaque.getLinkPlaystore());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    frag.getActivity().startActivity(intent);
                } else {
                            // A null launch intent from the package manager falls back to the
                            // store link.
                            Intent intent = frag.getActivity().getPackageManager().getLaunchIntentForPackage(destaque.getBundleId());
                    if (intent == null) intent = new Intent(Intent.ACTION_VIEW, Uri.parse(destaque.getLinkPlaystore()));
                    frag.getActivity().startActivity(intent);
                    }
        }});

        fragmentHomeBinding.frmMaskAnimated.setOnClickListener(view -> {
                    Intent intent = new Intent(frag.getActivity(), GamePlanViewActivity.class);
                    // Passes the featured game set by the last reply.
                    intent.putExtra("game", frag.destaque);
                    frag.startActivity(intent);});
                    // Taps on linearLayout are forwarded to the header mask.
                    fragmentHomeBinding.linearLayout.setOnClickListener(view -> fragmentHomeBinding.frmMaskAnimated.performClick());

                getdados();
        return fragmentHomeBinding.getRoot();
    }


    private void getdados() {

        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://www.server.example/app/admin/api/app-bga/games").newBuilder();
        Request request = new Request.Builder().url(urlBuilder.build().toString())
                .build();
        // Tag 10 is the only tag TaskDone acts on.
        new Utils.MakeRequest(this, request,10,getActivity()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    @Override
    public void TaskDone(String result, int tag) {
        // An empty result is ignored, leaving the progress bar and the parent's refresh spinner as
        // they were.
        if(!result.isEmpty()) {
                    if (getParentFragment() instanceof FragmentHome)
                        ((FragmentHome) getParentFragment()).stopRefresh();
            fragmentHomeBinding.progress.setVisibility(View.GONE);
            try {
                JSONObject object = new JSONObject(result);
                ArrayList<Game> games = new ArrayList<>();
                if (tag == 10) {
                    JSONArray data = object.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        Game game = new Gson().fromJson(data.getString(i), Game.class);
                        games.add(game);
                        // With several flagged games the last one in the data wins. If games 2 and
                        // 5 are flagged, game 5 ends up bound and stored.
                        if(game.getIsDestaque()==1){
                            destaque = game;
                            fragmentHomeBinding.setGame(game);
                            if (Utils.getDataFromSharedPreferences(getActivity(), "app").contains(destaque.getBundleId())) {
                                fragmentHomeBinding.imageButton.setText(getString(R.string.play));
                            } else {
                                // back to the layout's text when a refresh brings a game not installed
                                fragmentHomeBinding.imageButton.setText("Install");
                            }

                        }
                    }
                    // The adapter is replaced on every reply, so a refresh shows only the latest
                    // list.
                    fragmentHomeBinding.shimmerRecyclerView.setAdapter(new AdapterGames(getActivity(), games));
                    fragmentHomeBinding.all.setVisibility(View.VISIBLE);}
            } catch (Exception e) {
                e.printStackTrace();
                // Parse errors are printed and shown as a generic error toast.
                Utils.Toast(getActivity(), getString(R.string.error));
            }
        }
    }

   /**
    * Called by FragmentHome's swipe-refresh when this fragment is visible.
    */
   void refresh(){
getdados();
   }

}
