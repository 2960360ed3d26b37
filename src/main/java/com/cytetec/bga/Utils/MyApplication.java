/*
 * Keeps one process-wide chat WebSocket and turns its JSON messages into EventBus events or system
 * notifications. About two seconds after start-up it opens the socket if a user is saved and none
 * is open. Once connected, the listener sends an init message naming the user and device, and each
 * text frame goes to dispatchEventsMessage, which branches on its command field. Chat messages
 * with no registered subscriber become notifications through setNotification, and a socket failure
 * reconnects at once.
 */
package com.cytetec.bga.Utils;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.cytetec.bga.ConversationActivity;
import com.cytetec.bga.MainActivity;
import com.cytetec.bga.R;
import com.cytetec.bga.models.Chat;
import com.cytetec.bga.models.SeenMSG;
import com.cytetec.bga.models.UserInfo;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application {

    /**
     * Set to true when a connection is requested, not when it opens; the delayed start-up check
     * reads it to avoid a second socket.
     */
    public  boolean isOpened;



    /**
     * Replaced by each initWebSocket call; init sends through whichever socket it holds.
     */
    public  WebSocket webSocket;
    @Override
    public void onCreate() {
        super.onCreate();
        MyLifecycleHandler lifecycleHandler = new MyLifecycleHandler();
        this.registerActivityLifecycleCallbacks(lifecycleHandler);
        final MyApplication application =this;
        // Created in onCreate on the main thread, so the check runs there after the delay.
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                // The socket's init message names the saved user; SplashActivity opens it after a sign-in.
                if(!application.isOpened && Utils.getUserSaved(application) != null) {
                    application.initWebSocket();
                }
            }
        }, 2000);


    }



    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Builds a new OkHttpClient per connection, including each reconnect from onFailure.
     */
    public void initWebSocket() {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(Utils.toServer("ws://chat-server.example:3032")).build();
        EchoWebSocketListener listener = new EchoWebSocketListener();
        webSocket = client.newWebSocket(request,listener);
        isOpened = true;
        // shutdown still runs the already queued connect but lets the executor's threads end when
        // idle; this local client serves no other call.
        client.dispatcher().executorService().shutdown();
    }



    /**
     * OkHttp calls these on its background threads, so EventBus posts made from here start on
     * those threads.
     */
    private final class EchoWebSocketListener extends WebSocketListener {

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            super.onOpen(webSocket, response);
            try {
                // Logs the upgrade response body, then identifies the user; an IOException while
                // reading the body skips init.
                Log.e("OPEN",response.body().string());
                init();

                } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            super.onMessage(webSocket, text);
            dispatchEventsMessage(text);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            // Binary frames are ignored; only text frames are dispatched.
            super.onMessage(webSocket, bytes);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            super.onClosing(webSocket, code, reason);
            // Closing and closed events are only logged; unlike a failure, they do not reconnect.
            output(reason);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            super.onClosed(webSocket, code, reason);
            output(reason);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            super.onFailure(webSocket, t, response);
            try {
                // Logs the error and opens a new socket at once, replacing the field.
                output(  t.getMessage() +" *** "+t.toString());
                initWebSocket();
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Sends {"action":"init","idUser":…,"uiid_device":…,"device":"Android"}. It needs a saved user
     * and webSocket already holding the socket; a JSONException is only logged.
     */
    public void init() {
        try {
            JSONObject json = new JSONObject();
            json.put("action", "init");
            json.put("idUser", Utils.getUserSaved(this).getIdUser());
            json.put("uiid_device", MainActivity.getDeviceId(this));
            json.put("device","Android");

            webSocket.send(json.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static MyApplication myAppInstance;

    public MyApplication(){
        // The system constructs the Application once per process before any activity, so
        // getInstance returns null only before that.
        myAppInstance = this;
    }

    public static MyApplication getInstance(){
        return myAppInstance;
    }

    private  void output(final String txt) {
        Log.e("SOCKET",txt);

    }




    //region TRATAMENTO DE MSG

    private  void dispatchEventsMessage(String msg) {

        // Expects a JSON object with a command string, plus for some commands an int status and a
        // data field holding JSON text. Commands match case-insensitively, since both sides are
        // lowercased.
        Log.e("SOCKET","MSG->>"+msg);
        try {
            JSONObject jsonObject=new JSONObject(msg);

            if(jsonObject.getString("command").toLowerCase().equals("onlineFriends".toLowerCase())){
                // Each array element is read back as JSON text and mapped to UserInfo; the whole
                // list is posted as one ArrayList event.
                JSONArray array=new JSONArray(jsonObject.getString("data"));
                ArrayList<UserInfo> userInfos=new ArrayList<>();
                for(int i=0;i<array.length();i++){
                    userInfos.add(new Gson().fromJson(array.getString(i),UserInfo.class));
                }
                EventBus.getDefault().post(userInfos);

            }else if(jsonObject.getString("command").toLowerCase().equals("chat".toLowerCase())){

                // Other statuses drop the message.
                if(jsonObject.getInt("status")==200) {
                    Chat chat = new Gson().fromJson(jsonObject.getString("data"), Chat.class);
                    // A Chat subscriber takes the message; otherwise a notification is shown
                    // unless the sender is the saved user's own id.
                    if(EventBus.getDefault().hasSubscriberForEvent(Chat.class)){
                        EventBus.getDefault().post(chat);
                    }else{
                        if (!chat.getSender().equals(Utils.getUserSaved(this).getIdUser())) setNotification(chat);
                    }
                }


            }else if(jsonObject.getString("command").toLowerCase().equals("userConnect".toLowerCase())){
                UserInfo user=new Gson().fromJson(jsonObject.getString("data"),UserInfo.class);
                EventBus.getDefault().post(user);
            }else if(jsonObject.getString("command").toLowerCase().equals("userDisconnet".toLowerCase())){
                UserInfo user=new Gson().fromJson(jsonObject.getString("data"),UserInfo.class);
                // Posted as the same UserInfo type as userConnect, so subscribers cannot tell the
                // two apart by event type.
                EventBus.getDefault().post(user);
            }else if(jsonObject.getString("command").toLowerCase().equals("deleteMsg".toLowerCase())){
                if(jsonObject.getInt("status")==200) {
                    // Subscribers get a Boolean: true for status 200, false for any other.
                    EventBus.getDefault().post(true);
                }else{
                    EventBus.getDefault().post(false);
                }
            }else if(jsonObject.getString("command").toLowerCase().equals("seenMsg".toLowerCase())){
                // Parsed only when a SeenMSG subscriber exists; otherwise dropped.
                if(EventBus.getDefault().hasSubscriberForEvent(SeenMSG.class)) {
                    SeenMSG seenMSG=new Gson().fromJson(jsonObject.getString("data"),SeenMSG.class);
                    EventBus.getDefault().post(seenMSG);
                }
            }else
                Log.e("ACTION",jsonObject.getString("command"));

        }catch (Exception e){
            // Malformed JSON or a missing key is logged and the message dropped.
            e.printStackTrace();
        }




    }

    public  void setNotification(Chat chat) {
        try {

            Intent intent=new Intent(getBaseContext(), ConversationActivity.class);
            // isGroup "1" selects the group form of the participant extra; any other value the
            // one-to-one form.
            intent.putExtra("userinfo",(chat.getIsGroup().equals("1"))?Utils.fromParticipanteGrupo(chat):Utils.fromParticipante(chat));
            intent.putExtra("lastchat",chat);


            String nome=chat.getNome();
            String content=chat.getContent();
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

            NotificationCompat.MessagingStyle messagingStyle = new NotificationCompat.MessagingStyle(nome);

            messagingStyle.addMessage(new NotificationCompat.MessagingStyle.Message(content, new Date().getTime(), nome));


            // A request code of its own keeps each notification's extras apart.
            Random random = new Random();
            // FLAG_ONE_SHOT lets the intent fire once; FLAG_UPDATE_CURRENT replaces extras of a
            // matching pending intent.
            PendingIntent contentIntent = PendingIntent.getActivity(this, random.nextInt(),intent, PendingIntent.FLAG_ONE_SHOT| PendingIntent.FLAG_UPDATE_CURRENT);
            // Before Android O priority, sound and lights are set per notification; from O the
            // high-importance channel governs.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {


                // For group chats the title reads "sender to group groupname".
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.app_name))
                        .setAutoCancel(true)
                        .setContentTitle(nome+((chat.getIsGroup().equals("1"))?" to group "+chat.getNomeGrupo():""))
                        .setContentText(content)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(icon)
                        .setStyle(messagingStyle)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setContentIntent(contentIntent)
                        .setDefaults(Notification.DEFAULT_SOUND)
                        .setVibrate(new long[]{1000L, 1000L})
                        .setLights(Color.GREEN, 3000, 3000);



                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // A random id gives each message its own notification here.
                notificationManager.notify(random.nextInt(), builder.build());
            } else {
                String idchat=chat.getIdchat();
                // Creating an existing channel with this id changes nothing, so repeating it per
                // message has no effect.
                NotificationChannel notificationChannel = new NotificationChannel("mensagem", "mensagem", NotificationManager.IMPORTANCE_HIGH);
                Notification notification = new NotificationCompat.Builder(getBaseContext(), getString(R.string.app_name))
                        .setContentTitle(nome+((chat.getIsGroup().equals("1"))?" to group "+chat.getNomeGrupo():""))
                        .setAutoCancel(true)
                        .setContentText(content)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setChannelId("mensagem")
                        .setLargeIcon(icon)
                        .setStyle(messagingStyle)
                        .setContentIntent(contentIntent)
                        .setVibrate(new long[]{1000L, 1000L})
                        .setLights(Color.GREEN, 3000, 3000)
                        .setDefaults(Notification.DEFAULT_SOUND)
                        .build();

                NotificationManager mNotificationManager = (NotificationManager)
                        getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.createNotificationChannel(notificationChannel);
                // The fixed id makes each new message replace the previous notification.
                mNotificationManager.notify("mensagem".hashCode(), notification);
            }
        } catch (Exception ex) {
            // Any exception is logged and no notification is shown.
            ex.printStackTrace();
        }

    }

    //endregion

}
