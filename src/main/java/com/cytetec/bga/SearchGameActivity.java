/*
 * Lets the user pick a game. On opening it loads the user's own games (task 15) into the list, and
 * a keyboard search replaces them with search results (task 10). Both requests go through
 * Utils.MakeRequest and come back to TaskDone, which shares one progress bar and one message view
 * between them. Each response rebuilds the AdapterSelectGames list.
 */
package com.cytetec.bga;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytetec.bga.Adapter.AdapterSelectGames;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.ActivitySearchGameBinding;
import com.cytetec.bga.models.Game;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchGameActivity extends AppCompatActivity implements TaskComplete {
    ActivitySearchGameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_game);
        setSupportActionBar(binding.toolbar9);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Switch");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        binding.recicleSearch.setLayoutManager(new LinearLayoutManager(this));

        binding.editText4.requestFocus();
        // A tap turns off focusability on the container and turns it on for the field, so the
        // field can take focus in touch mode.
        binding.editText4.setOnClickListener(v->{
            binding.container.setFocusable(false);
            binding.editText4.setFocusable(true);
            binding.editText4.setFocusableInTouchMode(true);
        });
        binding.editText4.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if(Utils.isValid(new EditText[]{binding.editText4},new int[]{1},new String[]{getString(R.string.more_characters)})){
                    searchGame(true);
                }
                return true;
            }
            return false;
        });
        // Loads the user's games at once. A later search replaces the list, because every TaskDone
        // call installs a new adapter.
        getMyGames();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the same search-game request as SearchActivity, but also hides the message view first.
     */
    private void searchGame(boolean hideKey){
        binding.progress.setVisibility(View.VISIBLE);
        binding.textView39.setVisibility(View.GONE);
        binding.editText4.clearFocus();
        if(hideKey){
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.editText4.getWindowToken(), 0);
        }

        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://api.example/admin/api/app/search-game")
                .newBuilder();

        httpBuilder.addQueryParameter("palavra",binding.editText4.getText().toString());
        httpBuilder.addQueryParameter("email",Utils.getUserSaved(this).getEmail());
        Request request = new Request
                .Builder()
                .url(httpBuilder.build())
                .build();
        new Utils.MakeRequest(this,request,10,this).execute();
    }

    /**
     * Sends the saved user's id and email; getUserSaved is read once for each parameter.
     */
    private void getMyGames(){
        binding.progress.setVisibility(View.VISIBLE);
        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://api.example/admin/api/user/list-my-games")
                .newBuilder();

        httpBuilder.addQueryParameter("iduser",Utils.getUserSaved(this).getIdUser());
        httpBuilder.addQueryParameter("email",Utils.getUserSaved(this).getEmail());
        Request request = new Request
                .Builder()
                .url(httpBuilder.build())
                .build();
        new Utils.MakeRequest(this,request,15,this).execute();
    }

    @Override
    public void TaskDone(String response, int task) {
        // Progress, message and list are reset on every response, so each result starts from an
        // empty list.
        binding.progress.setVisibility(View.GONE);
        binding.textView39.setVisibility(View.GONE);
        binding.recicleSearch.setAdapter(new AdapterSelectGames(this,new ArrayList<>()));
        if(!response.isEmpty()){
            try{
                JSONObject json = new JSONObject(response);
                if(task ==10){

                    ArrayList<Game> data = new ArrayList<>();
                    if(json.getInt("status") == 200){
                        binding.textView39.setVisibility(View.GONE);
                        // This branch reads "data" directly as a JSON array, while the task-15
                        // branch parses it again from its string form; a non-array value throws in
                        // either case.
                        JSONArray array = json.getJSONArray("data");
                        for(int i=0;i<array.length();i++){
                            data.add(new Gson().fromJson(array.getString(i),Game.class));
                        }
                    }else {
                        binding.textView39.setText(String.format("No results found for '%s'", binding.editText4.getText().toString()));
                        binding.textView39.setVisibility(View.VISIBLE);
                    }
                    binding.recicleSearch.setAdapter(new AdapterSelectGames(this,data));

                } else if(task == 15){
                    ArrayList<Game> data = new ArrayList<>();
                    // A non-200 status for the game list leaves the cleared, empty list with no
                    // message.
                    if(json.getInt("status") == 200){
                        binding.textView39.setVisibility(View.GONE);
                        JSONArray array = new JSONArray(json.getString("data"));
                        for(int i=0;i<array.length();i++){
                            data.add(new Gson().fromJson(array.getString(i),Game.class));
                        }
                        binding.recicleSearch.setAdapter(new AdapterSelectGames(this,data));
                        if(data.size()==0){
                            // The format string has no placeholder, so the query argument is
                            // ignored and the text is fixed.
                            binding.textView39.setText(String.format("You don't have any games installed or you don't have facebook login to your games", binding.editText4.getText().toString()));
                            binding.textView39.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }catch (Exception e){
                // Any parse failure, even one from the game-list request, shows the search-style
                // "No results" message with the current field text.
                binding.textView39.setText(String.format("No results found for '%s'", binding.editText4.getText().toString()));
                binding.textView39.setVisibility(View.VISIBLE);
                e.printStackTrace();
            }
        }
    }
}
