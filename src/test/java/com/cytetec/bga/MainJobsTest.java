/*
 * Drives MainActivity and MyFirebaseMessagingService under Robolectric against a BackendServer
 * started fresh for each test, checking tab switching, double back to exit, bar badges, the
 * start-up uploads and push notifications. setUp starts the server and signs user 1 in, and
 * tearDown shuts it down, so no backend state carries from one test to the next. Tests read what
 * the app changed straight from the backend through get, user and messages. They play the host's
 * side through install, hostTop and push, and they poll for asynchronous results with
 * AppHost.waitFor or AppHost.settle.
 */
package com.cytetec.bga;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.Firebase.MyFirebaseMessagingService;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.models.Chat;
import com.cytetec.bga.models.Feed;
import com.cytetec.bga.models.UserInfo;
import com.cytetec.bga.stub.BackendServer;
import com.facebook.AccessToken;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * MainActivity's tabs, back and badges; the start-up uploads (installed games, push token);
 * push notifications delivered to MyFirebaseMessagingService as the push host would.
 */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    /**
     * Started in setUp and shut down in tearDown; its baseUrl is the root that get builds every
     * admin API request on.
     */
    private BackendServer server;
    private Context app;
    /**
     * Left null until the first push of a test, then reused for every later push in that test, so
     * all messages of one test reach the same service instance.
     */
    private MyFirebaseMessagingService service;

    @Before
    public void setUp() throws Exception {
        // Has to run before signIn, which is handed this server.
        server = AppHost.start();
        app = RuntimeEnvironment.getApplication();
        // Signs in as id 1; every user(1) and messages(1, ...) lookup in the tests relies on this
        // id.
        AppHost.signIn(server, 1);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    // ---- main screen ----

    @Test
    public void tabsAreAddedOnceThenHiddenAndShownKeepingTheirState() throws Exception {
        // startMain returns only once the games list has an adapter, so the home tab has finished
        // its first load.
        MainActivity main = startMain().get();
        BottomNavigationView nav = main.findViewById(R.id.bottonbar);
        Fragment home = tab(main, R.string.home);
        RecyclerView games = main.findViewById(R.id.shimmerRecyclerView);
        // Kept so that a later check can show the home list was not rebuilt when the tab came
        // back.
        RecyclerView.Adapter<?> loaded = games.getAdapter();

        nav.setSelectedItemId(R.id.b_market);
        // tab looks fragments up by a tag equal to the title string, so it returns null until the
        // market tab is first added.
        AppHost.waitFor(() -> tab(main, R.string.b_market) != null && tab(main, R.string.b_market).isVisible());
        assertTrue(home.isHidden());
        RecyclerView promos = main.findViewById(R.id.rvPromocao);
        // The promotions load asynchronously, so the test waits for rows before leaving the tab.
        AppHost.waitFor(() -> promos.getAdapter() != null && promos.getAdapter().getItemCount() > 0);

        nav.setSelectedItemId(R.id.homes);
        AppHost.settle(300);
        // assertSame proves the same fragment instance was shown again rather than a new one
        // created.
        assertSame(home, tab(main, R.string.home));
        assertFalse(home.isHidden());
        assertTrue(tab(main, R.string.b_market).isHidden());
        assertSame(loaded, games.getAdapter());
        // The three games from the first load are still in the same adapter, so nothing was
        // fetched again.
        assertEquals(3, games.getAdapter().getItemCount());

        nav.setSelectedItemId(R.id.b_market);
        AppHost.settle(300);
        // Selecting market again gives the same RecyclerView, so the market view also survived
        // being hidden.
        assertSame(promos, main.findViewById(R.id.rvPromocao));
        // Counts fragments tagged with either title; after three selections a total of 2 means
        // each tab was added exactly once.
        int tabs = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            tabs += f.getTag() != null && (f.getTag().equals(main.getString(R.string.home)) || f.getTag().equals(main.getString(R.string.b_market))) ? 1 : 0;
        }
        assertEquals(2, tabs);
    }

    @Test
    public void aConversationResultReachesTheChatTabFoundByItsTitle() throws Exception {
        MainActivity main = startMain().get();
        BottomNavigationView nav = main.findViewById(R.id.bottonbar);
        // MainActivity finds the chat tab by its title, so the menu title must equal the chat
        // string for the result to arrive.
        assertEquals(main.getString(R.string.chat), nav.getMenu().findItem(R.id.chat).getTitle().toString());
        nav.setSelectedItemId(R.id.chat);
        // The conversations load from the backend, so the test polls until both rows are present.
        AppHost.waitFor(() -> {
            RecyclerView rv = main.findViewById(R.id.rvConversation);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2;
        });
        RecyclerView list = main.findViewById(R.id.rvConversation);
        // Position 1 is Bruno's conversation in the adapter's order.
        View bruno = row(list, 1);
        assertTrue(StartTest.texts(bruno).contains("Hi Ana, race later?"));

        bruno.performClick();
        // Request code 100 is the code the result is later delivered under through receiveResult.
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ConversationActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(100, opened.requestCode);
        // What ConversationActivity hands back on leaving: messages of other conversations that
        // came in meanwhile, and the conversation's latest message.
        Chat last = copy((Chat) opened.intent.getSerializableExtra("lastchat"));
        // Sender "1" marks the new latest message as sent by the signed-in user.
        last.setContent("See you at 8");
        last.setSender("1");
        // Built from the latest message of the group conversation (other id 1, isgrupo "1"), then
        // given new content.
        Chat group = new Gson().fromJson(messages(1, 1, "1").get(0).toString(), Chat.class);
        group.setContent("Race at 8 tonight");
        // The "result" extra carries an ArrayList of Chat, and "lastchat" carries one Chat.
        Intent back = new Intent().putExtra("result", new ArrayList<>(Collections.singletonList(group))).putExtra("lastchat", last);
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, back);
        // Idling the main looper runs any updates the result posted before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();

        // Row 1 now shows the returned latest message, and row 0 shows the group message that came
        // in meanwhile.
        assertTrue(StartTest.texts(row(list, 1)).contains("See you at 8"));
        assertTrue(StartTest.texts(row(list, 0)).contains("Race at 8 tonight"));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws Exception {
        MainActivity main = startMain().get();
        main.onBackPressed();
        // A first press only shows the toast and leaves the activity running.
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // After a full 2000 ms the next press counts as a first press again: it shows the toast
        // and does not finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        ShadowToast.reset();
        main.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // 1500 ms after that press is inside the two-second window, so this press finishes the
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void badgesArePutOnABarItemAndTakenOffWhenItsTabOpens() throws Exception {
        MainActivity main = startMain().get();
        BottomNavigationView nav = main.findViewById(R.id.bottonbar);
        BottomNavigationItemView chat = nav.findViewById(R.id.chat);
        // Child count of the chat item before any badge, used as the baseline.
        int plain = chat.getChildCount();

        MainActivity.showBadge(main, nav, R.id.chat, "3");
        // A second call on the same item replaces the text rather than adding a badge, so there is
        // one extra child and it reads "5".
        MainActivity.showBadge(main, nav, R.id.chat, "5");
        assertEquals(plain + 1, chat.getChildCount());
        assertEquals(Collections.singletonList("5"), badgeTexts(chat));

        // Opening another tab leaves the chat badge in place; only opening the chat tab removes
        // it.
        nav.setSelectedItemId(R.id.feeds);
        assertEquals(plain + 1, chat.getChildCount());
        nav.setSelectedItemId(R.id.chat);
        assertEquals(plain, chat.getChildCount());
        assertTrue(badgeTexts(chat).isEmpty());
    }

    // ---- start-up uploads ----

    @Test
    public void startUpStoresTheInstalledGamesAndSendsSaveGames() throws Exception {
        // Three packages: a non-system one with the app's prefix, a system one with that prefix,
        // and a non-system one with another prefix. Only the first is expected in the stored list.
        install("com.cytetec.islandkart", 0);
        install("com.cytetec.oldgame", ApplicationInfo.FLAG_SYSTEM);
        install("org.example.other", 0);
        // The saved user holds a newer Facebook token than the backend has.
        UserInfo user = Utils.getUserSaved(app);
        // setAcecssToken is used as named; the backend field checked later is "acecss_token".
        user.setAcecssToken("fb-token-renewed");
        Utils.saveUserToSharedPreferences(app, new Gson().toJson(user));

        MainActivity main = startMain().get();
        // The "app" preference holds a JSON array of package names.
        String[] stored = new Gson().fromJson(Utils.getDataFromSharedPreferences(main, "app"), String[].class);
        List<String> apps = java.util.Arrays.asList(stored);
        assertTrue(apps.toString(), apps.contains("com.cytetec.islandkart"));
        assertFalse(apps.contains("com.cytetec.oldgame"));
        assertFalse(apps.contains("org.example.other"));
        // Waits on the backend's record, because the send happens after start-up returns.
        AppHost.waitFor(() -> "fb-token-renewed".equals(user(1).get("acecss_token").getAsString()));
        // The backend's games field must contain the stored package as well.
        assertTrue(String.valueOf(user(1).get("games")).contains("com.cytetec.islandkart"));
        // The install-or-play button of the featured game reads the stored list.
        assertEquals(main.getString(R.string.play), StartTest.texts(main.findViewById(R.id.imageButton)).get(0));
    }

    @Test
    public void withoutPlayServicesTheTokenFailureIsLoggedAndOnNewTokenStoresOne() throws Exception {
        startMain();
        // Under Robolectric the token fetch fails; the failure is logged under the tag ERRO with
        // its throwable.
        AppHost.waitFor(() -> !ShadowLog.getLogsForTag("ERRO").isEmpty());
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("ERRO").get(0);
        assertEquals("getInstanceId failed", item.msg);
        assertTrue(item.throwable != null);
        // An empty string means no token was stored locally, and the backend record has no token
        // field either.
        assertEquals("", Utils.getDataFromSharedPreferences(app, "token"));
        assertFalse(user(1).has("token"));

        // A separate service instance from the field that push uses; onNewToken alone stores the
        // token.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onNewToken("push-token-2");
        assertEquals("push-token-2", Utils.getDataFromSharedPreferences(app, "token"));
    }

    @Test
    public void saveTokenSendsSetTokenAndItsFailureSignsOutToSplash() throws Exception {
        ActivityController<MainActivity> controller = startMain();
        MainActivity main = controller.get();
        // saveToken sends to the backend asynchronously, so the test waits for user 1's token
        // field.
        main.saveToken("push-token-1");
        AppHost.waitFor(() -> user(1).has("token") && "push-token-1".equals(user(1).get("token").getAsString()));
        assertFalse(main.isFinishing());

        // The saved user is gone when the screen comes back: the next send fails while building.
        AccessToken.setCurrentAccessToken(new AccessToken("local-token-1000001", "1000001"));
        Utils.saveUserToSharedPreferences(app, "");
        // The pause and resume happen before the send, so saveToken runs with the saved user
        // emptied.
        controller.pause().resume();
        main.saveToken("push-token-2");
        // The failure is handled during the call: the activity is finishing and the Facebook token
        // is cleared as soon as saveToken returns.
        assertTrue(main.isFinishing());
        assertNull(AccessToken.getCurrentAccessToken());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        assertTrue(StartTest.texts(splash.getWindow().getDecorView()).contains("Sign in with Facebook"));
        // The backend still holds the first token, so the failed send never reached it.
        assertEquals("push-token-1", user(1).get("token").getAsString());
    }

    // ---- push notifications ----

    @Test
    public void chatPushesAskForTheSenderAndEachOpensItsConversation() throws Exception {
        // Without a running task the service drops the push, as the last test shows.
        hostTop(MainActivity.class);
        // messages lists newest first, so index 0 is the latest message between user 1 and user 2.
        JsonObject fromBruno = messages(1, 2, "0").get(0).getAsJsonObject();
        push("tipo", "chat", "title", "Bruno Costa", "mensagem", fromBruno.toString());

        // a newer one from Carla before Bruno's profile came: each notification shows its own
        // message and opens its own sender's conversation, all in one channel
        JsonObject fromCarla = fromBruno.deepCopy();
        fromCarla.addProperty("sender", "3");
        fromCarla.addProperty("content", "Race at 9?");
        push("tipo", "chat", "title", "Carla Semedo", "mensagem", fromCarla.toString());
        Notification n = null;
        // The order of notifications is not relied on; each one is matched by its text and its
        // target user.
        for (Notification each : awaitNotifications(2)) {
            UserInfo target = (UserInfo) shadowOf(each.contentIntent).getSavedIntent().getSerializableExtra("userinfo");
            assertEquals("Race at 9?".equals(text(each)) ? "3" : "2", target.getIdUser());
            if (target.getIdUser().equals("2")) n = each;
        }
        assertEquals("Bruno Costa", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Hi Ana, race later?", text(n));
        // Both chat notifications share one channel.
        assertEquals(1, ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannels().size());
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ConversationActivity.class.getName(), open.getComponent().getClassName());
        UserInfo sender = (UserInfo) open.getSerializableExtra("userinfo");
        assertEquals("2", sender.getIdUser());
        assertEquals(fromBruno.get("token_conversation").getAsString(), ((Chat) open.getSerializableExtra("lastchat")).getTokenConversation());

        // Building the conversation from the saved intent shows that the intent carries enough to
        // display the sender's name.
        Activity conversation = Robolectric.buildActivity(ConversationActivity.class, open).setup().get();
        assertEquals("Bruno Costa", StartTest.texts(conversation.findViewById(R.id.nomeUser)).get(0));
    }

    @Test
    public void groupPushesKeepOneNotificationPerGroupAndNoneWhileItIsOnScreen() throws Exception {
        hostTop(MainActivity.class);
        // The latest message of group 1 for user 1.
        JsonObject hello = messages(1, 1, "1").get(0).getAsJsonObject();
        push("tipo", "chatGroup", "mensagem", hello.toString());
        // Waiting for the first notification before the second push makes the second one update it
        // rather than race it.
        awaitNotifications(1);
        hello.addProperty("content", "Race at 8?");
        push("tipo", "chatGroup", "mensagem", hello.toString());
        // The second push updates the existing notification in place, so one remains and its text
        // is the newer content.
        AppHost.waitFor(() -> "Race at 8?".equals(text(nm().getNotification(1))));
        assertEquals(1, notifications().size());
        Notification n = nm().getNotification(1);
        assertEquals("Kart Squad", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ConversationActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", ((UserInfo) open.getSerializableExtra("userinfo")).getIdUser());

        // The group's conversation, opened from that notification, is on screen: no notification.
        Robolectric.buildActivity(ConversationActivity.class, open).setup();
        hostTop(ConversationActivity.class);
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        push("tipo", "chatGroup", "mensagem", hello.toString());
        // A fixed settle rather than waitFor, because the expected outcome is that nothing
        // appears.
        AppHost.settle(1000);
        assertTrue(notifications().isEmpty());

        // Another conversation on screen: the group notifies again.
        UserInfo bruno = new Gson().fromJson(user(2).toString(), UserInfo.class);
        // The task list still has ConversationActivity on top, but it now shows the conversation
        // with user 2, so the group's push notifies again.
        Robolectric.buildActivity(ConversationActivity.class, new Intent(app, ConversationActivity.class).putExtra("userinfo", bruno)).setup();
        push("tipo", "chatGroup", "mensagem", hello.toString());
        awaitNotifications(1);
    }

    @Test
    public void friendshipPushesOpenTheRequestsEvenWithoutTheirPicture() throws Exception {
        hostTop(MainActivity.class);
        JsonObject diogo = user(4);
        // The picture path comes from user 4's record on the backend.
        push("tipo", "friends", "title", "Diogo Fortes", "foto", diogo.get("foto").getAsString(), "mensagem", "Diogo Fortes sent you a friendship request");
        awaitNotifications(1);
        // A relative picture path points at the production backend, which cannot be reached here.
        push("tipo", "aceitarPedido", "title", "Bruno Costa", "foto", "media/u2.png", "mensagem", "Bruno Costa accepted your request");
        // The second push still produces a notification even though its picture cannot be loaded.
        List<Notification> all = awaitNotifications(2);
        List<String> texts = new ArrayList<>();
        for (Notification n : all) {
            texts.add(text(n));
            assertEquals(FriendshipRequestActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        }
        assertTrue(texts.toString(), texts.contains("Diogo Fortes sent you a friendship request") && texts.contains("Bruno Costa accepted your request"));
        // Either notification opens the requests screen; it loads the pending requests from the
        // backend, where Diogo appears.
        Activity requests = Robolectric.buildActivity(FriendshipRequestActivity.class, shadowOf(all.get(0).contentIntent).getSavedIntent()).setup().get();
        AppHost.waitFor(() -> StartTest.texts(requests.getWindow().getDecorView()).contains("Diogo Fortes"));
    }

    @Test
    public void likeAndCommentPushesFetchThePostAndEachOpensIt() throws Exception {
        hostTop(MainActivity.class);
        JsonObject bruno = user(2);
        // idfeed "2" names a post on the backend; the notification only appears after the post is
        // fetched, since its intent carries the Feed.
        push("tipo", "like", "title", "New like", "mensagem", "Bruno Costa liked your post", "foto", bruno.get("foto").getAsString(), "nome", "Bruno Costa", "idfeed", "2");
        Notification like = awaitNotifications(1).get(0);
        assertEquals("Bruno Costa liked your post", text(like));
        Intent open = shadowOf(like.contentIntent).getSavedIntent();
        assertEquals(VerFeedActivity.class.getName(), open.getComponent().getClassName());
        Feed feed = (Feed) open.getSerializableExtra("feed");
        assertEquals("Who wants to race tonight?", feed.getDescricao());

        // a comment on another post: each notification opens its own post
        push("tipo", "comentario", "title", "New comment", "mensagem", "Bruno Costa: Thanks Ana", "foto", "", "nome", "Bruno Costa", "idfeed", "1");
        // The comment notification is added alongside the like, making two in total.
        AppHost.waitFor(() -> notifications().size() == 2);
        // Set only when the comment notification is among the two, so a missing comment fails the
        // final assert.
        boolean found = false;
        for (Notification n : notifications()) {
            Intent target = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(VerFeedActivity.class.getName(), target.getComponent().getClassName());
            if ("Bruno Costa: Thanks Ana".equals(text(n))) {
                found = true;
                assertEquals("New comment", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
                assertEquals("New record on the volcano track!", ((Feed) target.getSerializableExtra("feed")).getDescricao());
            } else {
                assertEquals("Who wants to race tonight?", ((Feed) target.getSerializableExtra("feed")).getDescricao());
            }
        }
        assertTrue(found);
    }

    @Test
    public void pushesWithoutATaskOrAKnownTypeShowNothing() throws Exception {
        // No task of the app is running (the host's list is empty): the push is dropped.
        push("tipo", "friends", "title", "Diogo Fortes", "foto", "media/u4.png", "mensagem", "Diogo Fortes sent you a friendship request");
        // hostTop comes only after the first push, so that push found no running task.
        hostTop(MainActivity.class);
        // An unknown type, a missing type and a post id the backend does not have must all produce
        // no notification.
        push("tipo", "unknown", "title", "x", "mensagem", "y");
        push("title", "no type", "mensagem", "y");
        push("tipo", "like", "title", "Gone", "mensagem", "liked a deleted post", "foto", "", "nome", "Bruno", "idfeed", "99");
        // A fixed wait, since success here means nothing was posted.
        AppHost.settle(1500);
        assertTrue(notifications().isEmpty());
    }

    // ---- helpers ----

    private ActivityController<MainActivity> startMain() throws Exception {
        // setup takes the activity through create, start and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The games adapter is set once the home data arrives, which marks the screen as loaded.
        AppHost.waitFor(() -> {
            RecyclerView games = main.findViewById(R.id.shimmerRecyclerView);
            return games != null && games.getAdapter() != null;
        });
        return controller;
    }

    /**
     * Tabs are found by a tag equal to their title string; null until that tab has been added.
     */
    private static Fragment tab(FragmentActivity main, int title) {
        return main.getSupportFragmentManager().findFragmentByTag(main.getString(title));
    }

    private static View row(RecyclerView list, int i) {
        // Runs pending main-looper work first, so the adapter's latest changes reach the list
        // before layout.
        shadowOf(Looper.getMainLooper()).idle();
        for (int pass = 0; pass < 2; pass++) { // a frame may lay the window out again at its own size
            // Exact 1080 by 3000 specs give the list room to lay out the early rows; the second
            // pass repeats the layout after the 100 ms idle.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 3000);
            if (pass == 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // findViewHolderForAdapterPosition returns null when position i has no laid-out row, and
        // itemView would then throw a NullPointerException.
        View row = list.findViewHolderForAdapterPosition(i).itemView;
        // Pending data bindings are run so the row's texts are current before they are read.
        if (DataBindingUtil.getBinding(row) != null) DataBindingUtil.getBinding(row).executePendingBindings();
        return row;
    }

    private static List<String> badgeTexts(ViewGroup item) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < item.getChildCount(); i++) {
            // Each child of the bar item is searched for a badge text view, and children without
            // one are skipped.
            View badge = item.getChildAt(i).findViewById(R.id.badge_text_view);
            if (badge != null) {
                out.addAll(StartTest.texts(badge));
            }
        }
        return out;
    }

    private static Chat copy(Chat chat) {
        // A Gson round trip gives a separate Chat, so edits do not touch the object inside the
        // started intent.
        return new Gson().fromJson(new Gson().toJson(chat), Chat.class);
    }

    private void install(String pkg, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = flags;
        // The flags argument lets a test mark a package as a system app, as FLAG_SYSTEM does
        // above.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The host's part: the task list ActivityManager.getRunningTasks gives, topped by cls. */
    private void hostTop(Class<? extends Activity> cls) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, cls);
        // Replaces the whole task list with a single task, so the last call decides which activity
        // counts as on top.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    /** Delivers a data message as the push host does, to the one running service. */
    private void push(String... kv) {
        Bundle data = new Bundle();
        // Arguments are read as key, value pairs: push("tipo", "chat", "title", "x") gives a
        // bundle with two entries. An odd count would throw on kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) {
            data.putString(kv[i], kv[i + 1]);
        }
        // Created once per test and then reused.
        if (service == null) service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(data));
    }

    private org.robolectric.shadows.ShadowNotificationManager nm() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private List<Notification> notifications() {
        return nm().getAllNotifications();
    }

    private List<Notification> awaitNotifications(int count) throws Exception {
        // Waits for exactly count notifications, then returns the current list; more than count
        // would keep the wait going.
        AppHost.waitFor(() -> notifications().size() == count);
        return notifications();
    }

    private static String text(Notification n) {
        // Gives null for a null notification; a missing text becomes the string "null" through
        // String.valueOf.
        return n == null ? null : String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private JsonObject get(String path) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + path).build();
        // Each call opens a new client; try-with-resources closes the response after the body is
        // parsed as a JSON object.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private JsonObject user(int id) throws Exception {
        // The user record sits under the response's "data" key.
        return get("/admin/api/app-utilizador/user-info?iduser=" + id).getAsJsonObject("data");
    }

    /** A conversation's messages as the stand-in holds them, newest first. */
    private JsonArray messages(int me, int other, String isGroup) throws Exception {
        // isGroup is passed through as the isgrupo value, "0" for a conversation with a user and
        // "1" for a group, as the tests call it.
        return get("/admin/api/app-chat/message-list-other?iduser=" + me + "&idparticipante=" + other + "&isgrupo=" + isGroup)
                .getAsJsonObject("data").getAsJsonArray("messages");
    }
}
