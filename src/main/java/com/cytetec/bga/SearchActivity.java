/*
 * Searches games by a typed word and lists the matches in a RecyclerView. The keyboard search
 * action validates the field and calls searchGame, which shows progress, hides the keyboard and
 * sends the word with the saved user's email as task 10. TaskDone clears the list, parses the JSON
 * "data" array into Game objects, and shows either the games or a "No results found" message. A
 * toolbar clear item appears while text is being typed and empties the field.
 */
package com.cytetec.bga;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytetec.bga.Adapter.AdapterGames;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.ActivitySearchBinding;
import com.cytetec.bga.models.Game;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchActivity extends AppCompatActivity implements TaskComplete {
ActivitySearchBinding binding;
/**
 * Assigned in onCreateOptionsMenu; the text watcher and onOptionsItemSelected both use it, so they
 * depend on the menu having been created.
 */
MenuItem menuItem;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_search);
        binding.editText2.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search starts only when Utils.isValid accepts the field. The action is
                // consumed either way, so the keyboard does no further handling of it.
                if(Utils.isValid(new EditText[]{binding.editText2},new int[]{1},new String[]{getString(R.string.more_characters)})){
                    searchGame(true);
                }
                return true;
            }
            return false;
        });
        binding.recycerView.setLayoutManager(new LinearLayoutManager(this));

        setSupportActionBar(binding.toolbar4);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        binding.editText2.requestFocus();
        binding.editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, not the field length. Typing
                // one letter after "ab" gives count 1 and shows the item; deleting a letter gives
                // count 0 and hides it, even though text remains.
                if(count >0){
                    menuItem.setVisible(true);
                }
                else{
                    menuItem.setVisible(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu,menu);
        menuItem = menu.findItem(R.id.search_action);
        menuItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        else if(item.getItemId() == menuItem.getItemId()){
            // Clearing "ab" fires onTextChanged with before 2 and count 0, which hides this item
            // again.
            binding.editText2.setText("");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * hideKey decides whether the soft keyboard is dismissed; the only caller here passes true.
     */
    private void searchGame(boolean hideKey){
        binding.progress.setVisibility(View.VISIBLE);
        binding.editText2.clearFocus();
        if(hideKey){
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.editText2.getWindowToken(), 0);
        }

        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://api.example/admin/api/app/search-game")
                .newBuilder();

        // The raw field text goes out as "palavra"; HttpUrl percent-encodes spaces and symbols.
        httpBuilder.addQueryParameter("palavra",binding.editText2.getText().toString());
        httpBuilder.addQueryParameter("email",Utils.getUserSaved(this).getEmail());
        Request request = new Request
                .Builder()
                .url(httpBuilder.build())
                .build();
        // execute() uses AsyncTask's default serial executor, so requests run one after another.
        new Utils.MakeRequest(this,request,10,this).execute();
    }


    @Override
    public void TaskDone(String response, int task) {
        // The list is reset to an empty adapter before any parsing, so an empty, failed or non-200
        // response never leaves earlier results on screen.
        binding.progress.setVisibility(View.GONE);
        binding.textView2.setVisibility(View.GONE);
        binding.recycerView.setAdapter(new AdapterGames(this,new ArrayList<>()));
        if(!response.isEmpty()){
            try{
                JSONObject json = new JSONObject(response);
                if(task ==10){

                    ArrayList<Game> data = new ArrayList<>();
                    if(json.getInt("status") == 200){
                        binding.textView2.setVisibility(View.GONE);
                        // "data" is read as a string and parsed again as an array; each element is
                        // turned back into text and mapped to Game by Gson.
                        JSONArray array = new JSONArray(json.getString("data"));
                        for(int i=0;i<array.length();i++){
                            data.add(new Gson().fromJson(array.getString(i),Game.class));
                        }
                        // A status-200 reply with an empty array shows the same message as a
                        // non-200 status.
                        if(data.size()==0){
                            binding.textView2.setText(String.format("No results found for '%s'", binding.editText2.getText().toString()));
                            binding.textView2.setVisibility(View.VISIBLE);
                        }


                    }else {
                        binding.textView2.setText(String.format("No results found for '%s'", binding.editText2.getText().toString()));
                        binding.textView2.setVisibility(View.VISIBLE);
                    }
                    binding.recycerView.setAdapter(new AdapterGames(this,data));

                } else if(task == 15){
                    // Task 15 responses are only logged; searchGame in this class sends only task
                    // 10.
                    Log.e("TA",response);
                }
            }catch (Exception e){
                // A malformed body or a missing key is reported to the user as no results, not as
                // an error.
                binding.textView2.setText(String.format("No results found for '%s'", binding.editText2.getText().toString()));
                binding.textView2.setVisibility(View.VISIBLE);
                e.printStackTrace();
            }
        }
    }
}
