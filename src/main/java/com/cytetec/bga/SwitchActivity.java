/*
 * Converts a game's coins to B-coins. The saved user is bound to the layout when the screen opens.
 * The picker's result sets the game field, binds it and shows gameInfo. button9 opens the picker
 * while no game is set, and otherwise checks the amount field and posts the conversion. TaskDone
 * then takes the new B-coin total into the saved user and replaces the game with the one in the
 * reply. user and game are the state these steps share.
 */
package com.cytetec.bga;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.ActivitySwitchBinding;
import com.cytetec.bga.models.Game;
import com.cytetec.bga.models.UserInfo;
import com.google.gson.Gson;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONObject;

/**
 * Converts the coins a user holds in one of their games into B-coins. The game is picked in
 * SearchGameActivity (result 100, the Game under "game"), which shows its coins and conversion
 * rate; the conversion is task 10.
 */
public class SwitchActivity extends AppCompatActivity implements TaskComplete {
    ActivitySwitchBinding binding;
    UserInfo user;
    /**
     * Null until a game comes back from the picker. button9 uses this to choose between picking
     * and converting.
     */
    Game game;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_switch);
        setSupportActionBar(binding.toolbar18);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Switch");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

        user = Utils.getUserSaved(this);
        binding.setUser(user);

        // Request code 100 must match the check in onActivityResult.
        binding.selectGame.setOnClickListener(v -> startActivityForResult(new Intent(this, SearchGameActivity.class), 100));
        binding.button9.setOnClickListener(v -> {
            if (game == null) {
                // performClick reuses the picker's listener, so a tap with no game opens the
                // picker.
                binding.selectGame.performClick();
            } else if (Utils.isValid(new EditText[]{binding.editText10}, new int[]{1}, new String[]{getString(R.string.more_characters)})) {
                convert();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current game and its view as they were.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // The picker returns the Game as a Serializable extra under "game".
            game = (Game) data.getSerializableExtra("game");
            binding.setGame(game);
            binding.gameInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the amount of the game's coins to convert. The reply carries the user's new B-coins
     * and the game with its remaining coins.
     */
    private void convert() {
        binding.progress.setVisibility(View.VISIBLE);
        // The button stays disabled until the reply, so one conversion can't be sent twice.
        binding.button9.setEnabled(false);
        FormBody formBody = new FormBody.Builder()
                .add("iduser", user.getIdUser())
                .add("idgame", game.getIdGame())
                .add("moeda", binding.editText10.getText().toString())
                .build();
        Request request = new Request.Builder()
                .url("https://www.app-server.example/bga/admin/api/app-bga/converter-moeda-to-diamond")
                .post(formBody)
                .build();
        // Task code 10 is the only request here, and TaskDone does not check the code.
        new Utils.MakeRequest(this, request, 10, this).execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void TaskDone(String response, int code) {
        binding.progress.setVisibility(View.GONE);
        // The button is re-enabled on every reply, including a failed or empty one.
        binding.button9.setEnabled(true);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("status") == 200) {
                JSONObject data = new JSONObject(jsonObject.getString("data"));
                // The saved user keeps everything else; only its B-coins change.
                user = Utils.getUserSaved(this);
                // The reply's moeda replaces the total rather than adding to it. A user shown with
                // 50 and a reply of 70 now shows 70.
                user.setMoeda(data.getInt("moeda"));
                Utils.saveUserToSharedPreferences(this, new Gson().toJson(user));
                binding.setUser(user);
                // The whole game is replaced from the reply, so its remaining coins show at once.
                game = new Gson().fromJson(data.getString("game"), Game.class);
                binding.setGame(game);
                // Clearing the amount keeps the same amount from being sent again by a second tap.
                binding.editText10.setText("");
                Utils.Toast(this, "Coins converted");
            } else {
                // optString gives "" when status_message is missing, so the toast then ends in ":
                // ".
                Utils.Toast(this, getString(R.string.error) + ": " + jsonObject.optString("status_message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.Toast(this, getString(R.string.error));
        }
    }
}
