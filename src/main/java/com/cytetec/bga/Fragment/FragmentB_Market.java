/*
 * Market screen: on view creation it requests the promotion list with task id 10, and TaskDone
 * parses the "data" array of the JSON reply. Items flagged isDestaque "1" go into the header
 * binding with click handlers, and all others fill a three-column grid. Tapping the header image
 * or title shows FragmentVerPromocao as a dialog fragment tagged "dialog", replacing any earlier
 * one. The switch button starts SwitchActivity.
 */
package com.cytetec.bga.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.Adapter.AdapterPromocao;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.R;
import com.cytetec.bga.SwitchActivity;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.FragmentBMarketBinding;
import com.cytetec.bga.models.Promocao;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentB_Market extends Fragment implements View.OnClickListener, TaskComplete {


    private FragmentBMarketBinding fragmentBMarketBinding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These flags let the layout draw under the status bar while keeping insets stable; they
        // exist only from Lollipop onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        fragmentBMarketBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_b_market, container, false);

        fragmentBMarketBinding.progressBar.setVisibility(View.GONE);
        fragmentBMarketBinding.rvPromocao.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The grid is meant to scroll together with the enclosing nestedScrollView rather than on
        // its own.
        fragmentBMarketBinding.rvPromocao.setNestedScrollingEnabled(false);
        fragmentBMarketBinding.btnSwitch.setOnClickListener(v -> {
            getActivity().startActivity(new Intent(getActivity(), SwitchActivity.class));
        });
        getPromocao();
        return fragmentBMarketBinding.getRoot();
    }


    private void getPromocao() {
        Request request = new Request.Builder()
                .url("https://www.appserver.example/admin/api/promocao/promocoes")
                .build();

        // Task id 10 is checked in TaskDone; THREAD_POOL_EXECUTOR lets the request run alongside
        // other AsyncTasks instead of queueing on the serial default executor.
        new Utils.MakeRequest(this, request, 10, getActivity()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    @Override
    public void TaskDone(String response, int taskId) {
        // The content area is made visible before parsing, so it appears even when the reply is
        // empty or fails to parse.
        fragmentBMarketBinding.progressBar.setVisibility(View.GONE);
        fragmentBMarketBinding.nestedScrollView.setVisibility(View.VISIBLE);
        Log.e("TA", response);
        // An empty reply skips parsing without any toast.
        if (!response.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (taskId == 10) {
                    ArrayList<Promocao> promocaos = new ArrayList<>();
                    JSONArray array = jsonObject.getJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {
                        // Each element is read back as a JSON string and mapped by Gson onto
                        // Promocao.
                        Promocao promocao = new Gson().fromJson(array.getString(i), Promocao.class);
                        // the featured promotion is shown separately from the grid
                        if(promocao.getIsDestaque().equals("1")){
                            // With several featured items each overwrites the header and its
                            // listeners, so the last one wins. A null isDestaque throws and falls
                            // to the catch below.
                            fragmentBMarketBinding.setDestaque(promocao);
                            // Tapping the featured image or title opens it in FragmentVerPromocao.
                            fragmentBMarketBinding.getRoot().findViewById(R.id.imageDestaque).setOnClickListener(v -> showDialog(promocao));
                            fragmentBMarketBinding.getRoot().findViewById(R.id.textDestaque).setOnClickListener(v -> showDialog(promocao));
                        }else{
                            promocaos.add(promocao);
                        }

                    }
                    // A new adapter is built for each reply, holding only the non-featured items.
                    fragmentBMarketBinding.rvPromocao.setAdapter(new AdapterPromocao(getActivity(), promocaos, this));
                } else {
                    Log.e("TA", response);
                }

            } catch (Exception e) {

                e.printStackTrace();
                // Any failure, such as a missing "data" key, shows the error toast; items parsed
                // before it are not shown, since the adapter is set only after the loop.
                Utils.Toast(getActivity(), getString(R.string.error));
            }


        }
    }



    /**
     * Builds a full-screen Dialog from layout_promocao showing the promotion's name and image. It
     * is not cancelable, so Back does not close it; button2 dismisses it, and button3 gets no
     * listener here.
     */
    public void showDialog(Context activity, Promocao promocao) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_promocao);

        TextView txcategoriaNome = (TextView) dialog.findViewById(R.id.textView12);

        txcategoriaNome.setText(promocao.getNome());

        ImageView imageView = dialog.findViewById(R.id.imageViewPerfil);

        Utils.GlideNormal(imageView, promocao.getLinkImg());

        Button tvRemover = (Button) dialog.findViewById(R.id.button2);
        Button tvAdicionar = (Button) dialog.findViewById(R.id.button3);


        tvRemover.setOnClickListener(v -> {
            dialog.dismiss();

        });

        dialog.show();
        // The window is sized after show() so it fills the screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Any fragment tagged "dialog" is removed in the same transaction before the new one is added,
     * and the back stack entry lets Back undo it. The promotion is passed as a Serializable
     * argument under "promocao".
     */
    public void showDialog(Promocao promocao){
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        FragmentVerPromocao dialogFragment = new FragmentVerPromocao();
        Bundle args = new Bundle();
        args.putSerializable("promocao", promocao);
        dialogFragment.setArguments(args);
        dialogFragment.show(ft, "dialog");
    }



    @Override
    public void onClick(View v) {
    }


    /**
     * Pushes the first item down by the given offset, which is applied as top spacing.
     */
    private class DecorationInicio extends RecyclerView.ItemDecoration {


        private int mTopOffset;

        public DecorationInicio(int mTopOffset) {
            this.mTopOffset = mTopOffset;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            int dataSize = state.getItemCount();
            // Only the item at position 0 gets the top offset, and only when the list has items;
            // e.g. with an offset of 40 the first item starts 40 pixels down and the rest get no
            // extra space.
            int position = parent.getChildPosition(view);

            if (dataSize > 0 && position == 0) {

                outRect.set(0, mTopOffset, 0, 0);
            }

        }
    }

}
