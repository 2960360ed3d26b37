/*
 * Lists the chats passed in the "chats" extra. From here the user can start a user search or open
 * group creation. A user picked in the search opens a conversation with that user.
 */
package com.cytetec.bga;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytetec.bga.Adapter.AdapterListMessage;
import com.cytetec.bga.databinding.ActivityNewChatBinding;
import com.cytetec.bga.models.Chat;
import com.cytetec.bga.models.UserInfo;

import java.util.ArrayList;

public class NewChatActivity extends AppCompatActivity {
    ActivityNewChatBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_chat);
        setSupportActionBar(binding.toolbar12);
        getSupportActionBar().setTitle("New chat");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

        // Request code 200 is what onActivityResult looks for to recognise the search result.
        binding.searchAction.setOnClickListener(view -> startActivityForResult(new Intent(this, SearchUserActivity.class), 200));
        binding.newGroup.setOnClickListener(view -> startActivity(new Intent(this, CreateGroupActivity.class)));

        // The cast is unchecked, so wrong element types only show up when the adapter reads them.
        ArrayList<Chat> msgs = (ArrayList<Chat>) getIntent().getSerializableExtra("chats");
        binding.recycerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycerView.setAdapter(new AdapterListMessage(this, msgs));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 200 is handled. The chosen user arrives under the key
        // "game" and is passed to ConversationActivity as "userinfo".
        if (resultCode == RESULT_OK)
            if (requestCode == 200) {
                UserInfo user = (UserInfo) data.getSerializableExtra("game");
                Intent intent = new Intent(NewChatActivity.this, ConversationActivity.class);
                intent.putExtra("userinfo", user);
                startActivity(intent);
            }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
