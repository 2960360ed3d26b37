/*
 * Both picking callbacks work on two lists, the search results and the strip, and keep each
 * person's added flag in step with whether their id is in the strip. Both requests go through
 * Utils.MakeRequest with this activity as listener, and TaskDone tells them apart by task numbers
 * 10 and 20. Creating a group needs a valid name and at least one picked person.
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
import com.cytetec.bga.databinding.ActivityCreateGroupBinding;
import com.cytetec.bga.models.Chat;
import com.cytetec.bga.models.UserInfoChecked;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Creates a group chat: people are searched (task 10) and ticked in AdapterSelectPeopleToGroup,
 * the ticked ones show in the AdapterSelectedUserGroup strip, and the group is created with its
 * name (task 20). The group's first message, "created this group", comes back and opens the
 * conversation.
 */
public class CreateGroupActivity extends AppCompatActivity implements TaskComplete {
    ActivityCreateGroupBinding binding;
    /**
     * Search results, refilled on each search reply. This list object is the one handed to its
     * adapter in onCreate, so it is only changed in place.
     */
    ArrayList<UserInfoChecked> people = new ArrayList<>();
    /**
     * Picked people, one entry per user id; their ids form the members list that createGroup
     * sends.
     */
    ArrayList<UserInfoChecked> selected = new ArrayList<>();
    /**
     * Wait dialog of the create request; TaskDone dismisses it on task 20.
     */
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_group);
        setSupportActionBar(binding.toolbar14);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("New group");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

        binding.rvSelected.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvSelected.setAdapter(new AdapterSelectedUserGroup(this, selected));
        binding.rvPeople.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPeople.setAdapter(new AdapterSelectPeopleToGroup(this, people));

        // The search action is consumed even when validation fails; other editor actions fall
        // through.
        binding.editText7.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (Utils.isValid(new EditText[]{binding.editText7}, new int[]{1}, new String[]{getString(R.string.more_characters)})) {
                    searchUser();
                }
                return true;
            }
            return false;
        });

        binding.button6.setOnClickListener(v -> {
            // The name is checked first, so with an invalid name the empty-selection message does
            // not appear.
            if (Utils.isValid(new EditText[]{binding.editText6}, new int[]{1}, new String[]{getString(R.string.more_characters)})) {
                if (selected.isEmpty()) {
                    Utils.Toast(this, "Select at least one person");
                } else {
                    createGroup();
                }
            }
        });
    }

    /**
     * Ticked in the list: the user joins the strip once.
     */
    public void addUser(UserInfoChecked user) {
        // The flag is set before the duplicate check, so a second tick on the same person still
        // leaves them ticked.
        user.setAdded(true);
        if (indexOf(user) < 0) {
            selected.add(user);
            binding.rvSelected.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Unticked in the list or tapped in the strip: the user leaves the strip and the list unticks
     * them. Nothing changes when the user is not in the strip.
     */
    public void removeUser(UserInfoChecked user) {
        // The object passed in is unticked even when it is not in the strip.
        user.setAdded(false);
        int index = indexOf(user);
        if (index >= 0) {
            selected.remove(index);
            // The strip may hold an object from an earlier search while the list holds a new
            // object for the same id. For example, tick someone, search again, then tap them in
            // the strip: only this loop unticks the list's copy.
            for (UserInfoChecked person : people) {
                if (person.getIdUser().equals(user.getIdUser())) {
                    person.setAdded(false);
                }
            }
            // Both lists are redrawn only after a real removal.
            binding.rvSelected.getAdapter().notifyDataSetChanged();
            binding.rvPeople.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Position in selected by user id, or -1. Ids are compared rather than objects because every
     * search reply builds new objects.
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
        // The spinner shows and the old no-results text hides until the reply; TaskDone hides the
        // spinner.
        binding.progress.setVisibility(View.VISIBLE);
        binding.textView54.setVisibility(View.GONE);
        Utils.hideKeyboard(this, true);
        HttpUrl.Builder httpBuilder = HttpUrl.parse("https://www.backend.example/app/admin/api/app-utilizador/search-user").newBuilder();
        httpBuilder.addQueryParameter("search", binding.editText7.getText().toString());
        httpBuilder.addQueryParameter("iduser", Utils.getUserSaved(this).getIdUser());
        Request request = new Request.Builder().url(httpBuilder.build()).build();
        new Utils.MakeRequest(this, request, 10, this).execute();
    }

    /**
     * Sends the group name and the chosen members' ids, comma separated. The creator is the
     * group's manager.
     */
    private void createGroup() {
        dialog = Utils.loadAlertDialog(this, getString(R.string.please_wait));
        dialog.show();
        // For example, picked ids 4 and 9 are sent as membros "4,9", together with the name
        // trimmed of outer spaces.
        ArrayList<String> ids = new ArrayList<>();
        for (UserInfoChecked user : selected) {
            ids.add(user.getIdUser());
        }
        FormBody formBody = new FormBody.Builder()
                .add("iduser", Utils.getUserSaved(this).getIdUser())
                .add("nome", binding.editText6.getText().toString().trim())
                .add("membros", TextUtils.join(",", ids))
                .build();
        Request request = new Request.Builder()
                .url("https://www.app-server.example/bga/admin/api/app-chat/create-group")
                .post(formBody)
                .build();
        // Task 20 sends the reply to the group-creation branch of TaskDone.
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
            // The list is cleared first, so an error or a non-200 reply ends with the no-results
            // text.
            people.clear();
            try {
                JSONObject json = new JSONObject(response);
                if (json.getInt("status") == 200) {
                    JSONArray array = new JSONArray(json.getString("data"));
                    for (int i = 0; i < array.length(); i++) {
                        UserInfoChecked user = new Gson().fromJson(array.getString(i), UserInfoChecked.class);
                        // People already in the strip come back ticked.
                        user.setAdded(indexOf(user) >= 0);
                        people.add(user);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (people.isEmpty()) {
                // For example, a search for "ana" with no hits shows: No results found for 'ana'.
                binding.textView54.setText(String.format("No results found for '%s'", binding.editText7.getText().toString()));
                binding.textView54.setVisibility(View.VISIBLE);
            }
            binding.rvPeople.getAdapter().notifyDataSetChanged();
        } else if (code == 20) {
            // The dialog is dismissed before parsing, whatever the reply.
            dialog.dismiss();
            try {
                JSONObject json = new JSONObject(response);
                if (json.getInt("status") == 200) {
                    // The group's first message carries the group's id, name and image, which
                    // ConversationActivity takes as the other side of a group chat.
                    Chat chat = new Gson().fromJson(json.getString("data"), Chat.class);
                    Intent intent = new Intent(this, ConversationActivity.class);
                    // The chat is turned into the other side of the conversation, and the chat
                    // itself is passed as its latest message.
                    intent.putExtra("userinfo", Utils.fromParticipanteGrupo(chat));
                    intent.putExtra("lastchat", chat);
                    startActivity(intent);
                    // This screen finishes, so going back from the conversation skips it.
                    finish();
                } else {
                    // The server's status_message is shown, or nothing when it is absent; the
                    // screen and the picks remain for another try.
                    Utils.Toast(this, getString(R.string.error) + ": " + json.optString("status_message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                Utils.Toast(this, getString(R.string.error));
            }
        }
    }
}
