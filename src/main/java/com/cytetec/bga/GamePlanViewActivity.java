package com.cytetec.bga;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytetec.bga.Adapter.AdapterGamesRelacionados;
import com.cytetec.bga.Adapter.AdapterMixer;
import com.cytetec.bga.Adapter.AdapterScreensShots;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.ActivityGamePlanviewBinding;
import com.cytetec.bga.models.Game;
import com.cytetec.bga.models.Mixer;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A game's page, for the Game passed in the "game" extra: details, screenshots, items (mixers),
 * the producer link, the install-or-play button and the games of the same category (task 10).
 */
public class GamePlanViewActivity extends AppCompatActivity implements TaskComplete {
    ActivityGamePlanviewBinding binding;
    Game game;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_planview);
        game = (Game) getIntent().getSerializableExtra("game");
        // The home header can be tapped before its featured game has arrived, and then there is
        // no game to show.
        if (game == null) {
            finish();
            return;
        }
        binding.setGame(game);

        setSupportActionBar(binding.toolbar19);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

        binding.rvScreenshots.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvScreenshots.setAdapter(new AdapterScreensShots(this, game.getScreenShot() != null ? game.getScreenShot() : new ArrayList<>()));
        binding.rvMixer.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvMixer.setNestedScrollingEnabled(false);
        binding.rvMixer.setAdapter(new AdapterMixer(this, game.getMixer() != null ? game.getMixer() : new ArrayList<>()));
        binding.rvRelacionados.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        binding.textView68.setOnClickListener(view -> {
            Intent intent = new Intent(this, ProfileProducerActivity.class);
            intent.putExtra("idproducer", game.getIdproducer());
            startActivity(intent);
        });

        // Installed or not is decided as on the game cards: the saved "app" list holds the
        // bundle ids of the installed games.
        if (Utils.getDataFromSharedPreferences(this, "app").contains(game.getBundleId())) {
            binding.button10.setText(getString(R.string.play));
        }
        binding.button10.setOnClickListener(view -> {
            if (Utils.getDataFromSharedPreferences(this, "app").contains(game.getBundleId())) {
                Intent launch = getPackageManager().getLaunchIntentForPackage(game.getBundleId());
                startActivity(launch != null ? launch : new Intent(Intent.ACTION_VIEW, Uri.parse(game.getLinkPlaystore())));
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(game.getLinkPlaystore())));
            }
        });

        getRelacionados();
    }

    /**
     * Opens the payment of one item. PaymentActivity reads the amount with getStringExtra, so the
     * Integer price goes as text.
     */
    public void buyMixer(Mixer mixer) {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("ispay", true);
        intent.putExtra("value", String.valueOf(mixer.getPreco()));
        startActivity(intent);
    }

    private void getRelacionados() {
        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://api.example/app/admin/api/main/games-categoria").newBuilder();
        httpBuilder.addQueryParameter("categoria", game.getCategoria());
        Request request = new Request.Builder().url(httpBuilder.build()).build();
        new Utils.MakeRequest(this, request, 10, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void TaskDone(String response, int code) {
        try {
            JSONArray array = new JSONObject(response).getJSONArray("data");
            ArrayList<Game> games = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                Game relacionado = new Gson().fromJson(array.getString(i), Game.class);
                // The game on this page is left out of its own related games.
                if (!String.valueOf(relacionado.getIdGame()).equals(game.getIdGame())) {
                    games.add(relacionado);
                }
            }
            binding.rvRelacionados.setAdapter(new AdapterGamesRelacionados(this, games));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
