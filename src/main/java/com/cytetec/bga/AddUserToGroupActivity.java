/*
 * Search results and the strip of picked people are two lists held by this activity and handed to
 * the two adapters in onCreate; addUser and removeUser are the public entry points that change the
 * strip. Both network calls go through Utils.MakeRequest with this activity as listener, and
 * TaskDone tells them apart by their task number. The group id and current members come only from
 * the starting intent and are not changed here.
 */
package com.cytetec.bga;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytetec.bga.Adapter.AdapterSelectPeopleToGroup;
import com.cytetec.bga.Adapter.AdapterSelectedUserGroup;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.ActivityAddUserGroupBinding;
import com.cytetec.bga.models.UserInfoChat;
import com.cytetec.bga.models.UserInfoChecked;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Adds people to the group "idgrupo", whose members come in "infochat". People are searched
 * (task 10); a tick puts a person in the strip and the tick goes off again, a second tick takes
 * them out. The add (task 20) answers with the group's new info, which is returned under "result"
 * with RESULT_OK.
 */
public class AddUserToGroupActivity extends AppCompatActivity implements TaskComplete {
    ActivityAddUserGroupBinding binding;
    UserInfoChat userInfoChat;
    String idGrupo;
    /**
     * Current search results, cleared and refilled on each search reply. The adapters receive
     * these two list objects in onCreate, so the code changes them in place and notifies rather
     * than assigning new lists.
     */
    ArrayList<UserInfoChecked> people = new ArrayList<>();
    /**
     * People picked so far, in the order they were picked and at most once per user id, as indexOf
     * checks; their ids are what addMembers sends.
     */
    ArrayList<UserInfoChecked> selected = new ArrayList<>();
    /**
     * Wait dialog of the add request; only addMembers creates it, and the task-20 reply dismisses
     * it.
     */
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_user_group);
        setSupportActionBar(binding.toolbar15);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Add members");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

        // The current members, used by addUser to refuse people who are already in the group.
        userInfoChat = (UserInfoChat) getIntent().getSerializableExtra("infochat");
        idGrupo = getIntent().getStringExtra("idgrupo");

        binding.rvSelected.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvSelected.setAdapter(new AdapterSelectedUserGroup(this, selected));
        binding.rvPeople.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPeople.setAdapter(new AdapterSelectPeopleToGroup(this, people));

        // The keyboard's search action is consumed (true) even when validation fails and no search
        // runs; other actions return false and keep their default handling.
        binding.editText8.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (Utils.isValid(new EditText[]{binding.editText8}, new int[]{1}, new String[]{getString(R.string.more_characters)})) {
                    searchUser();
                }
                return true;
            }
            return false;
        });

        binding.button7.setOnClickListener(v -> {
            // With an empty strip nothing is sent; only a message appears.
            if (selected.isEmpty()) {
                Utils.Toast(this, "Select at least one person");
            } else {
                addMembers();
            }
        });
    }

    /**
     * True when the person joins the strip. False for a member of the group (with a message) and
     * for a person already in the strip, whom the adapter then removes with removeUser.
     */
    public boolean addUser(UserInfoChecked user) {
        // Members are matched by user id, and a match stops here with a message, so a group member
        // never reaches the strip.
        for (UserInfoChat.Membro membro : userInfoChat.getMembros()) {
            if (membro.getIdUser().equals(user.getIdUser())) {
                Utils.Toast(this, user.getNome() + " is already in this group");
                return false;
            }
        }
        // Already in the strip: false, and the strip is left unchanged here.
        if (indexOf(user) >= 0) {
            return false;
        }
        selected.add(user);
        // Only the strip is redrawn; the search list is not notified here.
        binding.rvSelected.getAdapter().notifyDataSetChanged();
        return true;
    }

    /**
     * Takes the person out of the strip and clears the list's ticks.
     */
    public void removeUser(UserInfoChecked user) {
        int index = indexOf(user);
        if (index >= 0) {
            selected.remove(index);
            binding.rvSelected.getAdapter().notifyDataSetChanged();
        }
        // The search list is redrawn even when the user was not in the strip.
        binding.rvPeople.getAdapter().notifyDataSetChanged();
    }

    /**
     * Matches by user id rather than by object, because every search reply builds fresh objects
     * with Gson; returns the position in selected, or -1.
     */
    private int indexOf(UserInfoChecked user) {
        for (int i = 0; i < selected.size(); i++) {
            if (selected.get(i).getIdUser().equals(user.getIdUser())) {
                return i;
            }
        }
        return -1;
    }

    private void searchUser() {
        // The spinner shows and any earlier no-results text hides until the reply, when TaskDone
        // hides the spinner.
        binding.progress.setVisibility(View.VISIBLE);
        binding.textView55.setVisibility(View.GONE);
        Utils.hideKeyboard(this, true);
        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://www.backend.example/app/admin/api/app-utilizador/search-user").newBuilder();
        httpBuilder.addQueryParameter("search", binding.editText8.getText().toString());
        httpBuilder.addQueryParameter("iduser", Utils.getUserSaved(this).getIdUser());
        Request request = new Request.Builder().url(httpBuilder.build()).build();
        new Utils.MakeRequest(this, request, 10, this).execute();
    }

    private void addMembers() {
        dialog = Utils.loadAlertDialog(this, getString(R.string.please_wait));
        dialog.show();
        // Ids are joined with commas in strip order; for example, picked ids 4 and 9 are sent as
        // "4,9".
        ArrayList<String> ids = new ArrayList<>();
        for (UserInfoChecked user : selected) {
            ids.add(user.getIdUser());
        }
        FormBody formBody = new FormBody.Builder()
                .add("iduser", Utils.getUserSaved(this).getIdUser())
                .add("idgrupo", idGrupo)
                .add("membros", TextUtils.join(",", ids))
                .build();
        Request request = new Request.Builder()
                .url("https://www.app-server.example/bga/admin/api/app-chat/add-member-group")
                .post(formBody)
                .build();
        new Utils.MakeRequest(this, request, 20, this).execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void TaskDone(String response, int code) {
        if (code == 10) {
            binding.progress.setVisibility(View.GONE);
            // Old results are dropped before parsing, so a non-200 reply, or one that fails before
            // any person is read, ends with the no-results text below.
            people.clear();
            try {
                JSONObject json = new JSONObject(response);
                if (json.getInt("status") == 200) {
                    JSONArray array = new JSONArray(json.getString("data"));
                    for (int i = 0; i < array.length(); i++) {
                        // Each array element is read as text and turned into a UserInfoChecked by
                        // Gson.
                        people.add(new Gson().fromJson(array.getString(i), UserInfoChecked.class));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (people.isEmpty()) {
                // For example, a search for "ana" that finds nobody shows: No results found for
                // 'ana'.
                binding.textView55.setText(String.format("No results found for '%s'", binding.editText8.getText().toString()));
                binding.textView55.setVisibility(View.VISIBLE);
            }
            binding.rvPeople.getAdapter().notifyDataSetChanged();
        } else if (code == 20) {
            // The add reply; the wait dialog closes first, whatever the outcome.
            dialog.dismiss();
            try {
                JSONObject json = new JSONObject(response);
                if (json.getInt("status") == 200) {
                    Intent intent = new Intent();
                    intent.putExtra("result", new Gson().fromJson(json.getString("data"), UserInfoChat.class));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // The server's status_message is appended, or nothing when it is absent
                    // (optString gives an empty text); the screen stays open with the strip
                    // intact.
                    Utils.Toast(this, getString(R.string.error) + ": " + json.optString("status_message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // An unparsable reply gets only the generic error.
                Utils.Toast(this, getString(R.string.error));
            }
        }
    }
}
