/*
 * Searches users as the keyboard's search action is pressed: the typed text must have at least one
 * character, then a GET carries it with the saved user's id. The reply comes back to TaskDone,
 * which fills the list with AdapterSelectPeople or shows a "No results found" line. The progress
 * view is shown when the request is sent and hidden when any reply, including a failed one,
 * arrives.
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

import com.cytetec.bga.Adapter.AdapterSelectPeople;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.ActivitySearchUserBinding;
import com.cytetec.bga.models.UserInfo;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Searches users by the typed text (task 10), as SearchActivity searches games. Tapping a result
 * (AdapterSelectPeople) returns that UserInfo under "game" with RESULT_OK.
 */
public class SearchUserActivity extends AppCompatActivity implements TaskComplete {
    ActivitySearchUserBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_user);
        // Only the search action is handled and consumed, even when validation fails. Other editor
        // actions return false and keep their default behaviour.
        binding.editText5.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // With a minimum of 1, an empty field gets the more_characters error and focus,
                // and no request is sent.
                if (Utils.isValid(new EditText[]{binding.editText5}, new int[]{1}, new String[]{getString(R.string.more_characters)})) {
                    searchUser();
                }
                return true;
            }
            return false;
        });
        binding.recycerView.setLayoutManager(new LinearLayoutManager(this));

        setSupportActionBar(binding.toolbar13);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        binding.editText5.requestFocus();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    private void searchUser() {
        binding.progress.setVisibility(View.VISIBLE);
        // Clearing focus and hiding the keyboard lets the results be seen while the request runs.
        binding.editText5.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.editText5.getWindowToken(), 0);

        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://www.backend.example/app/admin/api/app-utilizador/search-user").newBuilder();
        httpBuilder.addQueryParameter("search", binding.editText5.getText().toString());
        // getUserSaved returns null when no user is saved, so this screen expects a signed-in
        // user.
        httpBuilder.addQueryParameter("iduser", Utils.getUserSaved(this).getIdUser());
        Request request = new Request.Builder().url(httpBuilder.build()).build();
        // Task code 10 is this screen's only request. MakeRequest points the url at bga.server
        // when that property is set, and calls TaskDone on the main thread with the body, or with
        // "" on any failure.
        new Utils.MakeRequest(this, request, 10, this).execute();
    }

    @Override
    public void TaskDone(String response, int code) {
        binding.progress.setVisibility(View.GONE);
        binding.textView53.setVisibility(View.GONE);
        // The old results are cleared first, so they are also gone when parsing fails below.
        binding.recycerView.setAdapter(new AdapterSelectPeople(this, new ArrayList<>()));
        try {
            // An empty reply from a failed request throws here and lands in the catch, which shows
            // the no-results message.
            JSONObject json = new JSONObject(response);
            ArrayList<UserInfo> data = new ArrayList<>();
            if (json.getInt("status") == 200) {
                JSONArray array = new JSONArray(json.getString("data"));
                for (int i = 0; i < array.length(); i++) {
                    // Each array element is parsed on its own by Gson into a UserInfo.
                    data.add(new Gson().fromJson(array.getString(i), UserInfo.class));
                }
            }
            // A status other than 200 leaves the list empty, so it shows the same message as a
            // search with no hits. For "ana" the text is "No results found for 'ana'".
            if (data.size() == 0) {
                binding.textView53.setText(String.format("No results found for '%s'", binding.editText5.getText().toString()));
                binding.textView53.setVisibility(View.VISIBLE);
            }
            binding.recycerView.setAdapter(new AdapterSelectPeople(this, data));
        } catch (Exception e) {
            binding.textView53.setText(String.format("No results found for '%s'", binding.editText5.getText().toString()));
            binding.textView53.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }
    }
}
