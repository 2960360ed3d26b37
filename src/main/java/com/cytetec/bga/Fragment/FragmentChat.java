/*
 * Chat home screen with two lists: conversations loaded over HTTP from the app-chat conversations
 * endpoint, and online friends requested over the application's shared WebSocket. Live updates
 * come as sticky EventBus events while the fragment is started: a UserInfo list replaces the
 * online list, a single UserInfo toggles one friend, and a Chat updates or prepends a
 * conversation. onResume and pull-to-refresh reload both lists. Stored hashes of the last online
 * list and the last response let unchanged data skip rebuilding the adapters.
 */
package com.cytetec.bga.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytetec.bga.Adapter.AdapterListFriendOnline;
import com.cytetec.bga.Adapter.AdapterListMessage;
import com.cytetec.bga.ConversationActivity;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.NewChatActivity;
import com.cytetec.bga.R;
import com.cytetec.bga.SearchUserActivity;
import com.cytetec.bga.Utils.MyApplication;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.customViews.ListPaddingDecoration;
import com.cytetec.bga.databinding.FragmentChatBinding;
import com.cytetec.bga.models.Chat;
import com.cytetec.bga.models.UserInfo;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentChat extends Fragment implements View.OnClickListener, TaskComplete {


     private FragmentChatBinding fragmentChatBinding;
    /**
     * onlineHash holds the hashCode of the last online list shown, and conversationsHash holds
     * that of the last conversations response.
     */
    private int onlineHash,conversationsHash;
    private WebSocket webSocket;
    private OkHttpClient client;
    /**
     * Replaced with a new list by each changed HTTP response; the Chat event and addMessage edit
     * it in place and then notify the adapter.
     */
    private ArrayList<Chat> chats = new ArrayList<>();
    /**
     * Set to the list from the latest list event; single UserInfo events add to or remove from
     * that same list object.
     */
    public ArrayList<UserInfo> infos = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        client= new OkHttpClient();
        fragmentChatBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false);
        // A new view has no adapters yet, so the next replies fill it even when unchanged.
        onlineHash = conversationsHash = 0;

        fragmentChatBinding.rvConversation.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentChatBinding.rvConversation.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fragmentChatBinding.rvOnline.setLayoutManager(layoutManager);
        fragmentChatBinding.rvOnline.setNestedScrollingEnabled(true);
        fragmentChatBinding.rvOnline.addItemDecoration(new ListPaddingDecoration(getActivity(),16,true));
        fragmentChatBinding.swiperefresh.setOnRefreshListener(() -> {
            getListMessages();
            getOnline();
        });

        fragmentChatBinding.searchAction.setOnClickListener(v -> {

            // Request code 200 routes the chosen user to the first branch of onActivityResult.
            startActivityForResult(new Intent(getActivity(), SearchUserActivity.class),200);
        });

        fragmentChatBinding.newConversation.setOnClickListener(v -> {
            Intent i = new Intent(getActivity(), NewChatActivity.class);
            // Sends the conversations loaded so far, which is an empty list before the first
            // response.
            i.putExtra("chats",chats);
            startActivity(i);

        });

        return fragmentChatBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==Activity.RESULT_OK){
            if(requestCode==200){
                // The picked user arrives under "game" and is forwarded to ConversationActivity
                // under "userinfo".
                UserInfo info = (UserInfo) data.getSerializableExtra("game");
                Intent intent = new Intent(getActivity(), ConversationActivity.class);
                intent.putExtra("userinfo",info);
                startActivity(intent);
            }
            if(requestCode==100){
               // Applies the returned messages to the loaded conversations through addMessage.
               addMessage((ArrayList<Chat>) data.getSerializableExtra("result"), (Chat) data.getSerializableExtra("lastchat"));
            }
        }
    }

    /**
     * Copies the latest message onto conversations with a matching token and marks them "0" for
     * viewed. lastChat is only applied while result has entries, and the list must already have an
     * adapter.
     */
    private void addMessage(ArrayList<Chat> result,Chat lastChat) {
        // Runs result.size × chats.size token comparisons, e.g. 3 × 10 = 30. The lastChat check
        // sits inside the inner loop, so lastChat must be non-null whenever result has entries.
        for (Chat chat1 : result){
            for (Chat chat : chats){
                if(chat1.getTokenConversation().equals(chat.getTokenConversation())){
                    chat.setContent(chat1.getContent());
                    chat.setCreatedAt(chat1.getCreatedAt());
                    chat.setIdchat(chat1.getIdchat());
                    chat.setSender(chat1.getSender());
                    chat.setIsViewed("0");
                }
                if (chat.getTokenConversation().equals(lastChat.getTokenConversation())){
                    chat.setContent(lastChat.getContent());
                    chat.setCreatedAt(lastChat.getCreatedAt());
                    chat.setSender(lastChat.getSender());
                    chat.setIdchat(lastChat.getIdchat());
                    chat.setIsViewed("0");
                }
            }
        }
        fragmentChatBinding.rvConversation.getAdapter().notifyDataSetChanged();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with register in onStart; events posted while stopped are sticky, so the latest of
        // each type is delivered on the next register.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);

    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ArrayList<UserInfo> infos) {
        // A sticky list delivered again after re-registering has the same hash as the list shown,
        // so the adapter is not rebuilt.
        if(onlineHash!=infos.hashCode()){
            onlineHash = infos.hashCode();
            this.infos = infos;
            fragmentChatBinding.rvOnline.setAdapter(new AdapterListFriendOnline(getActivity(),infos));
        }

    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Chat chat) {
        // Every incoming message is marked viewed "0" before it is stored.
        chat.setIsViewed("0");
        // A message sent by the current user triggers a full reload from the server; messages from
        // others update the list locally and play a sound.
        if(chat.getSender().equals(Utils.getUserSaved(getActivity()).getIdUser())){
            getListMessages();
        }else{
            // An existing conversation has already been moved to the top by verificarMensagem;
            // otherwise the message starts a new conversation at index 0.
            if(!verificarMensagem(chat)){
                chats.add(0,chat);
            }
            fragmentChatBinding.rvConversation.getAdapter().notifyDataSetChanged();
            Utils.playSound(getActivity());
        }

    }

    // toggles the user in the online list: removed if present, otherwise added at the top
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfo info) {
       boolean found= false;
        for (UserInfo info1 : infos) {
            if (info.getIdUser().equals(info1.getIdUser())) {
                found=true;
               // The break right after remove stops the loop before the iterator advances, which
               // avoids a ConcurrentModificationException.
               infos.remove(info1);
               break;
            }
        }
        if(!found){
            infos.add(0,info);
        }
       // rvOnline must already have an adapter, which only the list event sets.
       fragmentChatBinding.rvOnline.getAdapter().notifyDataSetChanged();

    }

    /**
     * Copies the message onto the first conversation with the same token and moves it to the
     * front, e.g. [A, B, C] with a message for C becomes [C, A, B]; it returns false when no token
     * matches, leaving the caller to insert.
     */
    private boolean verificarMensagem(Chat chat) {
        for (int i = 0; i < chats.size(); i++) {
            if (chats.get(i).getTokenConversation().equals(chat.getTokenConversation())) {
                Chat chat2 = chats.get(i);
                chat2.setContent(chat.getContent());
                chat2.setCreatedAt(chat.getCreatedAt());
                chat2.setSender(chat.getSender());
                chat2.setReceiver(chat.getReceiver());
                chat2.setIsViewed("0");
                chat2.setIsDeleted("0");
                chat2.setIdchat(chat.getIdchat());
                chats.remove(i);
                chats.add(0,chat2);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        getListMessages();
        getActivity().runOnUiThread(() -> {
            // The progress indicator stays up until TaskDone hides it.
            fragmentChatBinding.progress.setVisibility(View.VISIBLE);
            fragmentChatBinding.swiperefresh.setVisibility(View.VISIBLE);
        });
        getOnline();


    }

    /**
     * Sends an onlineFriends request with the saved user's id over the application's WebSocket;
     * any failure, including a socket not yet created, is only printed.
     */
    private void getOnline() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("action", "onlineFriends");
            jsonObject.put("idUser", Utils.getUserSaved(getActivity()).getIdUser());
            ((MyApplication) getActivity().getApplication()).webSocket.send(jsonObject.toString());
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    private void getListMessages(){
        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://www.appserver.example/admin/api/app-chat/conversations").newBuilder();
        urlBuilder.addQueryParameter("iduser",Utils.getUserSaved(getActivity()).getIdUser());
        Request request = new Request.Builder()
                .url(urlBuilder.build().toString())
                .build();

        // Uses task id 10 like the market screen, but TaskDone here does not check the id.
        new Utils.MakeRequest(this,request, 10,getActivity()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void TaskDone(String response, int taskId) {
        // Ends the pull-to-refresh spinner if a swipe started this load.
        if (fragmentChatBinding.swiperefresh.isRefreshing()) {
            fragmentChatBinding.swiperefresh.setRefreshing(false);
        }
        fragmentChatBinding.progress.setVisibility(View.GONE);
        try {
            // only rebuild the list when the response changed
            if(conversationsHash!=response.hashCode()){
                  // Two identical replies give the same hash, so the second one leaves the current
                  // list and adapter alone.
                  conversationsHash =response.hashCode();
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // A fresh list is built, so a list passed earlier to NewChatActivity is not
                // affected.
                chats = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    chats.add(new Gson().fromJson(jsonArray.getString(i), Chat.class));
                }

                fragmentChatBinding.rvConversation.setAdapter(new AdapterListMessage(getActivity(),chats));
                // noMessage is only ever hidden; an empty reply leaves it as it was.
                if(chats.size()>0){
                    fragmentChatBinding.noMessage.setVisibility(View.GONE);
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }



    @Override
    public void onClick(View v) {
    }

    /**
     * The stop flag is read and written only through synchronized methods, so a doStop call from
     * another thread is seen by the loop, at the latest after the current 5-second sleep ends.
     */
    private class ThreadOnline extends Thread {

        private boolean doStop = false;

        synchronized void doStop() {
            this.doStop = true;
        }

        private synchronized boolean keepRunning() {
            return this.doStop == false;
        }

        @Override
        public void run() {
            while (keepRunning()) {

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("action", "onlineFriends");
                    jsonObject.put("idUser", Utils.getUserSaved(getActivity()).getIdUser());

                    Thread.sleep(5000);
                } catch (Exception e) {
                   e.printStackTrace();
                }


            }

        }
    }
}
