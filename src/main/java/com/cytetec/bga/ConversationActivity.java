/*
 * Shows one conversation, direct or group, with another user. It loads history page by page over
 * HTTP, sends messages, seen notices and deletes on the application's shared websocket, and gets
 * live messages, seen receipts and delete results as EventBus events. onCreate reads the intent
 * extras, wires the views and calls loadMessages. Each HTTP answer returns through TaskDone by
 * request code and fills chats, which AdapterConversation draws newest first. Live Chat events for
 * this conversation go to the top of chats, and those for other conversations collect in
 * chatsOutros. chatsOutros and lastChat are handed back to the caller on back.
 */
package com.cytetec.bga;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.cytetec.bga.Adapter.AdapterConversation;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.Utils.BindingUtils;
import com.cytetec.bga.Utils.KeyboardUtils;
import com.cytetec.bga.Utils.MyApplication;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.ActivityConversationBinding;
import com.cytetec.bga.models.Chat;
import com.cytetec.bga.models.SeenMSG;
import com.cytetec.bga.models.UserInfo;
import com.cytetec.bga.models.UserInfoChat;
import com.google.gson.Gson;

import droidninja.filepicker.FilePickerBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class ConversationActivity extends AppCompatActivity implements TaskComplete {

    ActivityConversationBinding binding;

    UserInfo otherUser;
    UserInfo userApp;
    String TAG = "post";
    /**
     * Messages newest first: index 0 is the newest and shows at the bottom of the reversed list. A
     * null entry at the end is the load-more placeholder.
     */
    ArrayList<Chat> chats = new ArrayList<>();
    AdapterConversation adapter;
    ArrayList<String> images_path;
    /**
     * Newest message of this conversation. Its isGroup value picks group or direct handling
     * throughout. Null means the screen was opened without one, which every check treats as a
     * direct chat.
     */
    Chat lastChat;
    ArrayList<String> listImage;
    AlertDialog dialog;
    /**
     * Live messages that belong to other conversations, collected while this screen is open and
     * returned in onBackPressed.
     */
    ArrayList<Chat> chatsOutros = new ArrayList<>();
    /**
     * Stays true until the first non-empty page arrives in TaskDone. It gates both the adapter
     * swap and the load-more listener.
     */
    private boolean isFirstTime = true;
    /**
     * Set by deleteMsg so the Boolean event handler knows which row to remove once the outcome
     * arrives.
     */
    Chat chattodelete;
    /**
     * Static holder of the other participant's id, set in onCreate so it can be read without an
     * instance of this activity.
     */
    public static String idUserToSpeak = "";
    /**
     * Group details with the member list. It is refreshed by each request 10 and replaced by the
     * result of InfoGroupActivity.
     */
    UserInfoChat userInfoChat;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversation);
        // The userinfo extra is required, since its id is read a few lines below. The lastchat
        // extra may be absent and leave lastChat null.
        otherUser = (UserInfo) getIntent().getSerializableExtra("userinfo");
        lastChat = (Chat) getIntent().getSerializableExtra("lastchat");
        userApp = Utils.getUserSaved(this);
        idUserToSpeak = otherUser.getIdUser();
        // Opens the shared websocket when it is not open, because sendMessage, markAsSeen and
        // deleteMsg all send on it.
        if (!((MyApplication) getApplication()).isOpened) {
            ((MyApplication) getApplication()).initWebSocket();

        }
        binding.nomeUser.setText(otherUser.getNome());

        binding.nomeUser.setOnClickListener(v -> {
            // Groups open the info screen with request code 500, which onActivityResult handles;
            // direct chats open the profile and expect no result.
            if (lastChat != null && lastChat.getIsGroup().equals("1")) {
                Intent intent = new Intent(ConversationActivity.this, InfoGroupActivity.class);
                intent.putExtra("infochat", userInfoChat);
                startActivityForResult(intent, 500);
            } else {
                Intent intent = new Intent(ConversationActivity.this, UtilizadorOtuProfileActivity.class);
                intent.putExtra("userinfo", otherUser);
                startActivity(intent);
            }

        });


        setSupportActionBar(binding.toolbar10);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);


        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // Reverse layout with stack-from-end puts position 0 at the bottom. Keeping the newest
        // message at index 0 means scrollToPosition(0) always shows the latest one.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        binding.recyclerviewmessage.setLayoutManager(mLayoutManager);
        binding.recyclerviewmessage.setNestedScrollingEnabled(false);

        // Starts with the empty list. The first loaded page in TaskDone replaces this adapter.
        adapter = new AdapterConversation(ConversationActivity.this, chats, binding.recyclerviewmessage);
        binding.recyclerviewmessage.setAdapter(adapter);


        binding.button4.setOnClickListener(v ->
        {
            // If any one of the three permissions is missing, all three are requested and the tap
            // ends there. The picker opens only on a later tap once all are granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
                return;
            }

            // The picker allows a single photo and preselects whatever paths images_path already
            // holds.
            FilePickerBuilder.getInstance()
                    .setMaxCount(1)
                    .setSelectedFiles(images_path)
                    .setActivityTheme(R.style.LibAppTheme)
                    .pickPhoto(ConversationActivity.this);
        });


        binding.imageButton3.setOnClickListener(v -> {
            // The text is sent only when editText3 passes Utils.isValid with rule 1; otherwise the
            // more_characters message is used.
            if (Utils.isValid(new EditText[]{binding.editText3},
                    new int[]{1},
                    new String[]{getString(R.string.more_characters)}
            )) {
                sendMessage();
            }
        });

        // Both stay disabled until the first request answers in TaskDone, so the group info screen
        // is not opened before userInfoChat has been loaded.
        binding.masked.setEnabled(false);
        binding.nomeUser.setEnabled(false);


        binding.masked.setOnClickListener(v -> {
            if (lastChat != null && lastChat.getIsGroup().equals("1")) {
                Intent intent = new Intent(ConversationActivity.this, InfoGroupActivity.class);
                intent.putExtra("infochat", userInfoChat);
                startActivityForResult(intent, 500);
            } else {
                Intent intent = new Intent(ConversationActivity.this, UtilizadorOtuProfileActivity.class);
                intent.putExtra("userinfo", otherUser);
                startActivity(intent);
            }

        });

        // Groups get a letter tile from the first character of the group name, upper-cased on a
        // fixed colour; direct chats load the user's photo.
        if (lastChat != null && lastChat.getIsGroup().equals("1")) {
            TextDrawable drawable1 = TextDrawable.builder()
                    .beginConfig()
                    .textColor(Color.WHITE)
                    .useFont(Typeface.DEFAULT)
                    .fontSize(60)
                    .bold()
                    .toUpperCase()
                    .endConfig()
                    .buildRect(otherUser.getNome().charAt(0) + "", Color.parseColor("#E51CFF"));
            binding.imageViewUser.setImageDrawable(drawable1);
        } else {
            BindingUtils.loadImageNormal(binding.imageViewUser, otherUser.getFoto());
        }
        binding.setUser(otherUser);

        try {
            // Sends a seen notice only when the newest message came from the other side and is
            // still marked "0". The catch covers null fields on lastChat.
            if (lastChat != null) {
                if (!lastChat.getSender().equals(userApp.getIdUser())) {
                    if (lastChat.getIsViewed().equals("0")) {
                        markAsSeen();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        KeyboardUtils.addKeyboardToggleListener(ConversationActivity.this, isVisible -> {
            // Whenever the keyboard opens, the list jumps to index 0, the newest message, so it
            // stays visible above the keyboard.
            if (isVisible) {
                try {
                    binding.recyclerviewmessage.scrollToPosition(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Called last, after the adapter and views exist, because TaskDone touches both.
        loadMessages();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar arrow goes through onBackPressed so the result intent is set the same
            // way as with the system back button.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the register in onStart, so events reach this screen only while it is
        // visible.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscribers are sticky, so registering at once delivers the latest sticky event of
        // each subscribed type.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SeenMSG seenMSG) {
        // Marks the first message with the matching id as viewed and stops. The null check skips
        // the load-more placeholder.
        for (Chat chat : chats) {
            if (chat != null) {
                if (chat.getIdchat().equals(seenMSG.getId_chat())) {
                    chat.setIsViewed("1");
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Boolean removed) {
        if (removed) {
            // The index is taken before removal; reversing these two lines would make indexOf
            // return -1 for the notification.
            adapter.notifyItemRemoved(chats.indexOf(chattodelete));
            chats.remove(chattodelete);
        } else {
            Toast.makeText(ConversationActivity.this, "Error deleting this message", Toast.LENGTH_SHORT).show();
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Chat chat) {
        // A message counts as foreign when its receiver is not the other user and it is not part
        // of this conversation. With lastChat null, that means the sender is not the other user;
        // otherwise the conversation token differs. Example: the other user writes to me, so the
        // receiver is me and the sender is them. With no lastChat the sender matches, and with a
        // lastChat the tokens match, so it is shown here.
        if (!chat.getReceiver().equals(otherUser.getIdUser()) && (lastChat == null ? !chat.getSender().equals(otherUser.getIdUser()) : !lastChat.getTokenConversation().equals(chat.getTokenConversation()))) {
            Utils.playSound(ConversationActivity.this);
            chatsOutros.add(chat);
        } else {
            lastChat = chat;
            // Own messages clear the input and wait as unseen until a SeenMSG event arrives.
            // Incoming ones are marked seen at once, using the lastChat just set.
            if (chat.getSender().equals(userApp.getIdUser())) {
                binding.editText3.setText("");
                lastChat.setIsViewed("0");
            } else {
                markAsSeen();
            }
            if (chats == null) {
                chats = new ArrayList<>();
            }
            // Inserted at index 0 because the list is newest first.
            chats.add(0, lastChat);
            adapter.notifyDataSetChanged();
            binding.recyclerviewmessage.scrollToPosition(0);
        }
    }

    /**
     * Builds a message notification whose tap reopens this activity with otherUser and the given
     * chat. Below Android O each call uses a random id, so notifications pile up. From O on, a
     * channel is made per chat id and every notification shares one fixed id, so a new one
     * replaces the previous.
     */
    public void setNotification(Chat chat) {
        try {
            // Set the info for the views that show in the notification panel.
            Intent task = new Intent(getBaseContext(), ConversationActivity.class);
            task.putExtra("userinfo", otherUser);
            task.putExtra("lastchat", chat);
            String senderName = chat.getNome();
            String msg = chat.getContent();
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            NotificationCompat.MessagingStyle messagingStyle = new NotificationCompat.MessagingStyle(senderName);
            messagingStyle.addMessage(new NotificationCompat.MessagingStyle.Message(msg, new Date().getTime(), senderName));
            // With request code 0 and FLAG_UPDATE_CURRENT, each new notification overwrites the
            // extras of the same pending intent; FLAG_ONE_SHOT lets it fire once.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, task, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            Random random = new Random(); // to get random id
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.app_name));
                builder.setAutoCancel(true);
                // Group messages get " to group " plus the group name appended to the sender's
                // name in the title.
                String title = senderName + (chat.getIsGroup().equals("1") ? " to group " + chat.getNomeGrupo() : "");
                builder.setContentTitle(title).setContentText(msg)
                        .setSmallIcon(R.mipmap.ic_launcher).setLargeIcon(bm)
                        .setStyle(messagingStyle)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setContentIntent(pendingIntent)
                        .setDefaults(Notification.DEFAULT_SOUND)
                        .setVibrate(new long[]{1000, 1000})
                        .setLights(Color.GREEN, 3000, 3000);

                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                notificationManager.notify(random.nextInt(), builder.build());
            } else {
                String channel_id = chat.getIdchat();
                CharSequence channel_name = "mensagem";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel(channel_id, channel_name, importance);
                Notification notification = new NotificationCompat.Builder(getBaseContext(), getString(R.string.app_name))
                        .setContentTitle(senderName + (chat.getIsGroup().equals("1") ? " to group " + chat.getNomeGrupo() : "")).setAutoCancel(true)
                        .setContentText(msg)
                        .setSmallIcon(R.mipmap.ic_launcher).setChannelId(channel_id).setLargeIcon(bm)
                        .setStyle(messagingStyle)
                        .setContentIntent(pendingIntent)
                        .setVibrate(new long[]{1000, 1000})
                        .setLights(Color.GREEN, 3000, 3000)
                        .setDefaults(Notification.DEFAULT_SOUND)
                        .build();
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(notificationChannel);
                notificationManager.notify("mensagem".hashCode(), notification);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The paging offset is the number of messages already in chats, not counting the loading row,
     * and the page size is 20. That 20 must match the full-page check in TaskDone.
     */
    private void loadMessages() {
        // Runs on the thread pool with request code 10. Example: after one full page chats holds
        // 20 messages plus the null row, size 21, so the next offset is 20.
        try {
            Log.e("LOAD MORE", "" + isFirstTime);
            HttpUrl.Builder urlBuilder = HttpUrl.parse("https://www.app-server.example/bga/admin/api/app-chat/message-list-other").newBuilder();
            urlBuilder.addQueryParameter("iduser", userApp.getIdUser());
            urlBuilder.addQueryParameter("idparticipante", otherUser.getIdUser());
            // The group flag comes from lastChat, defaulting to "0" when there is none.
            urlBuilder.addQueryParameter("isgrupo", lastChat != null ? lastChat.getIsGroup() : "0");
            urlBuilder.addQueryParameter("offset", String.valueOf(chats.contains(null) ? chats.size() - 1 : chats.size()));
            urlBuilder.addQueryParameter("quantidade", "20");
            Request request = new Request.Builder().url(urlBuilder.build()).build();
            Utils.MakeRequest makeRequest = new Utils.MakeRequest(this::TaskDone, request, 10, ConversationActivity.this);
            makeRequest.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The text is Java-escaped and then trimmed before it goes on the websocket. Nothing is added
     * to chats here; a message reaches the list only through the Chat event in onEvent.
     */
    private void sendMessage() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("action", "chat");
            jsonObject.put("sender", userApp.getIdUser());
            jsonObject.put("receiver", otherUser.getIdUser());
            jsonObject.put("isGroup", lastChat != null ? lastChat.getIsGroup() : "0");
            jsonObject.put("content", StringEscapeUtils.escapeJava(binding.editText3.getText().toString()).trim());
            jsonObject.put("isSticker", "0");
            jsonObject.put("isMedia", "0");

            ((MyApplication) getApplication()).webSocket.send(jsonObject.toString());
            binding.editText3.setText("");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a form with one empty pair under request code 30, whose case in TaskDone does nothing.
     * It runs on AsyncTask's default serial executor.
     */
    private void deleteMessage() {
        RequestBody body = new FormBody.Builder()
                .add("", "")
                .build();
        Request request = new Request.Builder()
                .url("https://www.app-server.example/bga/admin/api/app-bga/converter-moeda-to-diamond")
                .post(body)
                .build();
        Utils.MakeRequest makeRequest = new Utils.MakeRequest(this::TaskDone, request, 30, ConversationActivity.this);
        makeRequest.execute();
    }


    /**
     * Requires lastChat to be non-null; both callers make sure of that. Direct chats send seenMsg
     * with the chat id and the original sender on the websocket. Groups post to the HTTP endpoint
     * under request code 36, whose answer is only logged.
     */
    private void markAsSeen() {
        if (lastChat.getIsGroup().equals("0")) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("action", "seenMsg");
                jsonObject.put("iduser", userApp.getIdUser());
                jsonObject.put("idchat", lastChat.getIdchat());
                jsonObject.put("sender", lastChat.getSender());
                ((MyApplication) getApplication()).webSocket.send(jsonObject.toString());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            RequestBody body = new FormBody.Builder()
                    .add("iduser", userApp.getIdUser())
                    .add("idchat", lastChat.getIdchat())
                    .build();
            Request request = new Request.Builder()
                    .url("https://www.app-server.example/bga/admin/api/app-chat/mark-msg-seen")
                    .post(body)
                    .build();
            Utils.MakeRequest makeRequest = new Utils.MakeRequest(this::TaskDone, request, 36, ConversationActivity.this);
            makeRequest.execute();
        }
    }

    /**
     * Parses a websocket payload. Only a "chat" command, compared without case, with status 200
     * appends the parsed message and clears the input; any other command is just logged.
     */
    private void dispatchEventsMessage(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.getString("command").toLowerCase().equals("chat".toLowerCase())) {
                if (jsonObject.getInt("status") == 200) {
                    chats.add(new Gson().fromJson(jsonObject.getString("data"), Chat.class));
                    binding.recyclerviewmessage.getAdapter().notifyItemInserted(chats.size());
                    binding.recyclerviewmessage.scrollToPosition(chats.size());
                    binding.editText3.setText("");
                }
            } else {
                Log.e("ACTION ->", jsonObject.getString("command"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request codes: 10 loads a page of messages, 30 deletes, and 36 marks a group message as
     * seen. The progress bar is hidden and the masked view and the name enabled on any response,
     * even a null or empty one.
     */
    @Override
    public void TaskDone(String result, int request) {
        // These run before the null check, so a failed request still hides the spinner and unlocks
        // the masked view and the name.
        binding.progress.setVisibility(View.GONE);
        binding.masked.setEnabled(true);
        binding.nomeUser.setEnabled(true);
        if (result != null) {
            try {

                if (!result.isEmpty()) {
                    JSONObject jsonObject = new JSONObject(result);
                    // The top-level data field holds a JSON string, which is parsed a second time
                    // to reach messages and info_user.
                    jsonObject = new JSONObject(jsonObject.getString("data"));
                    switch (request) {
                        case 10:

                            JSONArray jsonArray = jsonObject.getJSONArray("messages");
                            // Reset to an empty object on every page. Groups then fill it from
                            // info_user, while direct chats refresh otherUser from the same field
                            // instead.
                            userInfoChat = new UserInfoChat();
                            if (lastChat != null && lastChat.getIsGroup().equals("1")) {
                                userInfoChat = new Gson().fromJson(jsonObject.getString("info_user"), UserInfoChat.class);
                            } else {
                                otherUser = new Gson().fromJson(jsonObject.getString("info_user"), UserInfo.class);
                            }

                            ArrayList<Chat> listamodel = new ArrayList<>();
                            // drop the previous load-more placeholder
                            if (chats.size() > 0) {
                                // remove(null) drops only the first null. There is at most one,
                                // the trailing placeholder added by the previous full page.
                                chats.remove(null);
                                adapter.notifyDataSetChanged();
                            }
                            // An empty page adds nothing and no new placeholder, so loading more
                            // stops. If the first page is empty, isFirstTime stays true and the
                            // initial adapter is kept.
                            if (jsonArray.length() > 0) {

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    Chat chat = new Gson().fromJson(jsonArray.getString(i), Chat.class);
                                    // lastChat is the newest message: the first of the first page,
                                    // unless a live one is already shown.
                                    if (i == 0 && chats.isEmpty()) lastChat = chat;
                                    // Group messages take the display name of the member whose id
                                    // matches the sender; with no match the name is left as
                                    // parsed.
                                    if (chat.getIsGroup().equals("1")) {
                                        for (UserInfoChat.Membro membro : userInfoChat.getMembros()) {
                                            if (String.valueOf(membro.getIdUser()).equals(chat.getSender())) {
                                                chat.setNome(membro.getNome());
                                                break;
                                            }
                                        }
                                    }
                                    listamodel.add(chat);
                                }
                                // a full page gets a null entry as load-more placeholder
                                if (listamodel.size() == 20) {
                                    listamodel.add(null);
                                }


                                chats.addAll(listamodel);
                                // The first page installs a fresh adapter over chats, scrolls to
                                // the newest message after layout and hooks load-more. Later pages
                                // only refresh and call setLoaded so the adapter can ask for the
                                // next page.
                                if (isFirstTime) {
                                    adapter = new AdapterConversation(ConversationActivity.this, chats, binding.recyclerviewmessage);
                                    binding.recyclerviewmessage.setAdapter(adapter);
                                    binding.recyclerviewmessage.post(() -> {
                                        binding.recyclerviewmessage.scrollToPosition(0);

                                    });

                                    adapter.setOnLoadMoreListener(() -> {
                                        // The guard keeps a load-more that fires before
                                        // isFirstTime is cleared from starting a second request.
                                        if (!isFirstTime) {
                                            loadMessages();
                                        }
                                    });

                                    isFirstTime = false;

                                } else {
                                    adapter.notifyDataSetChanged();
                                    adapter.setLoaded();
                                }


                            }


                            break;
                        case 20:

                            break;
                        case 30:

                            break;
                        case 36:
                            Log.e("RES", result);
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When this screen is the task root, for example opened from a notification, back starts
        // MainActivity instead of just closing.
        if (isTaskRoot()) {
            startActivity(new Intent(ConversationActivity.this, MainActivity.class));
            finish();
        } else {
            Intent intent = new Intent();
            // Hands the caller the foreign messages collected here and the newest message, which
            // may have been updated by live events.
            intent.putExtra("result", chatsOutros);
            intent.putExtra("lastchat", lastChat);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a group info result, "exited" closes this screen. The returned group details replace
        // userInfoChat either way.
        if (resultCode == Activity.RESULT_OK && requestCode == 500) {
            if (data.getBooleanExtra("exited", false)) {
                finish();
            }
            userInfoChat = (UserInfoChat) data.getSerializableExtra("result");
        }
    }

    /**
     * Remembers the message and sends deleteMsg on the websocket. The outcome arrives later as the
     * Boolean event, which removes chattodelete from the list.
     */
    public void deleteMsg(Chat chat) {
        try {
            chattodelete = chat;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("action", "deleteMsg");
            jsonObject.put("iduser", userApp.getIdUser());
            jsonObject.put("idchat", chat.getIdchat());
            ((MyApplication) getApplication()).webSocket.send(jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A LinearLayoutManager that catches IndexOutOfBoundsException during layout and only logs it,
     * and turns off predictive item animations.
     */
    private class WrapContentLinearLayoutManager extends LinearLayoutManager {
        public WrapContentLinearLayoutManager(Context context) {
            super(context);
        }

        public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public WrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttrs, int defStyleRes) {
            super(context, attrs, defStyleAttrs, defStyleRes);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                Log.e("Error", "IndexOutOfBoundsException in RecyclerView happens");
            }
        }

        @Override
        public boolean supportsPredictiveItemAnimations() {
            return false;
        }
    }

}
