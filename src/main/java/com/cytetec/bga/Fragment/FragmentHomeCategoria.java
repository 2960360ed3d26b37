/*
 * Fetches the games of one category from the server and shows them in a vertical list. The
 * category is stored in the arguments bundle under "nome", so onCreateView can read it back even
 * after the system recreates the fragment. Each request, whether on view creation or on refresh,
 * is sent with request code 10. The answer arrives in TaskDone, which hides the progress bar,
 * tells an enclosing FragmentHome to stop its refresh indicator and replaces the list adapter with
 * the parsed games.
 */
package com.cytetec.bga.Fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytetec.bga.Adapter.AdapterGames;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.R;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.FragmentFragmentHomeCategoriaBinding;
import com.cytetec.bga.models.Game;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentHomeCategoria extends Fragment implements TaskComplete {

    private FragmentFragmentHomeCategoriaBinding fragmentHomeBinding;
    private Game destaque;
    /**
     * Kept in a field as well, since refresh() reuses it without reading the arguments again.
     */
    private String categoria;

    public FragmentHomeCategoria() {
    }

    public FragmentHomeCategoria(String categoria) {
        this.categoria = categoria;
        Bundle bundle = new Bundle();
        bundle.putString("nome", categoria);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_home_categoria, container, false);
        fragmentHomeBinding.shimmerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentHomeBinding.shimmerRecyclerView.setNestedScrollingEnabled(false);
        // A recreated fragment comes back through the no-arg constructor, with its arguments.
        if (getArguments() != null)
            categoria = getArguments().getString("nome");
        getdadosCategoria(categoria);
        return fragmentHomeBinding.getRoot();
    }

    /**
     * HttpUrl encodes the category as a query parameter. The thread pool executor lets this
     * request run alongside other AsyncTasks instead of waiting in the default serial queue.
     */
    private void getdadosCategoria(String categoria) {
        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://api.example/app/admin/api/main/games-categoria").newBuilder();
        httpBuilder.addQueryParameter("categoria", categoria);
        Request request = new Request.Builder().url(httpBuilder.build().toString()).build();
        new Utils.MakeRequest(this, request, 10, getActivity()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void TaskDone(String response, int codeRequest) {
        // An empty response leaves everything as it was, including the progress bar and the
        // parent's refresh state.
        if (!response.isEmpty()) {
            if (getParentFragment() instanceof FragmentHome)
                ((FragmentHome) getParentFragment()).stopRefresh();
            fragmentHomeBinding.progressBar2.setVisibility(View.GONE);
            try {
                JSONObject jsonObject = new JSONObject(response);
                ArrayList<Game> games = new ArrayList<>();
                if (codeRequest == 10) {
                    JSONArray data = jsonObject.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        // Each array element is turned back into a JSON string and mapped onto
                        // Game by Gson on its own.
                        Game dataModel = new Gson().fromJson(data.getString(i), Game.class);
                        games.add(dataModel);
                    }
                    fragmentHomeBinding.shimmerRecyclerView.setAdapter(new AdapterGames(getActivity(), games));
                }
            } catch (Exception e) {
                // Malformed JSON or a missing data array is only printed, and the previous list
                // stays on screen.
                e.printStackTrace();
            }
        }
    }

    public void refresh() {
        getdadosCategoria(categoria);
    }
}
