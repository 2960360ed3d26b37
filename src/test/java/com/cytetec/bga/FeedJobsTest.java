/*
 * Robolectric tests that drive the app's feed screens against a local BackendServer started fresh
 * for each test and signed in as user 1. Each test opens MainActivity on the feeds tab, clicks
 * rows, buttons and menus, and uses follow to build whichever activity was started next; handBack
 * and backTo return that screen's result to its opener. Assertions check the UI (row texts, icon
 * resource ids, visibility) and the server state, which get, post and feedJson read and write over
 * HTTP. Some tests point the bga.server system property at another address so the app's requests
 * fail, then set it back to server.baseUrl().
 */
package com.cytetec.bga;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cytetec.bga.Fragment.FragmentFeeds;
import com.cytetec.bga.Fragment.FragmentOtuUserFeeds;
import com.cytetec.bga.Fragment.FragmentUserFeeds;
import com.cytetec.bga.databinding.RowFeedsBinding;
import com.cytetec.bga.models.Feed;
import com.cytetec.bga.models.UserInfo;
import com.cytetec.bga.stub.BackendServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Feed jobs, each from the feeds tab or the screen whose row/button opens it, signed in as
 * Ana against the backend stand-in. Seed posts, newest first: 3 (Carla, 1 image, Ocean Blocks),
 * 2 (Ana), 1 (Bruno, 2 images, Island Kart, liked by Ana and Carla; Ana's comment, Bruno's reply).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class FeedJobsTest {

    /**
     * Base64 image payload that is decoded into bytes for two uses: the files that png writes for
     * the post-creation screen, and the multipart images that mediaCountPicksTheImageGrid posts
     * straight to the server.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
    /**
     * Created in setUp and shut down in tearDown, so every test starts from the same seed posts,
     * likes and comments.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.start();
        // Runs after start because signing in needs the running server. User 1 counts as "own"
        // throughout: feedJson and the deletion checks read /feeds?iduser=1, and posts saved with
        // iduser 1 show the row menu.
        AppHost.signIn(server, 1);
    }

    @After
    public void tearDown() throws Exception {
        // Stops the server after each test so no port or server thread carries over into the next
        // test.
        server.shutdown();
    }

    @Test
    public void feedTabListsPostsAndRefreshesOnPull() throws Exception {
        MainActivity main = feedTab();
        RecyclerView rv = feedList(main);
        assertEquals(3, rv.getAdapter().getItemCount());
        // Row 0 is the newest post, id 3. texts gathers visible, non-empty TextViews depth-first,
        // so an exact list match also shows that no other text is visible in this row.
        assertEquals(Arrays.asList("Carla Semedo", "3 April", "#Ocean Blocks Level 120 done", "0 comments"), texts(row(rv, 0)));
        List<String> bruno = texts(row(rv, 2));
        assertTrue(bruno.toString(), bruno.containsAll(Arrays.asList("Bruno Costa", "#Island Kart New record on the volcano track!", "2 comments", "2 Likes")));
        // A post with one image shows the masked container. The two-image post at row 2 shows
        // imagens2 instead.
        assertEquals(View.VISIBLE, rowBinding(rv, 0).masked.getVisibility());
        assertEquals(View.VISIBLE, rowBinding(rv, 2).imagens2.getVisibility());

        // Adds a comment on post 3 through the server rather than the app. The list can only show
        // it after a reload, which is what the refresh below must do.
        post("/app-bga/save-comments", new FormBody.Builder().add("id_feed", "3").add("iduser", "2").add("comentario", "Nice").add("replayid", "0").build());
        SwipeRefreshLayout swipe = fragment(main, FragmentFeeds.class).getView().findViewById(R.id.swiperefresh);
        swipe.setRefreshing(true);
        // setRefreshing(true) only changes the spinner and does not call the listener. The private
        // mListener field is read by reflection so onRefresh can be called directly, the same way
        // a pull gesture would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The old adapter is kept so the wait below can spot the reload: the fragment installs a
        // new adapter instance once fresh data arrives.
        RecyclerView.Adapter before = rv.getAdapter();
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        AppHost.waitFor(() -> rv.getAdapter() != before);
        assertTrue(texts(row(rv, 0)).contains("1 comments"));
        // After the reload finishes, the fragment must have cleared the refreshing flag.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void likeAndUnlikeFromListAndFromPost() throws Exception {
        MainActivity main = feedTab();
        RecyclerView rv = feedList(main);
        rowBinding(rv, 0).like.performClick();
        AppHost.waitFor(() -> icon(rowBinding(rv, 0).like) == R.drawable.loved);
        assertTrue(feedJson(3).get("isliked").getAsBoolean());
        // Liking rebinds the row, and the caption must stay "#" + game + " " + text.
        assertEquals("#Ocean Blocks Level 120 done", rowBinding(rv, 0).textView31.getText().toString());
        rowBinding(rv, 0).like.performClick();
        AppHost.waitFor(() -> icon(rowBinding(rv, 0).like) == R.drawable.love);
        assertFalse(feedJson(3).get("isliked").getAsBoolean());

        // Row 2 is post 1, which user 1 already likes, so the post screen opens with the loved
        // icon.
        row(rv, 2).performClick();
        VerFeedActivity post = follow(main, VerFeedActivity.class);
        assertEquals(R.drawable.loved, icon(post.binding.like));
        post.binding.like.performClick();
        // Asserted with no wait: the post screen swaps the icon as soon as it is clicked, before
        // the server replies.
        assertEquals(R.drawable.love, icon(post.binding.like));
        backTo(main, post);
        // The list reloads only after the result is handed back. It then shows the like count
        // dropping from 2 to 1.
        AppHost.waitFor(() -> texts(row(rv, 2)).contains("1 Likes"));
        assertEquals(R.drawable.love, icon(rowBinding(rv, 2).like));
    }

    @Test
    public void failedLikeOnPostRevertsIcon() throws Exception {
        MainActivity main = feedTab();
        RecyclerView rv = feedList(main);
        row(rv, 0).performClick();
        VerFeedActivity post = follow(main, VerFeedActivity.class);
        get("/ops/delete-feed?iduser=3&idfeed=3");
        post.binding.like.performClick();
        // The icon has already switched to loved right after the click. The wait below sees it
        // switch back once the failure arrives, and the feed's liked flag is cleared.
        assertEquals(R.drawable.loved, icon(post.binding.like));
        AppHost.waitFor(() -> icon(post.binding.like) == R.drawable.love);
        assertFalse(post.feed.getLiked());
    }

    @Test
    public void postShowsImagesCommentsAndReplies() throws Exception {
        MainActivity main = feedTab();
        row(feedList(main), 2).performClick();
        VerFeedActivity post = follow(main, VerFeedActivity.class);
        assertEquals(View.VISIBLE, post.binding.pager.getVisibility());
        // Post 1 has two media items, so the pager has 2 pages and the indicator has one child per
        // page.
        assertEquals(2, post.binding.pager.getAdapter().getCount());
        assertEquals(2, post.binding.indicator.getChildCount());
        RecyclerView comments = post.binding.recycerViewComentario;
        // Comments load asynchronously after the screen opens, so the adapter is null until that
        // request completes.
        AppHost.waitFor(() -> comments.getAdapter() != null);
        assertEquals(1, comments.getAdapter().getItemCount());
        List<String> row = texts(row(comments, 0));
        // One top-level comment holds its reply inside the same row, so the texts of both comment
        // and reply appear in row 0.
        assertTrue(row.toString(), row.containsAll(Arrays.asList("Ana Lima", "Great race!", "Bruno Costa", "Thanks Ana")));
    }

    @Test
    public void postScreenRecreatedKeepsItsImages() throws Exception {
        MainActivity main = feedTab();
        row(feedList(main), 2).performClick();
        // Built through an ActivityController instead of follow so that recreate can run. The
        // pager must rebuild its two pages from the saved intent extras.
        ActivityController<VerFeedActivity> post = Robolectric.buildActivity(VerFeedActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        post.recreate();
        assertEquals(2, post.get().binding.pager.getAdapter().getCount());
    }

    @Test
    public void postWithoutMediaListOpens() throws Exception {
        JsonObject json = feedJson(2);
        // Drops the media field entirely, so the Feed built by Gson has no media list. The screen
        // must still open and hide the pager.
        json.remove("media");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerFeedActivity.class).putExtra("feed", new Gson().fromJson(json, Feed.class));
        VerFeedActivity post = Robolectric.buildActivity(VerFeedActivity.class, intent).setup().get();
        assertEquals(View.GONE, post.binding.pager.getVisibility());
    }

    @Test
    public void commentReplyAndDeleteOwn() throws Exception {
        MainActivity main = feedTab();
        row(feedList(main), 2).performClick();
        VerFeedActivity post = follow(main, VerFeedActivity.class);
        RecyclerView comments = post.binding.recycerViewComentario;
        AppHost.waitFor(() -> comments.getAdapter() != null);

        post.binding.comment.performClick();
        // The comment button must move the bottom sheet out of its hidden state before the input
        // field can be used.
        assertTrue(post.bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN);
        ((TextView) post.findViewById(R.id.editText3)).setText("See you at the finish");
        post.findViewById(R.id.imageButton3).performClick();
        // A new comment is appended after the existing one, so it appears at index 1 once the list
        // reloads.
        AppHost.waitFor(() -> comments.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(comments, 1)).contains("See you at the finish"));

        // imageView13 on the first comment opens the reply screen. Its intent carries that
        // comment's id as the string "1".
        row(comments, 0).findViewById(R.id.imageView13).performClick();
        CommentActivity reply = follow(post, CommentActivity.class);
        assertEquals("1", reply.getIntent().getStringExtra("idComentario"));
        reply.binding.editText9.setText("Até amanhã");
        reply.binding.button8.performClick();
        AppHost.waitFor(reply::isFinishing);
        RecyclerView.Adapter before = comments.getAdapter();
        // Once the reply screen has finished, its result goes to the post screen, which reloads
        // comments with a new adapter.
        handBack(post, reply);
        AppHost.waitFor(() -> comments.getAdapter() != before);
        assertTrue(texts(row(comments, 0)).toString(), texts(row(comments, 0)).contains("Até amanhã"));

        // Long-pressing user 1's own comment asks for confirmation. After "yes", the row is
        // removed locally right away (no wait), while the server delete finishes later.
        row(comments, 1).performLongClick();
        yes();
        assertEquals(1, comments.getAdapter().getItemCount());
        RecyclerView replies = row(comments, 0).findViewById(R.id.rv_reply);
        // Inside the first comment, index 0 is the seed reply by the post author and index 1 is
        // the reply just added. Only the own reply is deleted.
        row(replies, 1).performLongClick();
        yes();
        assertEquals(1, replies.getAdapter().getItemCount());
        // The server deletions happen asynchronously, so this polls until neither text remains.
        // The other user's reply must stay.
        AppHost.waitFor(() -> !get("/all-comentarios?id_feed=1").contains("See you") && !get("/all-comentarios?id_feed=1").contains("amanh"));
        assertTrue(get("/all-comentarios?id_feed=1").contains("Thanks Ana"));
    }

    @Test
    public void commentAfterCommentsFailedToLoad() throws Exception {
        MainActivity main = feedTab();
        // Set before opening the post, so the initial comment load fails. settle(300) lets that
        // failure happen before the address is restored.
        System.setProperty("bga.server", "http://127.0.0.1:1");
        row(feedList(main), 2).performClick();
        VerFeedActivity post = follow(main, VerFeedActivity.class);
        AppHost.settle(300);
        System.setProperty("bga.server", server.baseUrl());
        post.binding.comment.performClick();
        ((TextView) post.findViewById(R.id.editText3)).setText("Rematch?");
        post.findViewById(R.id.imageButton3).performClick();
        RecyclerView comments = post.binding.recycerViewComentario;
        // Sending a comment must make a working list even though the first load never set an
        // adapter. Two items means the seed comment plus the new one.
        AppHost.waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 2);
    }

    @Test
    public void createPostWithImagesAndGameTag() throws Exception {
        MainActivity main = feedTab();
        RecyclerView rv = feedList(main);
        fragment(main, FragmentFeeds.class).getView().findViewById(R.id.constraintText).performClick();
        CreatePostActivity create = follow(main, CreatePostActivity.class);
        // Permissions are granted before the pick button is pressed, so the activity goes straight
        // to picking instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // The game spinner is filled from the server. The test waits for its 4 entries before it
        // selects one.
        AppHost.waitFor(() -> create.binding.spinner.getCount() == 4);

        create.binding.button4.performClick();
        AppHost.pickImages(create, png(create, "a"), png(create, "b"));
        assertEquals(2, create.binding.rvComment.getAdapter().getItemCount());
        // Waits until the second stored path contains IMG_. The test treats this as the end of the
        // activity's handling of the picked files, before submitting.
        AppHost.waitFor(() -> create.images_path.get(1).contains("IMG_"));
        // The spinner only has a selected view after a layout pass. Without one, setSelection
        // would not reach the activity's listener.
        AppHost.waitFor(() -> layout(create.binding.spinner) && create.binding.spinner.getSelectedView() != null);
        create.binding.spinner.setSelection(1, false);
        // The selection listener runs during layout, so the test keeps laying out until
        // selectedGame is set.
        AppHost.waitFor(() -> layout(create.binding.spinner) && create.selectedGame != null);
        create.binding.editText3.setText("Two laps today");
        create.binding.imageButton3.performClick();
        AppHost.waitFor(create::isFinishing);
        assertEquals("Post Criado com sucesso", ShadowToast.getTextOfLatestToast());

        RecyclerView.Adapter before = rv.getAdapter();
        handBack(main, create);
        AppHost.waitFor(() -> rv.getAdapter() != before);
        // The new post becomes post 4 and sits at the top of the list. Its caption is "#" + the
        // selected game's name + " " + the text.
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("#Island Kart Two laps today", rowBinding(rv, 0).textView31.getText().toString());
        assertEquals(View.VISIBLE, rowBinding(rv, 0).imagens2.getVisibility());
        JsonArray media = feedJson(4).getAsJsonArray("media");
        assertEquals(2, media.size());
        // link_media is an absolute URL on the server. Removing the baseUrl prefix leaves a path
        // that get can fetch, and that fetch must return a non-empty body.
        assertFalse(get(media.get(0).getAsJsonObject().get("link_media").getAsString().substring(server.baseUrl().length())).isEmpty());
    }

    @Test
    public void deleteOwnPostFromListAndFromPost() throws Exception {
        // Saved as user 1 with no game, so it becomes the newest post and row 0. It is the only
        // one that shows the own-post menu next to post 3 in row 1.
        post("/app-bga/save-feeds", new FormBody.Builder().add("iduser", "1").add("descricao", "Old lap times").add("id_idgame", "0").build());
        MainActivity main = feedTab();
        RecyclerView rv = feedList(main);
        assertEquals(View.VISIBLE, rowBinding(rv, 0).menuFeed.getVisibility());
        assertEquals(View.GONE, rowBinding(rv, 1).menuFeed.getVisibility());
        deleteFromMenu(rowBinding(rv, 0));
        // The row is removed locally right after confirming. The server removal is checked
        // separately, after a wait.
        assertEquals(3, rv.getAdapter().getItemCount());
        AppHost.waitFor(() -> !get("/feeds?iduser=1").contains("Old lap times"));

        // With the extra post gone, row 1 is post 2, which is user 1's own post.
        row(rv, 1).performClick();
        VerFeedActivity post = follow(main, VerFeedActivity.class);
        assertEquals("2", post.feed.getIdFeed());
        // The first delete from the options menu is made to fail. The confirmation dialog must
        // close and the screen must stay open.
        System.setProperty("bga.server", "http://127.0.0.1:1");
        shadowOf(post).clickMenuItem(R.id.delete);
        AppHost.waitFor(() -> !post.alertDialog.isShowing());
        assertFalse(post.isFinishing());
        System.setProperty("bga.server", server.baseUrl());
        // The second attempt runs with the server address restored, so the screen finishes. The
        // list then reloads with 2 posts, the other user's post 1 now at index 1.
        shadowOf(post).clickMenuItem(R.id.delete);
        AppHost.waitFor(post::isFinishing);
        RecyclerView.Adapter before = rv.getAdapter();
        handBack(main, post);
        AppHost.waitFor(() -> rv.getAdapter() != before);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(texts(row(rv, 1)).contains("Bruno Costa"));
    }

    @Test
    public void whoLikedAPost() throws Exception {
        MainActivity main = feedTab();
        // The like counter on post 1 opens the list of users who liked it. Two users are listed,
        // in the order shown.
        rowBinding(feedList(main), 2).numuercomment.performClick();
        UsersLikeYourPostActivity likes = follow(main, UsersLikeYourPostActivity.class);
        RecyclerView rv = likes.binding.recycerView;
        AppHost.waitFor(() -> rv.getAdapter() != null);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(texts(row(rv, 0)).contains("Ana Lima"));
        assertTrue(texts(row(rv, 1)).contains("Carla Semedo"));
        // Clicking a liker's container opens the other-user profile. The clicked user's UserInfo
        // is passed as the userinfo extra.
        row(rv, 1).findViewById(R.id.container).performClick();
        UtilizadorOtuProfileActivity profile = follow(likes, UtilizadorOtuProfileActivity.class);
        assertEquals("Carla Semedo", ((UserInfo) profile.getIntent().getSerializableExtra("userinfo")).getNome());
    }

    @Test
    public void sharePost() throws Exception {
        MainActivity main = feedTab();
        rowBinding(feedList(main), 0).share.performClick();
        // Sharing shows a wait dialog while the request runs. The dialog closes once the server
        // has recorded the share.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        AppHost.waitFor(() -> !wait.isShowing());
        assertEquals("1", feedJson(3).get("totalShares").getAsString());
    }

    @Test
    public void ownPostsTab() throws Exception {
        MainActivity main = feedTab();
        // Row 1 is post 2, user 1's own post, so its title opens the own-profile screen rather
        // than the other-user one.
        rowBinding(feedList(main), 1).titulo.performClick();
        UtilizadorProfileActivity profile = follow(main, UtilizadorProfileActivity.class);
        RecyclerView rv = postsTab(profile, FragmentUserFeeds.class);
        assertEquals(1, rv.getAdapter().getItemCount());
        rowBinding(rv, 0).like.performClick();
        AppHost.waitFor(() -> icon(rowBinding(rv, 0).like) == R.drawable.loved);
        rowBinding(rv, 0).share.performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        AppHost.waitFor(() -> !wait.isShowing());

        row(rv, 0).performClick();
        VerFeedActivity post = follow(profile, VerFeedActivity.class);
        post.binding.like.performClick();
        // After the post screen's like answer and the return, the server reports totalLikes "1"
        // and the row's icon ends up as love.
        backTo(profile, post);
        assertEquals("1", feedJson(2).get("totalLikes").getAsString());
        AppHost.waitFor(() -> icon(rowBinding(rv, 0).like) == R.drawable.love);

        deleteFromMenu(rowBinding(rv, 0));
        // Deleting the only own post leaves the tab's list empty. The server removal is then
        // polled.
        assertEquals(0, rv.getAdapter().getItemCount());
        AppHost.waitFor(() -> !get("/feeds?iduser=1").contains("Who wants to race"));
    }

    @Test
    public void otherUserAndProducerPostsTabs() throws Exception {
        MainActivity main = feedTab();
        rowBinding(feedList(main), 2).titulo.performClick();
        UtilizadorOtuProfileActivity bruno = follow(main, UtilizadorOtuProfileActivity.class);
        RecyclerView rv = postsTab(bruno, FragmentOtuUserFeeds.class);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertTrue(texts(row(rv, 0)).contains("#Island Kart New record on the volcano track!"));
        // Post 1 is already liked by user 1, so it shows the loved icon. The friend button and the
        // post menu are hidden on another user's post.
        assertEquals(R.drawable.loved, icon(rowBinding(rv, 0).like));
        assertEquals(View.GONE, rowBinding(rv, 0).addFriend.getVisibility());
        assertEquals(View.GONE, rowBinding(rv, 0).menuFeed.getVisibility());
        rowBinding(rv, 0).like.performClick();
        AppHost.waitFor(() -> icon(rowBinding(rv, 0).like) == R.drawable.love);
        assertEquals("1", feedJson(1).get("totalLikes").getAsString());

        // A post by user 5 with game 3 becomes post 4. It appears on the producer screen built
        // with idproducer "5".
        post("/app-bga/save-feeds", new FormBody.Builder().add("iduser", "5").add("descricao", "Season 2 is out").add("id_idgame", "3").build());
        ProfileProducerActivity producer = Robolectric.buildActivity(ProfileProducerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileProducerActivity.class).putExtra("idproducer", "5")).setup().get();
        RecyclerView prv = postsTab(producer, FragmentOtuUserFeeds.class);
        assertEquals(1, prv.getAdapter().getItemCount());
        assertTrue(texts(row(prv, 0)).contains("#Sky Ninja Season 2 is out"));
        row(prv, 0).performClick();
        VerFeedActivity post = follow(producer, VerFeedActivity.class);
        post.binding.like.performClick();
        RecyclerView.Adapter before = prv.getAdapter();
        backTo(producer, post);
        assertTrue(feedJson(4).get("isliked").getAsBoolean());
        // The producer tab reloads with a new adapter once the post screen's result arrives. The
        // row then shows the like stored on the server.
        AppHost.waitFor(() -> prv.getAdapter() != before);
        assertEquals(R.drawable.loved, icon(rowBinding(prv, 0).like));
    }

    @Test
    public void webGameButtonOpensWebview() throws Exception {
        MainActivity main = feedTab();
        // Post 3 carries a game, so its play button opens WebviewActivity, which loads the game
        // URL into the WebView.
        rowBinding(feedList(main), 0).play.performClick();
        WebviewActivity web = follow(main, WebviewActivity.class);
        assertEquals("https://webgames.example/webgame/Kuruka/", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        // A long press opens the browser alone.
        ImageView play = rowBinding(feedList(main), 0).play;
        long t = SystemClock.uptimeMillis();
        play.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Runs the main looper past the tap timeout plus the long-press timeout, with a 100 ms
        // margin, so the long-press callback fires before the ACTION_UP below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100));
        play.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        AppHost.settle(50);
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        // A second null read shows that the long press started exactly one activity. The up event
        // did not also open the web view screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void mediaCountPicksTheImageGrid() throws Exception {
        // Posts with 3, 4 and 6 images go to the server as user 2, in that order. The 6-image post
        // is newest, so it becomes row 0, then the 4-image post, then the 3-image post.
        for (int n : new int[]{3, 4, 6}) {
            MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("iduser", "2").addFormDataPart("descricao", n + " shots").addFormDataPart("id_idgame", "0");
            for (int i = 0; i < n; i++) b.addFormDataPart("images[]", i + ".png", RequestBody.create(MediaType.parse("image/png"), Base64.getDecoder().decode(PNG)));
            post("/app-bga/save-feeds", b.build());
        }
        RecyclerView rv = feedList(feedTab());
        RowFeedsBinding six = rowBinding(rv, 0), four = rowBinding(rv, 1), three = rowBinding(rv, 2);
        // Six images use imagens4 with a "+1" label. Four images use imagens3 and hide imagens4.
        // Three images use imagens2 with a "+1" label.
        assertEquals(View.VISIBLE, six.imagens4.getVisibility());
        assertEquals("+1", six.textViewM5.getText().toString());
        assertEquals(View.VISIBLE, four.imagens3.getVisibility());
        assertEquals(View.GONE, four.imagens4.getVisibility());
        assertEquals(View.VISIBLE, three.imagens2.getVisibility());
        assertEquals("+1", three.textViewM2.getText().toString());
    }

    @Test
    public void emptyTextIsRefusedAndAFailedPostStaysOpen() throws Exception {
        MainActivity main = feedTab();
        row(feedList(main), 2).performClick();
        VerFeedActivity post = follow(main, VerFeedActivity.class);
        post.binding.comment.performClick();
        // Sending with an empty comment field must set the more_characters error on the field
        // rather than send anything.
        post.findViewById(R.id.imageButton3).performClick();
        assertEquals(post.getString(R.string.more_characters), ((TextView) post.findViewById(R.id.editText3)).getError().toString());

        fragment(main, FragmentFeeds.class).getView().findViewById(R.id.constraintText).performClick();
        CreatePostActivity create = follow(main, CreatePostActivity.class);
        create.binding.imageButton3.performClick();
        assertEquals(create.getString(R.string.more_characters), create.binding.editText3.getError().toString());
        // A single space passes the screen's own length check, but the server rejects it: an error
        // toast appears and the screen does not finish.
        create.binding.editText3.setText(" ");
        create.binding.imageButton3.performClick();
        AppHost.waitFor(() -> "Erro na criação do post".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(create.isFinishing());
        create.binding.editText3.setText("Two laps today");
        System.setProperty("bga.server", "http://127.0.0.1:1");
        // The count is taken first because the expected toast text matches the previous toast, so
        // waiting on the text alone would succeed at once.
        int toasts = ShadowToast.shownToastCount();
        create.binding.imageButton3.performClick();
        AppHost.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("Erro na criação do post", ShadowToast.getTextOfLatestToast());
        // After a failed request, the typed text must stay in the field.
        assertEquals("Two laps today", create.binding.editText3.getText().toString());
        System.setProperty("bga.server", server.baseUrl());

        create.binding.button4.performClick();
        assertTrue(shadowOf(create).getLastRequestedPermission() != null);
        // The denial is delivered by hand with the request code passed here, because Robolectric
        // does not answer permission requests. It must produce the rejection toast.
        create.onRequestPermissionsResult(200, new String[]{"android.permission.CAMERA"}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission rejected", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    private MainActivity feedTab() throws Exception {
        // setup() runs the activity through create, start and resume. Selecting the feeds item
        // then switches fragments, and that transaction completes asynchronously, hence the wait.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottonbar)).setSelectedItemId(R.id.feeds);
        AppHost.waitFor(() -> fragment(main, FragmentFeeds.class) != null);
        return main;
    }

    private static RecyclerView feedList(MainActivity main) throws Exception {
        RecyclerView rv = fragment(main, FragmentFeeds.class).getView().findViewById(R.id.rvFeeds);
        // The adapter is set only after the first feed load returns, so a non-null adapter means
        // the rows have data.
        AppHost.waitFor(() -> rv.getAdapter() != null);
        return rv;
    }

    private static RecyclerView postsTab(FragmentActivity host, Class<? extends Fragment> type) throws Exception {
        // Both the fragment and its view must exist before the list inside it can be looked up.
        AppHost.waitFor(() -> fragment(host, type) != null && fragment(host, type).getView() != null);
        RecyclerView rv = fragment(host, type).getView().findViewById(R.id.rv_posts);
        AppHost.waitFor(() -> rv.getAdapter() != null);
        return rv;
    }

    private static <T extends Fragment> T fragment(FragmentActivity host, Class<T> type) {
        // Checks only the fragments of the host's support manager, not child fragments. Returns
        // the first match, or null when no fragment of that type has been added yet.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** Builds the screen the activity (or one of its fragments) started last, with its intent. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) throws Exception {
        // Peeks first so a missing start fails here with a clear assertion. The following
        // getNextStartedActivity then consumes the intent, so later calls see only newer starts.
        Intent next = shadowOf(from).peekNextStartedActivity();
        assertNotNull(next);
        shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, next).setup().get();
        // Marks the new screen as not the task root, as it would be when opened on top of the
        // opener.
        shadowOf(screen).setIsTaskRoot(false);
        AppHost.settle(50);
        return screen;
    }

    /**
     * Once the post screen has its like answer, presses back there and hands its result to the
     * screen that opened it.
     */
    private static void backTo(Activity opener, VerFeedActivity post) throws Exception {
        Field change = VerFeedActivity.class.getDeclaredField("change");
        change.setAccessible(true);
        // Reads the private change flag by reflection. Pressing back before it is set would return
        // no like result.
        AppHost.waitFor(() -> change.getBoolean(post));
        post.onBackPressed();
        assertTrue(post.isFinishing());
        handBack(opener, post);
    }

    private static void handBack(Activity opener, Activity screen) {
        // Robolectric matches the passed intent to the opener's startActivityForResult call to
        // recover the request code. It then delivers the screen's result code and data to the
        // opener.
        shadowOf(opener).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Row menu → delete → "yes". */
    private static void deleteFromMenu(RowFeedsBinding row) throws Exception {
        row.menuFeed.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup is never really shown, so the delete item is fed straight to the menu's click
        // listener. The confirmation dialog it opens is then accepted.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.delete));
        yes();
    }

    private static void yes() throws Exception {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Accepts the most recent alert dialog. settle(50) then lets the work started by the click
        // begin.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.settle(50);
    }

    /** The row at pos, laid out and bound (the screen is tall enough for every row). */
    private static View row(RecyclerView rv, int pos) throws Exception {
        // Lays out again on every check until a view holder exists for pos. Reading itemView
        // earlier would throw on null.
        AppHost.waitFor(() -> layout(rv) && rv.findViewHolderForAdapterPosition(pos) != null);
        View row = rv.findViewHolderForAdapterPosition(pos).itemView;
        // Flushes pending data binding so the texts and visibilities read from the row are
        // current.
        if (DataBindingUtil.getBinding(row) != null) DataBindingUtil.getBinding(row).executePendingBindings();
        return row;
    }

    /** Lays out the window of the view at its size, as a frame would. */
    private static boolean layout(View view) {
        View root = view.getRootView();
        // Measures the root exactly at its current size and then lays it out, which makes
        // RecyclerView create and bind rows. Returning true lets this be chained with && inside
        // wait conditions.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        return true;
    }

    private static RowFeedsBinding rowBinding(RecyclerView rv, int pos) throws Exception {
        return DataBindingUtil.getBinding(row(rv, pos));
    }

    private static int icon(ImageView view) {
        // Returns the resource id the drawable was inflated from, according to Robolectric's
        // shadow. Tests compare it with love and loved.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (DataBindingUtil.getBinding(v) != null) DataBindingUtil.getBinding(v).executePendingBindings();
        // Views that are not visible, and their whole subtree, are skipped, as are empty
        // TextViews. The result therefore lists only the text a user would see, in depth-first
        // order.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    private static String png(Activity context, String name) throws Exception {
        // Writes the decoded payload to name + ".png" in the activity's cache directory, replacing
        // any earlier file with that name, and returns its absolute path.
        File file = new File(context.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.getDecoder().decode(PNG));
        }
        return file.getAbsolutePath();
    }

    /** The post as the stand-in gives it to Ana. */
    private JsonObject feedJson(int id) throws Exception {
        // Fetches the list as user 1, so isliked reflects user 1's likes. Posts are matched by
        // their id_feed string. A missing post throws AssertionError, which fails the calling
        // test.
        for (JsonElement e : JsonParser.parseString(get("/feeds?iduser=1")).getAsJsonObject().getAsJsonArray("data"))
            if (e.getAsJsonObject().get("id_feed").getAsString().equals(String.valueOf(id))) return e.getAsJsonObject();
        throw new AssertionError("no post " + id);
    }

    private String get(String path) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path).build()).execute()) {
            // The body is read inside try-with-resources, so the response is closed after reading
            // and the body is not read after closing.
            return r.body().string();
        }
    }

    private void post(String path, RequestBody body) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path).post(body).build()).execute()) {
            // Checks the status field inside the JSON body rather than the HTTP status, so a
            // request the server refuses fails the test.
            assertEquals(200, JsonParser.parseString(r.body().string()).getAsJsonObject().get("status").getAsInt());
        }
    }
}
