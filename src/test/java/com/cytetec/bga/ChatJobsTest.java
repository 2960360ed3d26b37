package com.cytetec.bga;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.cytetec.bga.models.Chat;
import com.cytetec.bga.models.UserInfo;
import com.cytetec.bga.stub.BackendServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chat and group jobs against the backend stand-in, signed in as Ana (1); other users chat
 * through their own websockets (Peer). Screens open over each other as on a device (open / back).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /** Each started intent as the started screen gets it: parcelled at the start. */
    private static final Map<Intent, Intent> SENT = new IdentityHashMap<>();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // a fresh process: no EventBus subscribers or main-thread poster left from an earlier test
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        SENT.clear();
        ShadowInstrumentation.getInstrumentation().addMonitor(new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                Parcel p = Parcel.obtain();
                intent.writeToParcel(p, 0);
                p.setDataPosition(0);
                SENT.put(intent, Intent.CREATOR.createFromParcel(p));
                p.recycle();
                return null;
            }
        });
        server = AppHost.start();
        AppHost.signIn(server, 1);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    // Conversations with name, last message, time, unread mark and group letter tile; the online
    // strip follows userConnect / userDisconnet.
    @Test
    public void chatTabListsConversationsAndFollowsOnlineFriends() throws Exception {
        Peer bruno = peer(2);
        ActivityController<MainActivity> main = mainOnChatTab();
        List<View> rows = rows(chats(main));
        assertEquals(2, rows.size());
        assertEquals("Kart Squad|Hello squad|6 April|", texts(rows.get(0)));
        assertEquals("Bruno Costa|Hi Ana, race later?|5 April|", texts(rows.get(1)));
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.circle).getVisibility());
        assertTrue(((ImageView) rows.get(0).findViewById(R.id.imageViewUser)).getDrawable() instanceof TextDrawable);
        // Bruno's is read once tapped: a row that showed an unread chat shows it read
        rows.get(1).performClick();
        RecyclerView.Adapter adapter = chats(main).getAdapter();
        RecyclerView.ViewHolder reused = adapter.createViewHolder(chats(main), 0);
        adapter.bindViewHolder(reused, 0);
        adapter.bindViewHolder(reused, 1);
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.circle).getVisibility());

        RecyclerView online = main.get().findViewById(R.id.rvOnline);
        AppHost.waitFor(() -> shown(online).equals("Bruno|"));
        peer(3);
        AppHost.waitFor(() -> shown(online).equals("Carla|Bruno|"));
        bruno.ws.close(1000, null);
        AppHost.waitFor(() -> shown(online).equals("Carla|"));
    }

    // History comes 20 messages a time (the first layout asks for the second page, scrolling up
    // to the loading row for the third), none skipped; tapping the loading row is harmless.
    @Test
    public void conversationLoadsHistoryInPagesAsYouScroll() throws Exception {
        Peer bruno = peer(2);
        for (int i = 1; i <= 45; i++) {
            bruno.send(chat(2, 1, "0", "m" + i));
            bruno.next("chat");
        }
        ActivityController<MainActivity> main = mainOnChatTab();
        Screen conv = openRow(main, 0);
        RecyclerView list = messages(conv);
        count(list, 41);
        assertEquals("Bruno Costa", text(conv.a(), R.id.nomeUser));
        assertEquals("m45|", texts(row(list, 0)));
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder loading = adapter.createViewHolder(list, adapter.getItemViewType(40));
        adapter.bindViewHolder(loading, 40);
        assertNotNull(loading.itemView.findViewById(R.id.itemProgressbar));
        loading.itemView.performClick();

        row(list, 40);
        count(list, 47);
        assertEquals("m6|", texts(row(list, 39)));
        assertEquals("m5|", texts(row(list, 40)));
        assertEquals("Hi Bruno!|", texts(row(list, 46)));
        conv.a().onBackPressed();
        assertEquals("m45", ((Chat) shadowOf(conv.a()).getResultIntent().getSerializableExtra("lastchat")).getContent());
    }

    // A sent message goes over the websocket and shows from the stand-in's echo; the other user's
    // shows live; one for another conversation is handed back, and the list shows it on return.
    @Test
    public void messagesAreSentAndReceivedLive() throws Exception {
        Peer bruno = peer(2), carla = peer(3);
        ActivityController<MainActivity> main = mainOnChatTab();
        Screen conv = openRow(main, 1);
        RecyclerView list = messages(conv);
        count(list, 2);
        EditText input = conv.a().findViewById(R.id.editText3);
        input.setText("See you at 8");
        conv.a().findViewById(R.id.imageButton3).performClick();
        assertEquals("See you at 8", bruno.next("chat").get("content").getAsString());
        AppHost.waitFor(() -> texts(row(list, 0)).startsWith("See you at 8|"));
        assertEquals("", input.getText().toString());

        bruno.send(chat(2, 1, "0", "Deal"));
        AppHost.waitFor(() -> texts(row(list, 0)).equals("Deal|"));
        carla.send(chat(3, 1, "0", "Are you in?"));
        AppHost.waitFor(() -> ((ConversationActivity) conv.a()).chatsOutros.size() == 1);
        assertEquals("Deal|", texts(row(list, 0)));
        conv.a().onBackPressed();
        ArrayList<?> others = (ArrayList<?>) shadowOf(conv.a()).getResultIntent().getSerializableExtra("result");
        assertEquals("Are you in?", ((Chat) others.get(0)).getContent());
        back(conv, main);
        RecyclerView chats = chats(main);
        count(chats, 3);
        assertEquals("Carla Semedo|Are you in?|just now|", texts(rows(chats).get(0)));
    }

    // An unread one-to-one conversation is marked seen over the websocket on opening, and own
    // messages get the seen mark when the other side sees them; an unread group is marked over HTTP.
    @Test
    public void openingUnreadConversationsMarksThemSeen() throws Exception {
        Peer bruno = peer(2);
        ActivityController<MainActivity> main = mainOnChatTab();
        RecyclerView chats = chats(main);
        assertEquals(View.VISIBLE, rows(chats).get(1).findViewById(R.id.circle).getVisibility());
        Screen conv = openRow(main, 1);
        assertEquals("2", bruno.next("seenMsg").get("id_chat").getAsString());
        RecyclerView list = messages(conv);
        count(list, 2);
        ((EditText) conv.a().findViewById(R.id.editText3)).setText("ok");
        conv.a().findViewById(R.id.imageButton3).performClick();
        String id = bruno.next("chat").get("idchat").getAsString();
        count(list, 3);
        assertEquals(R.drawable.shape_msg_not_seen, seenMark(row(list, 0)));
        bruno.send("{\"action\":\"seenMsg\",\"iduser\":\"2\",\"idchat\":\"" + id + "\",\"sender\":\"1\"}");
        AppHost.waitFor(() -> seenMark(row(list, 0)) == R.drawable.shape_msg_seen);
        conv.a().onBackPressed();
        back(conv, main);

        AppHost.waitFor(() -> texts(rows(chats).get(0)).startsWith("Bruno Costa|ok|"));
        Screen group = openRow(main, 1);
        AppHost.waitFor(() -> messages(group).getAdapter().getItemCount() == 2);
        group.a().onBackPressed();
        back(group, main);
        AppHost.waitFor(() -> {
            List<View> now = rows(chats);
            return now.size() == 2 && texts(now.get(1)).startsWith("Kart Squad|") && now.get(1).findViewById(R.id.circle).getVisibility() == View.GONE;
        });
    }

    // A tap shows a message's time; long-press and yes delete a message once the stand-in
    // confirms, each the row pressed after others went; one the stand-in refuses stays, with the error.
    @Test
    public void longPressDeletesAMessageAndATapShowsItsTime() throws Exception {
        Peer bruno = peer(2);
        Screen conv = openRow(mainOnChatTab(), 1);
        RecyclerView list = messages(conv);
        count(list, 2);
        View mine = row(list, 1);
        assertEquals(View.GONE, mine.findViewById(R.id.hora_envio).getVisibility());
        mine.performClick();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.hora_envio).getVisibility());
        assertEquals("Hi Bruno!|5 April|", texts(mine));

        bruno.send(chat(2, 1, "0", "Deal"));
        count(list, 3);
        bruno.send("{\"action\":\"deleteMsg\",\"iduser\":\"2\",\"idchat\":\"2\"}");
        bruno.next("deleteMsg");
        delete(row(list, 0));
        count(list, 2);
        delete(row(list, 1));
        count(list, 1);
        assertEquals("Hi Ana, race later?|", texts(row(list, 0)));
        delete(row(list, 0));
        AppHost.waitFor(() -> "Error deleting this message".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    // New chat lists the conversations; its search opens a conversation with the picked user.
    @Test
    public void newChatSearchOpensConversationWithPickedUser() throws Exception {
        ActivityController<MainActivity> main = mainOnChatTab();
        main.get().findViewById(R.id.newConversation).performClick();
        Screen newChat = open(main);
        assertEquals(2, rows(newChat.a().findViewById(R.id.recycerView)).size());
        newChat.a().findViewById(R.id.search_action).performClick();
        pickUser(open(newChat.c), newChat.c);
        assertEquals("Diogo Fortes", text(open(newChat.c).a(), R.id.nomeUser));
    }

    // The search from the chat tab, and a conversation opened with no last chat and no history:
    // the other user's first message shows live.
    @Test
    public void chatTabSearchOpensNewConversationThatShowsIncomingMessages() throws Exception {
        Peer diogo = peer(4);
        ActivityController<MainActivity> main = mainOnChatTab();
        main.get().findViewById(R.id.searchAction).performClick();
        pickUser(open(main), main);
        Screen conv = open(main);
        RecyclerView list = messages(conv);
        AppHost.waitFor(() -> conv.a().findViewById(R.id.masked).isEnabled());
        diogo.send(chat(4, 1, "0", "Hello Ana"));
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 1 && texts(row(list, 0)).equals("Hello Ana|"));
    }

    // A group created with two picked members opens with its "created this group" notice.
    @Test
    public void createGroupOpensItWithItsNotice() throws Exception {
        Peer bruno = peer(2);
        ActivityController<MainActivity> main = mainOnChatTab();
        main.get().findViewById(R.id.newConversation).performClick();
        Screen newChat = open(main);
        newChat.a().findViewById(R.id.new_group).performClick();
        Screen create = open(newChat.c);
        ((EditText) create.a().findViewById(R.id.editText6)).setText("Weekend Crew");
        search(create.a(), R.id.editText7, "o");
        RecyclerView people = create.a().findViewById(R.id.rvPeople);
        AppHost.waitFor(() -> rows(people).size() >= 3);
        for (View row : rows(people)) {
            if (texts(row).startsWith("Bruno Costa|") || texts(row).startsWith("Diogo Fortes|")) row.performClick();
        }
        assertEquals(2, rows(create.a().findViewById(R.id.rvSelected)).size());
        create.a().findViewById(R.id.button6).performClick();
        AppHost.waitFor(() -> create.a().isFinishing());
        Screen conv = open(create.c);
        assertEquals("Weekend Crew", text(conv.a(), R.id.nomeUser));
        RecyclerView list = messages(conv);
        count(list, 1);
        assertEquals(2, list.getAdapter().getItemViewType(0));
        assertTrue(texts(row(list, 0)).startsWith("Ana Lima created this group|"));
        assertEquals("Ana Lima created this group", bruno.next("chat").get("content").getAsString());
    }

    // Group info from the header lists the members with the manager label; the manager removes a
    // member and adds one, with the "added new member(s)" notice.
    @Test
    public void groupInfoListsMembersAndManagerRemovesAndAddsMembers() throws Exception {
        ActivityController<MainActivity> main = mainOnChatTab();
        Screen conv = openRow(main, 0);
        RecyclerView list = messages(conv);
        count(list, 2);
        assertEquals("Carla Semedo|Hello squad|", texts(row(list, 0)));
        assertEquals(2, list.getAdapter().getItemViewType(1));
        conv.a().findViewById(R.id.masked).performClick();
        Screen info = open(conv.c);
        RecyclerView members = info.a().findViewById(R.id.recycerView);
        List<View> rows = rows(members);
        assertEquals("3 members", text(info.a(), R.id.textView69));
        assertEquals("Ana Lima|Admin|", texts(rows.get(0)));
        assertEquals("Bruno Costa|", texts(rows.get(1)));
        // a row reused for a plain member drops the manager label
        RecyclerView.Adapter adapter = members.getAdapter();
        RecyclerView.ViewHolder reused = adapter.createViewHolder(members, 0);
        adapter.bindViewHolder(reused, 0);
        adapter.bindViewHolder(reused, 1);
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.textView51).getVisibility());
        removeMember(rows.get(1));
        AppHost.waitFor(() -> "2 members".equals(text(info.a(), R.id.textView69)));
        assertEquals("Carla Semedo|", texts(rows(members).get(1)));

        info.a().findViewById(R.id.button11).performClick();
        Screen add = open(info.c);
        search(add.a(), R.id.editText8, "diogo");
        RecyclerView people = add.a().findViewById(R.id.rvPeople);
        AppHost.waitFor(() -> rows(people).size() == 1);
        rows(people).get(0).performClick();
        assertEquals(1, rows(add.a().findViewById(R.id.rvSelected)).size());
        add.a().findViewById(R.id.button7).performClick();
        AppHost.waitFor(() -> add.a().isFinishing());
        back(add, info.c);
        assertEquals("3 members", text(info.a(), R.id.textView69));
        assertEquals("Diogo Fortes|", texts(rows(members).get(2)));
        // removed one after the other, the second the row that moved up
        List<View> now = rows(members);
        removeMember(now.get(1));
        removeMember(now.get(2));
        AppHost.waitFor(() -> "1 members".equals(text(info.a(), R.id.textView69)));
        info.a().onBackPressed();
        back(info, conv.c);
        conv.a().onBackPressed();
        back(conv, main);
        RecyclerView chats = chats(main);
        AppHost.waitFor(() -> texts(rows(chats).get(0)).startsWith("Kart Squad|Ana Lima added new member(s)|"));
    }

    // A member leaves the group from its info; the conversation closes and leaves the list.
    @Test
    public void leavingTheGroupClosesTheConversation() throws Exception {
        ActivityController<MainActivity> main = mainOnChatTab();
        Screen conv = openRow(main, 0);
        AppHost.waitFor(() -> conv.a().findViewById(R.id.masked).isEnabled());
        conv.a().findViewById(R.id.nomeUser).performClick();
        Screen info = open(conv.c);
        info.a().findViewById(R.id.button12).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> info.a().isFinishing());
        back(info, conv.c);
        assertTrue(conv.a().isFinishing());
        back(conv, main);
        RecyclerView chats = chats(main);
        count(chats, 1);
        assertTrue(texts(rows(chats).get(0)).startsWith("Bruno Costa|"));
    }

    // A chat message while no chat screen listens shows a notification that opens the conversation.
    @Test
    public void messageWithNoChatScreenShowsNotification() throws Exception {
        Peer bruno = peer(2);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        bruno.next("userConnect");
        bruno.send(chat(2, 1, "0", "Ping"));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        AppHost.waitFor(() -> shadowOf(nm).getAllNotifications().size() == 1);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Bruno Costa", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ConversationActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", ((UserInfo) open.getSerializableExtra("userinfo")).getIdUser());
    }

    // Mistakes the screens check: an empty message, an empty or fruitless search, a group with no
    // name or no member.
    @Test
    public void emptyFieldsAreRefused() throws Exception {
        Screen conv = openRow(mainOnChatTab(), 1);
        conv.a().findViewById(R.id.imageButton3).performClick();
        String more = conv.a().getString(R.string.more_characters);
        assertEquals(more, ((EditText) conv.a().findViewById(R.id.editText3)).getError().toString());

        Activity search = Robolectric.buildActivity(SearchUserActivity.class).setup().get();
        search(search, R.id.editText5, "");
        assertEquals(more, ((EditText) search.findViewById(R.id.editText5)).getError().toString());
        search(search, R.id.editText5, "nobody");
        AppHost.waitFor(() -> text(search, R.id.textView53).equals("No results found for 'nobody'"));

        Activity create = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        create.findViewById(R.id.button6).performClick();
        assertEquals(more, ((EditText) create.findViewById(R.id.editText6)).getError().toString());
        ((EditText) create.findViewById(R.id.editText6)).setText("Solo");
        create.findViewById(R.id.button6).performClick();
        assertEquals("Select at least one person", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    /** A screen started by another one, with the start it came from. */
    private static final class Screen {
        final ActivityController<? extends Activity> c;
        final ShadowActivity.IntentForResult started;

        Screen(ActivityController<? extends Activity> c, ShadowActivity.IntentForResult started) {
            this.c = c;
            this.started = started;
        }

        Activity a() {
            return c.get();
        }
    }

    /** Starts the screen below asked for, as Android does: below pauses, the new one comes up, below stops. */
    private static Screen open(ActivityController<?> below) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(below.get()).getNextStartedActivityForResult();
        assertNotNull("no screen started", started);
        shadowOf(below.get()).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class);
        below.pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, SENT.get(started.intent));
        shadowOf(c.get()).setIsTaskRoot(false);
        c.setup();
        below.stop();
        return new Screen(c, started);
    }

    /** The finished top screen goes; below comes back and gets its result if it asked for one. */
    private static void back(Screen top, ActivityController<?> below) {
        assertTrue(top.a().isFinishing());
        top.c.pause();
        below.restart();
        if (top.started.requestCode >= 0) {
            shadowOf(below.get()).receiveResult(top.started.intent, shadowOf(top.a()).getResultCode(), shadowOf(top.a()).getResultIntent());
        }
        below.resume();
        top.c.stop().destroy();
    }

    /** MainActivity after the app's delayed websocket start, with the chat tab picked and loaded. */
    private static ActivityController<MainActivity> mainOnChatTab() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((BottomNavigationView) main.get().findViewById(R.id.bottonbar)).setSelectedItemId(R.id.chat);
        AppHost.waitFor(() -> {
            RecyclerView list = chats(main);
            return list != null && list.getAdapter() != null;
        });
        return main;
    }

    /** Taps a conversation of the chat tab and opens it. */
    private static Screen openRow(ActivityController<MainActivity> main, int i) throws Exception {
        rows(chats(main)).get(i).performClick();
        return open(main);
    }

    /** In the user search: searches "diogo" and picks the one result, back to below. */
    private static void pickUser(Screen search, ActivityController<?> below) throws Exception {
        search(search.a(), R.id.editText5, "diogo");
        RecyclerView found = search.a().findViewById(R.id.recycerView);
        AppHost.waitFor(() -> rows(found).size() == 1);
        rows(found).get(0).performClick();
        back(search, below);
    }

    /** Types the text in the field and presses the keyboard's search key. */
    private static void search(Activity screen, int field, String text) {
        EditText e = screen.findViewById(field);
        e.setText(text);
        e.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** A member row's menu, then Remove. */
    private static void removeMember(View row) {
        row.findViewById(R.id.menu).performClick();
        ListView options = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < options.getCount(); i++) {
            if (options.getItemAtPosition(i).toString().equals("Remove")) options.performItemClick(null, i, i);
        }
    }

    /** Long-press on a message and yes in the dialog. */
    private static void delete(View row) {
        row.performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static int seenMark(View row) {
        return shadowOf(row.findViewById(R.id.msg_seen).getBackground()).getCreatedFromResId();
    }

    private static String chat(int sender, int receiver, String group, String content) {
        return "{\"action\":\"chat\",\"sender\":\"" + sender + "\",\"receiver\":\"" + receiver + "\",\"isGroup\":\"" + group
                + "\",\"content\":\"" + content + "\",\"isSticker\":\"0\",\"isMedia\":\"0\"}";
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static RecyclerView chats(ActivityController<MainActivity> main) {
        return main.get().findViewById(R.id.rvConversation);
    }

    /** Waits until the list holds n rows. */
    private static void count(RecyclerView list, int n) throws Exception {
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == n);
    }

    private static RecyclerView messages(Screen conv) {
        return conv.a().findViewById(R.id.recyclerviewmessage);
    }

    /** The row at a position of a screen's list, scrolled into view and bound. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        if (h == null) { // no layout pass ran yet: lay the list out in a phone-sized box
            rows(list);
            h = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row " + position, h);
        return h.itemView;
    }

    /** The bound rows of a list, laid out in a phone-sized box. */
    private static List<View> rows(RecyclerView list) {
        for (int pass = 0; pass < 2; pass++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // bindings apply on the next frame
        }
        List<View> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null) out.add(h.itemView);
        }
        return out;
    }

    private static String shown(RecyclerView list) {
        StringBuilder b = new StringBuilder();
        for (View row : rows(list)) b.append(texts(row));
        return b.toString();
    }

    /** The shown texts of a view tree, each followed by "|". */
    private static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).length() > 0 ? ((TextView) v).getText() + "|" : "";
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** Another user on the chat websocket. */
    private Peer peer(int id) throws Exception {
        Peer p = new Peer();
        p.ws = new OkHttpClient().newWebSocket(new Request.Builder().url(server.baseUrl().replace("http", "ws") + "/").build(), p);
        p.send("{\"action\":\"init\",\"idUser\":\"" + id + "\",\"uiid_device\":\"t\",\"device\":\"Android\"}");
        p.next("init");
        return p;
    }

    private static final class Peer extends WebSocketListener {
        WebSocket ws;
        final LinkedBlockingQueue<JsonObject> in = new LinkedBlockingQueue<>();

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            in.add(JsonParser.parseString(text).getAsJsonObject());
        }

        void send(String json) {
            ws.send(json);
        }

        /** The data of the next frame with this command (others are skipped), within 10 s. */
        JsonObject next(String command) throws Exception {
            long end = System.currentTimeMillis() + 10000;
            while (System.currentTimeMillis() < end) {
                JsonObject o = in.poll(100, TimeUnit.MILLISECONDS);
                shadowOf(Looper.getMainLooper()).idle();
                if (o != null && command.equals(o.get("command").getAsString())) return o.getAsJsonObject("data");
            }
            throw new AssertionError("no " + command);
        }
    }
}
