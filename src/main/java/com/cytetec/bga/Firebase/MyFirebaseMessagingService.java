/*
 * Turns push data messages into Android notifications by branching on the payload's "tipo" value.
 * Friend and accepted-request messages go straight to setNotification. Group chat messages go to
 * sendNotificationGroup. Direct chat, like and comment messages first send an HTTP request through
 * Utils.MakeRequest, whose reply reaches TaskDone with task code 30 or 40, which then starts
 * sendNotification or sendNotificationLike. Each of these AsyncTasks builds the large icon in
 * doInBackground, either a downloaded picture or a one-letter tile. Its onPostExecute then builds
 * the tap intent, registers a channel on Android 8.0 and later, and posts the notification.
 */
package com.cytetec.bga.Firebase;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.amulyakhare.textdrawable.TextDrawable;
import com.cytetec.bga.ConversationActivity;
import com.cytetec.bga.FriendshipRequestActivity;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.R;
import com.cytetec.bga.UtilizadorOtuProfileActivity;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.VerFeedActivity;
import com.cytetec.bga.models.Chat;
import com.cytetec.bga.models.Feed;
import com.cytetec.bga.models.UserInfo;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Random;

import okhttp3.Request;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives push data messages and turns each "tipo" into a system notification. Chat, like and
 * comment messages first fetch extra data and finish in TaskDone. The fields chat, title, message,
 * foto and nome carry the latest message's values into those callbacks, so a second like or
 * comment that arrives before a response overwrites them; a chat message's request puts its own
 * back.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService implements TaskComplete{

    /**
     * The chat parsed from the latest chat or chatGroup message; TaskDone code 30 reads it to
     * decide whether to notify and what the tap opens.
     */
    private Chat chat;
    private boolean isGroup=false;
    /**
     * title and message feed TaskDone's notifications; foto and nome are read by
     * sendNotificationLike's background work from this instance, not from its constructor
     * arguments.
     */
    private String title, message,foto,nome;
    /**
     * Snapshot of the foreground task taken by the latest onMessageReceived; TaskDone reads this
     * same snapshot later instead of querying again.
     */
    private List<ActivityManager.RunningTaskInfo> taskInfo;


    /**
     * Any exception in the branches, including a payload with no "tipo" key, is caught below and
     * only logged, so that message produces no notification; a "tipo" matching no branch is
     * ignored.
     */
    @Override
    @SuppressLint("WrongThread")
    public void onMessageReceived(final RemoteMessage message) {

        // getRunningTasks(1) returns at most one entry, the task in front, which the chat branches
        // use to tell whether ConversationActivity is showing.
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        taskInfo = am.getRunningTasks(1);


        try {
            // Reading entry 0 first means an empty task list throws here and the catch ends the
            // method before any notification work starts.
            ComponentName componentInfo = taskInfo.get(0).topActivity;
            Log.e("firebese",message.getData()+" HAHAHA");
            // "tipo" is matched case-insensitively, so "Friends" and "FRIENDS" take this branch
            // too.
            if (message.getData().get("tipo").equalsIgnoreCase("friends")) {


                // With both chat and userInfo null, setNotification's onPostExecute falls to its
                // last branch and the tap opens FriendshipRequestActivity; note foto comes before
                // mensagem in this constructor.
                new setNotification(getBaseContext(),null, message.getData().get("title"), message.getData().get("foto"), message.getData().get("mensagem"),null).execute();

            }else if (message.getData().get("tipo").equalsIgnoreCase("aceitarPedido")) {

                // Unlike the friends branch this writes the shared title and message fields, so a
                // like or comment reply still pending reads these values in TaskDone.
                title = message.getData().get("title");
                this.message = message.getData().get("mensagem");

                new setNotification(getBaseContext(), null, title, message.getData().get("foto"), this.message, null).execute();
            }else if (message.getData().get("tipo").equalsIgnoreCase("chatGroup")) {


                // For group messages "mensagem" holds the whole Chat as JSON, which Gson maps
                // field by field.
                chat=new Gson().fromJson(message.getData().get("mensagem"), Chat.class);
                chat.setContent(StringEscapeUtils.unescapeJava(chat.getContent()));
                chat.setNomeGrupo(StringEscapeUtils.unescapeJava(chat.getNomeGrupo()));

                title=chat.getNomeGrupo();
                this.message=chat.getContent();
                // Compares the fully qualified class name of the top activity; any other activity
                // in front means the group message always gets a notification.
                if (!taskInfo.get(0).topActivity.getClassName().equalsIgnoreCase("com.cytetec.bga.ConversationActivity")) {

                    isGroup=true;
                    new sendNotificationGroup(getBaseContext(),chat, title,this.message,Utils.fromParticipanteGrupo(chat)).execute();

                }else {


                    // With the conversation screen open, a notification is still posted unless it
                    // shows this group: group 12 with idUserToSpeak "12" gives none, with "7"
                    // gives one.
                    if (!String.valueOf(chat.getIdGrupoChat()).equalsIgnoreCase(ConversationActivity.idUserToSpeak)) {
                        new sendNotificationGroup(getBaseContext(),chat, title, this.message,Utils.fromParticipanteGrupo(chat)).execute();
                    }
                }
            }else if (message.getData().get("tipo").equalsIgnoreCase("chat")) {


                // Direct chat: the title comes from the payload's "title", not from the Chat, and
                // is unescaped the same way as the content.
                chat=new Gson().fromJson(message.getData().get("mensagem"), Chat.class);
                chat.setContent(StringEscapeUtils.unescapeJava(chat.getContent()));
                title=StringEscapeUtils.unescapeJava(message.getData().get("title"));
                this.message=chat.getContent();

                Request.Builder builder = new Request.Builder();
                // Fetches the sender's profile first. TaskDone with code 30 posts the notification
                // when the response arrives, so no notification appears if the request fails. A
                // later push may have changed chat, title and message by then, so this message's
                // own are put back first.
                Request request = builder.url("https://www.backend.example/admin/api/app-utilizador/auto-login?iduser=" + chat.getSender()).build();
                // These locals hold this message's values for the callback, since the fields may
                // be overwritten by other pushes before the reply arrives.
                Chat pushedChat = chat;
                String pushedTitle = title, pushedMessage = this.message;
                // The lambda restores the fields and then calls TaskDone, so TaskDone reads the
                // values of the message whose request just finished.
                new Utils.MakeRequest((response, code) -> {
                    chat = pushedChat;
                    title = pushedTitle;
                    this.message = pushedMessage;
                    TaskDone(response, code);
                }, request, 30,getBaseContext()).execute();
                isGroup=false;


            }
            else if (message.getData().get("tipo").equalsIgnoreCase("like")) {

                // Like: the values go into fields because TaskDone and sendNotificationLike read
                // them from this instance after the post request completes.
                title=message.getData().get("title");
                this.message=message.getData().get("mensagem");
                foto=message.getData().get("foto");
                nome=message.getData().get("nome");

                Log.e("idfeed",message.getData().get("idfeed"));


                Request.Builder builder = new Request.Builder();
                // Fetches the liked post by "idfeed"; task code 40 makes TaskDone parse the reply
                // as a Feed and post a notification that opens it.
                Request request = builder.url("https://www.backend.example/admin/api/app-bga/view-post?idfeed="+message.getData().get("idfeed")).build();
                new Utils.MakeRequest(this::TaskDone, request, 40,getBaseContext()).execute();




            }else if (message.getData().get("tipo").equalsIgnoreCase("comentario")) {

                // Comments follow exactly the like path, with the same request and task code 40,
                // so both produce the same kind of notification.
                title=message.getData().get("title");
                this.message=message.getData().get("mensagem");
                foto=message.getData().get("foto");
                nome=message.getData().get("nome");

                Log.e("idfeed",message.getData().get("idfeed"));


                Request.Builder builder = new Request.Builder();
                Request request = builder.url("https://www.backend.example/admin/api/app-bga/view-post?idfeed="+message.getData().get("idfeed")).build();
                new Utils.MakeRequest(this::TaskDone, request, 40,getBaseContext()).execute();




            }

            }catch (Exception e){
            // Exceptions from any branch end up here; only the stack trace and message are logged.
            e.printStackTrace();
            Log.e("Exception", e.getMessage()+" dhjhdfjh");
        }

    }

    /**
     * Called with each new registration token; the token is stored under the key "token" through
     * Utils.saveDataToSharedPreferences.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        Utils.saveDataToSharedPreferences(getApplicationContext(),s,"token");

    }


    /**
     * Opens the URL, decodes the response body as an image and returns null on an IOException; it
     * does network I/O, so it must not run on the main thread.
     */
    public  Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns a BitmapDrawable's own bitmap directly; any other drawable is painted into a new
     * ARGB_8888 bitmap of its intrinsic size.
     */
    public static Bitmap drawableToBitmap (Drawable drawable) {

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable)drawable).getBitmap();
        }

        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();

        // Fall back to 96px for drawables without an intrinsic size
        if (intrinsicWidth <= 0) {
            // E.g. a drawable reporting width -1 and height -1 is drawn into a 96x96 bitmap.
            intrinsicWidth = 96;
        }
        if (intrinsicHeight <= 0) {
            intrinsicHeight = 96;
        }

        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, because a drawable's default bounds are empty and it
        // would draw nothing onto the canvas.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Posts a group notification synchronously with the launcher icon as large icon; the group id
     * serves as both notification id and request code, so a newer message from the same group
     * replaces the earlier one.
     */
    private void setNotificationGroup(String titulo, String mensagem, UserInfo userInfo, Chat chat) {
        try {


            Intent intent=new Intent(getBaseContext(), ConversationActivity.class);
            intent.putExtra("lastchat", chat);
            intent.putExtra("userinfo", userInfo);

            Bitmap icon = BitmapFactory.decodeResource(getResources(),
                    R.mipmap.ic_launcher);

            // FLAG_UPDATE_CURRENT with the group id as request code lets the intent for a group
            // carry the newest chat extra; FLAG_ONE_SHOT lets it fire once.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    this,
                    chat.getIdGrupoChat(), intent,
                    PendingIntent.FLAG_ONE_SHOT
                            | PendingIntent.FLAG_UPDATE_CURRENT);


            // Before Android 8.0 there are no channels, so priority, vibration and lights are set
            // on the notification itself.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {


                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
                        .setAutoCancel(true)                   //Dismisses the notification on click
                        .setContentTitle(titulo)
                        .setContentText(mensagem)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(icon)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setContentIntent(pendingIntent);

                // Vibration pattern of 1000 ms wait then 1000 ms vibrate; the light blinks 3000 ms
                // on and 3000 ms off.
                mBuilder.setVibrate(new long[]{1000, 1000});
                mBuilder.setLights(Color.GREEN, 3000, 3000);
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                notificationManager.notify(chat.getIdGrupoChat() , mBuilder.build());


            } else {

                String NOTIFICATION_CHANNEL_ID = "my_channel";
                // One channel per group, e.g. group 12 uses channel id "my_channel12"; "pedido" is
                // the name shown in system settings.
                String CHANNEL_ID = NOTIFICATION_CHANNEL_ID + chat.getIdGrupoChat();

                NotificationChannel notificationChannel = null;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    notificationChannel = new NotificationChannel(
                            CHANNEL_ID, "pedido", importance);
                }

                Notification notification = new NotificationCompat.Builder(getBaseContext())
                        .setContentTitle(titulo)
                        .setAutoCancel(true)
                        .setContentText(mensagem)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setChannelId(CHANNEL_ID)
                        .setLargeIcon(icon)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setContentIntent(pendingIntent)
                        .setVibrate(new long[]{1000, 1000})
                        .setLights(Color.GREEN, 3000, 3000)
                        .build();
                NotificationManager mNotificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                // The channel must exist before notify on Android 8.0 and later, or the
                // notification is not shown.
                mNotificationManager.createNotificationChannel(notificationChannel);
                mNotificationManager.notify(chat.getIdGrupoChat(), notification);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a direct chat notification: doInBackground prepares the large icon off the main
     * thread, onPostExecute builds and posts the notification on it.
     */
    private class sendNotification extends AsyncTask<String,Void, Bitmap> {
        private String titulo, mensagem;
        UserInfo userInfo;
        String message;
        Chat chat;
        Context ctx;

        public sendNotification(Context ctx, Chat chat, String titulo, String mensagem, UserInfo userInfo){
            this.ctx=ctx;
            this.chat=chat;
            this.titulo=titulo;
            this.mensagem=mensagem;
            this.userInfo=userInfo;
        }


        @Override
        protected Bitmap doInBackground(String... arg0) {

            try {
                if(chat.getImagem() !=null && !chat.getImagem().equalsIgnoreCase("")) {
                    String url=chat.getImagem();
                    if (!chat.getImagem().contains("https://")&&!chat.getImagem().contains("http://"))
                        url="https://www.backend.example/admin/"+chat.getImagem();

                    URL aURL = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) aURL.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    return BitmapFactory.decodeStream(is);
                }
                else
                {
                    // Without an image, a tile showing the uppercased first character of the
                    // chat's name is drawn; the name must be non-empty for charAt(0).
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .textColor(Color.WHITE)
                            .useFont(Typeface.DEFAULT)
                            .fontSize(60)
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRect(chat.getNome().charAt(0)+"", Color.parseColor("#E51CFF"));
                    return drawableToBitmap(drawable);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Reached after an I/O failure; the notification is then posted with a null large
            // icon.
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);


            try {


                Intent intent;
                if(userInfo!=null&& chat==null) {

                    intent = new Intent(getBaseContext(), UtilizadorOtuProfileActivity.class);
                    intent.putExtra("userinfo",userInfo);


                }else if (chat!=null) {

                    intent = new Intent(getBaseContext(), ConversationActivity.class);
                    intent.putExtra("lastchat", chat);
                    intent.putExtra("userinfo", userInfo);

                }else {
                    intent = new Intent(getBaseContext(), FriendshipRequestActivity.class);
                }

                Bitmap icon = BitmapFactory.decodeResource(getResources(),
                        R.mipmap.ic_launcher);

                // The request code is the id the notification is posted under, so each one keeps
                // its own PendingIntent and extras. FLAG_ONE_SHOT lets it fire only once.
                Random random = new Random();
                int id = random.nextInt();
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        MyFirebaseMessagingService.this,
                        id /* Request code */, intent,
                        PendingIntent.FLAG_ONE_SHOT
                                | PendingIntent.FLAG_UPDATE_CURRENT);


                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {


                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this)
                            .setAutoCancel(true)                   //Dismisses the notification on click
                            .setContentTitle(titulo)
                            .setContentText(mensagem)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setLargeIcon(result)
                            .setPriority(Notification.PRIORITY_MAX)
                            .setContentIntent(pendingIntent);

                    mBuilder.setVibrate(new long[]{1000, 1000});
                    mBuilder.setLights(Color.GREEN, 3000, 3000);
                    NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    // The random id is also the PendingIntent's request code, so one
                    // notification's extras are not replaced by another's.
                    notificationManager.notify(id, mBuilder.build());


                } else {

                    String NOTIFICATION_CHANNEL_ID = "my_channel";
                    // Every notification uses the one channel named "pedido"; registering it again
                    // leaves it as it is.
                    String CHANNEL_ID = NOTIFICATION_CHANNEL_ID;

                    NotificationChannel notificationChannel = null;
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        if (notificationChannel == null) {
                            int importance = NotificationManager.IMPORTANCE_HIGH;
                            notificationChannel = new NotificationChannel(
                                    CHANNEL_ID, "pedido", importance);
                        }
                    }

                    Notification notification = new NotificationCompat.Builder(getBaseContext())
                            .setContentTitle(titulo)
                            .setAutoCancel(true)
                            .setContentText(mensagem)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setChannelId(CHANNEL_ID)
                            .setLargeIcon(result)
                            .setPriority(Notification.PRIORITY_MAX)
                            .setContentIntent(pendingIntent)
                            .setVibrate(new long[]{1000, 1000})
                            .setLights(Color.GREEN, 3000, 3000)
                            .build();
                    NotificationManager mNotificationManager =
                            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                    // The channel is registered before posting, as the notification must name an
                    // existing channel on Android 8.0 and later.
                    mNotificationManager.createNotificationChannel(notificationChannel);
                    mNotificationManager.notify(id, notification);

                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Group variant: the icon comes from the group image or the group name's first letter, and the
     * group id keys the notification, intent and channel.
     */
    private class sendNotificationGroup extends AsyncTask<String,Void, Bitmap> {
        private String titulo, mensagem;
        UserInfo userInfo;
        String message;
        Chat chat;
        Context ctx;

        public sendNotificationGroup(Context ctx, Chat chat, String titulo, String mensagem, UserInfo userInfo){
            this.ctx=ctx;
            this.chat=chat;
            this.titulo=titulo;
            this.mensagem=mensagem;
            this.userInfo=userInfo;
        }


        @Override
        protected Bitmap doInBackground(String... arg0) {

            try {
                // A non-empty group image is downloaded, with relative paths prefixed the same way
                // as for direct chats.
                if(chat.getImagemGrupo() !=null && !chat.getImagemGrupo().equalsIgnoreCase("")) {
                    String url=chat.getImagemGrupo();
                    if (!chat.getImagemGrupo().contains("https://")&&!chat.getImagemGrupo().contains("http://"))
                        url="https://www.backend.example/admin/"+chat.getImagemGrupo();

                    URL aURL = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) aURL.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    return BitmapFactory.decodeStream(is);
                }
                else {

                    // The group name must be non-empty for charAt(0) when no group image is set.
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .textColor(Color.WHITE)
                            .useFont(Typeface.DEFAULT)
                            .fontSize(60)
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRect(chat.getNomeGrupo().charAt(0)+"", Color.parseColor("#E51CFF"));
                    return drawableToBitmap(drawable);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);


            try {


                // The tap always opens ConversationActivity; userInfo is the value built by
                // Utils.fromParticipanteGrupo from this chat in onMessageReceived.
                Intent intent=new Intent(getBaseContext(), ConversationActivity.class);
                intent.putExtra("lastchat", chat);
                intent.putExtra("userinfo", userInfo);

                Bitmap icon = BitmapFactory.decodeResource(getResources(),
                        R.mipmap.ic_launcher);

                // The group id as request code plus FLAG_UPDATE_CURRENT gives one PendingIntent
                // per group, updated to the newest chat each time.
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        MyFirebaseMessagingService.this,
                        chat.getIdGrupoChat(), intent,
                        PendingIntent.FLAG_ONE_SHOT
                                | PendingIntent.FLAG_UPDATE_CURRENT);





                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {


                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this)
                            .setAutoCancel(true)                   //Dismisses the notification on click
                            .setContentTitle(titulo)
                            .setContentText(mensagem)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setLargeIcon(result)
                            .setPriority(Notification.PRIORITY_MAX)
                            .setContentIntent(pendingIntent);

                    mBuilder.setVibrate(new long[]{1000, 1000});
                    mBuilder.setLights(Color.GREEN, 3000, 3000);
                    NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    // Posting under the group id replaces any notification already showing for
                    // that group rather than adding another.
                    notificationManager.notify(chat.getIdGrupoChat() , mBuilder.build());


                } else {

                    String NOTIFICATION_CHANNEL_ID = "my_channel";
                    // Per-group channel id, e.g. "my_channel12" for group 12.
                    String CHANNEL_ID = NOTIFICATION_CHANNEL_ID + chat.getIdGrupoChat();

                    NotificationChannel notificationChannel = null;
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        if (notificationChannel == null) {
                            int importance = NotificationManager.IMPORTANCE_HIGH;
                            notificationChannel = new NotificationChannel(
                                    CHANNEL_ID, "pedido", importance);
                        }
                    }

                    Notification notification = new NotificationCompat.Builder(getBaseContext())
                            .setContentTitle(titulo)
                            .setAutoCancel(true)
                            .setContentText(mensagem)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setChannelId(CHANNEL_ID)
                            .setLargeIcon(result)
                            .setPriority(Notification.PRIORITY_MAX)
                            .setContentIntent(pendingIntent)
                            .setVibrate(new long[]{1000, 1000})
                            .setLights(Color.GREEN, 3000, 3000)
                            .build();
                    NotificationManager mNotificationManager =
                            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                    // Each group's channel is created before the notification that names it is
                    // posted.
                    mNotificationManager.createNotificationChannel(notificationChannel);
                    mNotificationManager.notify(chat.getIdGrupoChat(), notification);

                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Notification for friend and accepted-request messages: the photo is always downloaded, with
     * no letter-tile fallback.
     */
    private class setNotification extends AsyncTask<String,Void, Bitmap> {
        private String titulo, mensagem,foto;
        UserInfo userInfo;
        String message;
        Chat chat;
        Context ctx;

        public setNotification(Context ctx, Chat chat, String titulo,String foto, String mensagem, UserInfo userInfo){
            this.ctx=ctx;
            this.chat=chat;
            this.titulo=titulo;
            this.foto=foto;
            this.mensagem=mensagem;
            this.userInfo=userInfo;
        }


        @Override
        protected Bitmap doInBackground(String... arg0) {

            try {

                    Log.e("FOTO",""+foto);
                    String url=foto;
                    // foto must be non-null, since contains is called on it; a relative value is
                    // prefixed with the server base.
                    if (!foto.contains("https://")&&!foto.contains("http://"))
                        url="https://www.backend.example/admin/"+foto;

                    URL aURL = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) aURL.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    return BitmapFactory.decodeStream(is);

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // An I/O failure leaves the large icon null, and the notification is still posted.
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);


            try {


                Intent intent;
                // onMessageReceived passes null for both chat and userInfo, so the last branch
                // opening FriendshipRequestActivity is the one taken.
                if(userInfo!=null&& chat==null) {

                    intent = new Intent(getBaseContext(), UtilizadorOtuProfileActivity.class);
                    intent.putExtra("userinfo",userInfo);


                }else if (chat!=null) {

                    intent = new Intent(getBaseContext(), ConversationActivity.class);
                    intent.putExtra("lastchat", chat);
                    intent.putExtra("userinfo", userInfo);

                }else {
                    intent = new Intent(getBaseContext(), FriendshipRequestActivity.class);
                }

                Bitmap icon = BitmapFactory.decodeResource(getResources(),
                        R.mipmap.ic_launcher);

                Random random = new Random();
                // The random id is both request code and notification id, so each friend
                // notification stands alone with its own intent.
                int id = random.nextInt();
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        MyFirebaseMessagingService.this,
                        id /* Request code */, intent,
                        PendingIntent.FLAG_ONE_SHOT
                                | PendingIntent.FLAG_UPDATE_CURRENT);


                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {


                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this)
                            .setAutoCancel(true)                   //Dismisses the notification on click
                            .setContentTitle(titulo)
                            .setContentText(mensagem)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setLargeIcon(result)
                            .setPriority(Notification.PRIORITY_MAX)
                            .setContentIntent(pendingIntent);

                    mBuilder.setVibrate(new long[]{1000, 1000});
                    mBuilder.setLights(Color.GREEN, 3000, 3000);
                    NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    notificationManager.notify(id, mBuilder.build());


                } else {

                    String NOTIFICATION_CHANNEL_ID = "my_channel";
                    // Same single channel as sendNotification; creating an existing channel again
                    // leaves it as it is.
                    String CHANNEL_ID = NOTIFICATION_CHANNEL_ID;

                    NotificationChannel notificationChannel = null;
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        if (notificationChannel == null) {
                            int importance = NotificationManager.IMPORTANCE_HIGH;
                            notificationChannel = new NotificationChannel(
                                    CHANNEL_ID, "pedido", importance);
                        }
                    }

                    Notification notification = new NotificationCompat.Builder(getBaseContext())
                            .setContentTitle(titulo)
                            .setAutoCancel(true)
                            .setContentText(mensagem)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setChannelId(CHANNEL_ID)
                            .setLargeIcon(result)
                            .setPriority(Notification.PRIORITY_MAX)
                            .setContentIntent(pendingIntent)
                            .setVibrate(new long[]{1000, 1000})
                            .setLights(Color.GREEN, 3000, 3000)
                            .build();
                    NotificationManager mNotificationManager =
                            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                    // Registers the channel before posting on Android 8.0 and later.
                    mNotificationManager.createNotificationChannel(notificationChannel);
                    mNotificationManager.notify(id, notification);

                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Like and comment notification whose tap opens VerFeedActivity with the fetched Feed; its
     * icon comes from the outer foto and nome fields as they are when doInBackground runs.
     */
    private class sendNotificationLike extends AsyncTask<String,Void, Bitmap> {
        private String titulo, mensagem;
        UserInfo userInfo;
        String message;
        Feed feed;
        Context ctx;

        public sendNotificationLike(Context ctx,Feed feed, String titulo, String mensagem){
            this.ctx=ctx;
            this.feed=feed;
            this.titulo=titulo;
            this.mensagem=mensagem;
            this.userInfo=userInfo;
        }


        @Override
        protected Bitmap doInBackground(String... arg0) {

            try {
                // foto is the outer field, so the latest like or comment values are used; with no
                // photo, the first letter of nome is drawn instead, which needs a non-empty nome.
                if(foto !=null && !foto.equalsIgnoreCase("")) {
                    String url=foto;
                    if (!foto.contains("https://")&&!foto.contains("http://"))
                        url="https://www.backend.example/admin/"+foto;

                    URL aURL = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) aURL.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    return BitmapFactory.decodeStream(is);
                }
                else
                {
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .textColor(Color.WHITE)
                            .useFont(Typeface.DEFAULT)
                            .fontSize(60)
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRect(nome.charAt(0)+"", Color.parseColor("#E51CFF"));
                    return drawableToBitmap(drawable);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);


            try {



                // The Feed is put in the intent under "feed"; TaskDone is what supplies it.
                Intent intent = new Intent(getBaseContext(), VerFeedActivity.class);
                intent.putExtra("feed", feed);

                Bitmap icon = BitmapFactory.decodeResource(getResources(),
                        R.mipmap.ic_launcher);

                Random random = new Random();
                // A random id keeps each like or comment notification separate instead of
                // replacing the previous one.
                int id = random.nextInt();
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        MyFirebaseMessagingService.this,
                        id /* Request code */, intent,
                        PendingIntent.FLAG_ONE_SHOT
                                | PendingIntent.FLAG_UPDATE_CURRENT);


                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {


                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this)
                            .setAutoCancel(true)                   //Dismisses the notification on click
                            .setContentTitle(titulo)
                            .setContentText(mensagem)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setLargeIcon(result)
                            .setPriority(Notification.PRIORITY_MAX)
                            .setContentIntent(pendingIntent);

                    mBuilder.setVibrate(new long[]{1000, 1000});
                    mBuilder.setLights(Color.GREEN, 3000, 3000);
                    NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    notificationManager.notify(id, mBuilder.build());


                } else {

                    String NOTIFICATION_CHANNEL_ID = "my_channel";
                    String CHANNEL_ID = NOTIFICATION_CHANNEL_ID;

                    NotificationChannel notificationChannel = null;
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        if (notificationChannel == null) {
                            int importance = NotificationManager.IMPORTANCE_HIGH;
                            notificationChannel = new NotificationChannel(
                                    CHANNEL_ID, "pedido", importance);
                        }
                    }

                    // Posted on the shared "my_channel" channel, registered just below before
                    // notify.
                    Notification notification = new NotificationCompat.Builder(getBaseContext())
                            .setContentTitle(titulo)
                            .setAutoCancel(true)
                            .setContentText(mensagem)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setChannelId(CHANNEL_ID)
                            .setLargeIcon(result)
                            .setPriority(Notification.PRIORITY_MAX)
                            .setContentIntent(pendingIntent)
                            .setVibrate(new long[]{1000, 1000})
                            .setLights(Color.GREEN, 3000, 3000)
                            .build();
                    NotificationManager mNotificationManager =
                            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                    mNotificationManager.createNotificationChannel(notificationChannel);
                    mNotificationManager.notify(id, notification);

                }


            } catch (Exception e) {
                e.printStackTrace();
                // Besides the stack trace, the exception message is logged under the tag
                // "exception".
                Log.e("exception",e.getMessage());
            }

        }
    }



    /**
     * Callback for Utils.MakeRequest: response is the reply body and TaskCode is the code given
     * when the request was made (30 for a chat sender's profile, 40 for a post).
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void TaskDone(String response, int TaskCode) {


        // Code 30: a reply with status 200 has its "data" mapped to UserInfo, which is passed to
        // the chat notification as the tap extra.
        if(TaskCode==30) {
            try {
                JSONObject jsonObject=new JSONObject(response);

                // A missing status or non-JSON body throws and is caught below; any status other
                // than 200 posts nothing.
                if(jsonObject.getInt("status")==200) {

                   UserInfo userInfo = new Gson().fromJson(jsonObject.getString("data"), UserInfo.class);
                            // chat, title and message are read from the fields, which the request's
                            // callback has set back to the message that started it.
                            if(chat!=null) {
                                // Uses the task snapshot from the latest onMessageReceived, not
                                // the foreground state at reply time.
                                if (!taskInfo.get(0).topActivity.getClassName().equalsIgnoreCase("com.cytetec.bga.ConversationActivity")) {
                                    new sendNotification(getBaseContext(), chat, title, message, userInfo).execute();

                                } else {

                                    // With the conversation open, the notification is suppressed
                                    // only when it shows this sender, e.g. sender "42" and
                                    // idUserToSpeak "42".
                                    if (!chat.getSender().equalsIgnoreCase(ConversationActivity.idUserToSpeak)) {
                                        new sendNotification(getBaseContext(), chat, title, message, userInfo).execute();
                                    }
                                }
                            }
                }

            } catch (Exception e) {
                e.printStackTrace();

            }

        }
        else if(TaskCode==40) {
            // Code 40 logs the raw reply before parsing it.
            Log.e("li","li");
            Log.e("asfasf",response);
            try {

                JSONObject jsonObject = new JSONObject(response);

                // Only a status of 200 yields a notification; a JSONException is caught and
                // printed.
                if (jsonObject.getInt("status") == 200) {


                    // "data" holds the post as JSON, mapped by Gson to a Feed.
                    Feed feed = new Gson().fromJson(jsonObject.getString("data"), Feed.class);


                    // title and message are read from the fields as they are at reply time, set by
                    // the latest message that wrote them.
                    new sendNotificationLike(getBaseContext(), feed, title, message).execute();

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }



    }

}
