/*
 * The member list and count are redrawn from userInfoChat at start, after adding members and after
 * a removal reply. Back, up and a successful leave all go through returnResult, so the caller
 * receives the latest info. Requests use Utils.MakeRequest with this activity as listener, and
 * TaskDone tells a leave (30) from a removal (20).
 */
package com.cytetec.bga;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.Adapter.AdapterListMemberGroup;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.models.UserInfoChat;
import com.google.gson.Gson;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONObject;

/**
 * A group's info, from the "infochat" extra: its members (AdapterListMemberGroup), adding members
 * (AddUserToGroupActivity, result 100), removing one (task 20) and leaving the group (task 30).
 * It always returns RESULT_OK to ConversationActivity with the group's info under "result" and
 * "exited" true once the user left.
 */
public class InfoGroupActivity extends AppCompatActivity implements TaskComplete {
    /**
     * Current group info. It is replaced wholesale after an add or a removal and returned to the
     * caller on exit.
     */
    UserInfoChat userInfoChat;
    /**
     * Group id, read once in onCreate and sent with add, remove and leave requests.
     */
    String idGrupo;
    RecyclerView recyclerView;
    TextView members;
    /**
     * Only leaveGroup creates this dialog; removals run without one, so it can still be null in
     * TaskDone.
     */
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_group);
        Toolbar toolbar = findViewById(R.id.toolbar20);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Group info");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

        userInfoChat = (UserInfoChat) getIntent().getSerializableExtra("infochat");
        // Started with no info in the extra, the screen lists no members.
        if (userInfoChat == null) {
            userInfoChat = new UserInfoChat();
        }
        // In a group conversation the other side's id is the group's id.
        idGrupo = ConversationActivity.idUserToSpeak;

        recyclerView = findViewById(R.id.recycerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        members = findViewById(R.id.textView69);
        showMembers();

        // The add screen receives the current members so it can refuse people already in the
        // group; its result comes back as request 100.
        findViewById(R.id.button11).setOnClickListener(v -> {
            Intent intent = new Intent(this, AddUserToGroupActivity.class);
            intent.putExtra("infochat", userInfoChat);
            intent.putExtra("idgrupo", idGrupo);
            startActivityForResult(intent, 100);
        });
        // Leaving needs confirmation; No only closes the dialog.
        findViewById(R.id.button12).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage("Do you want to leave this group?")
                .setPositiveButton(R.string.yes, (d, which) -> leaveGroup())
                .setNegativeButton(R.string.no, null)
                .show());
    }

    private void showMembers() {
        // A new adapter is built each time, so a replaced userInfoChat shows in full; three
        // entries read "3 members".
        recyclerView.setAdapter(new AdapterListMemberGroup(this, userInfoChat.getMembros()));
        members.setText(userInfoChat.getMembros().size() + " members");
    }

    /**
     * Called by the member list's remove option, which takes the row out itself.
     */
    public void removeFromGroup(UserInfoChat.Membro membro) {
        // Sent without a wait dialog. The saved user is the one removing and idmembro is the one
        // removed.
        FormBody formBody = new FormBody.Builder()
                .add("iduser", Utils.getUserSaved(this).getIdUser())
                .add("idgrupo", idGrupo)
                .add("idmembro", membro.getIdUser())
                .build();
        Request request = new Request.Builder()
                .url("https://www.app-server.example/bga/admin/api/app-chat/remove-member-group")
                .post(formBody)
                .build();
        // Task 20: on status 200, the group info in the reply replaces userInfoChat.
        new Utils.MakeRequest(this, request, 20, this).execute();
    }

    private void leaveGroup() {
        dialog = Utils.loadAlertDialog(this, getString(R.string.please_wait));
        dialog.show();
        FormBody formBody = new FormBody.Builder()
                .add("iduser", Utils.getUserSaved(this).getIdUser())
                .add("idgrupo", idGrupo)
                .build();
        Request request = new Request.Builder()
                .url("https://www.app-server.example/bga/admin/api/app-chat/leave-group")
                .post(formBody)
                .build();
        // Task 30: on status 200, the screen closes with exited true.
        new Utils.MakeRequest(this, request, 30, this).execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful add brings new info; a cancelled add keeps the current list.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            userInfoChat = (UserInfoChat) data.getSerializableExtra("result");
            showMembers();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back never calls super. It closes through returnResult with exited false, still returning
     * RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        returnResult(false);
    }

    /**
     * RESULT_OK in both cases. exited tells the caller whether the user left, and result carries
     * the info as last known.
     */
    private void returnResult(boolean exited) {
        Intent intent = new Intent();
        intent.putExtra("exited", exited);
        intent.putExtra("result", userInfoChat);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void TaskDone(String response, int code) {
        // Null when only removals have run, since they show no dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("status") == 200) {
                if (code == 30) {
                    returnResult(true);
                } else {
                    // The reply holds the group's info after the removal.
                    userInfoChat = new Gson().fromJson(jsonObject.getString("data"), UserInfoChat.class);
                    showMembers();
                }
            } else {
                // A failed removal or leave shows the server's status_message; the screen stays
                // open and the info is unchanged.
                Utils.Toast(this, getString(R.string.error) + ": " + jsonObject.optString("status_message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.Toast(this, getString(R.string.error));
        }
    }
}
