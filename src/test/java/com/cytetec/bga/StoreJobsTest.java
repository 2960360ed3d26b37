/*
 * Robolectric tests of the store screens, each reached the way a user would, through clicks and
 * the intents they start. setUp starts a fresh backend and signs in seed user 1 before any
 * activity is built, and one test switches to user 4. Helpers find fragments and their data
 * bindings, and force RecyclerView layout so rows exist before they are read or clicked. They also
 * run the main looper so bindings apply, and wait on asynchronous loads through AppHost. Started
 * intents are read from the shadow queue and rebuilt with Robolectric.buildActivity, so each
 * screen is a separate activity instance created from the real intent.
 */
package com.cytetec.bga;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.cytetec.bga.Fragment.FragmentB_Market;
import com.cytetec.bga.Fragment.FragmentFeeds;
import com.cytetec.bga.Fragment.FragmentHome;
import com.cytetec.bga.Fragment.FragmentHomeAll;
import com.cytetec.bga.Fragment.FragmentMedia;
import com.cytetec.bga.Fragment.FragmentOtuUserFeeds;
import com.cytetec.bga.Fragment.FragmentProducerProfile;
import com.cytetec.bga.Fragment.FragmentVerPromocao;
import com.cytetec.bga.databinding.ActivityProfileProducerBinding;
import com.cytetec.bga.databinding.FragmentBMarketBinding;
import com.cytetec.bga.databinding.FragmentFragmentHomeAllBinding;
import com.cytetec.bga.databinding.FragmentFragmentHomeCategoriaBinding;
import com.cytetec.bga.databinding.FragmentHome2Binding;
import com.cytetec.bga.databinding.FragmentProducerProfileBinding;
import com.cytetec.bga.databinding.LayoutPromocaoBinding;
import com.cytetec.bga.databinding.RowGamesRelacionadosBinding;
import com.cytetec.bga.models.Game;
import com.cytetec.bga.models.Media;
import com.cytetec.bga.models.UserInfo;
import com.cytetec.bga.stub.BackendServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Store jobs, each run from the screen that opens it against the backend stand-in,
 * signed in as seed user 1 (Ana Lima, who owns Island Kart and Ocean Blocks).
 */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

    /**
     * One server per test, created in setUp and shut down in tearDown.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.start();
        // Every helper that expects user 1's data depends on this sign-in. For example, pickFrom
        // waits for exactly two games.
        AppHost.signIn(server, 1);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    // ---- home store ----

    @Test
    public void homeShowsCategoryTabsGamesAndFeaturedGame() throws Exception {
        MainActivity main = main();
        FragmentHome home = fragment(main.getSupportFragmentManager(), FragmentHome.class);
        FragmentHome2Binding hb = binding(home);
        FragmentFragmentHomeAllBinding all = homeAll(home);
        // Tab labels come from the backend's categories after the fixed first tab.
        assertEquals(Arrays.asList("All", "Action", "Puzzle"), tabs(hb.tabLayout));
        // Exactly one FragmentHomeAll guards against the list fragment being added again on load.
        assertEquals("one All list", 1, fragments(home.getChildFragmentManager(), FragmentHomeAll.class).size());
        assertTrue(texts(all.linearLayout).contains("Island Kart"));
        assertEquals(Arrays.asList("Island Kart", "Ocean Blocks", "Sky Ninja"), rowNames(all.shimmerRecyclerView));
        assertEquals(View.VISIBLE, hb.scroll.getVisibility());
    }

    @Test
    public void categoryTabListsThatCategory() throws Exception {
        FragmentHome home = fragment(main().getSupportFragmentManager(), FragmentHome.class);
        // Waiting for the All list first ensures the tabs have loaded. Otherwise category's
        // indexOf would return -1 and getTabAt(-1) would give null.
        homeAll(home);
        FragmentFragmentHomeCategoriaBinding action = category(home, "Action");
        assertEquals(Arrays.asList("Island Kart", "Sky Ninja"), rowNames(action.shimmerRecyclerView));
        // Switching tabs hides the All fragment rather than removing it, so its state survives.
        assertTrue(fragment(home.getChildFragmentManager(), FragmentHomeAll.class).isHidden());
    }

    @Test
    public void pullToRefreshReloadsOnlyTheVisibleListAndStopsTheSpinner() throws Exception {
        FragmentHome home = fragment(main().getSupportFragmentManager(), FragmentHome.class);
        FragmentHome2Binding hb = binding(home);
        FragmentFragmentHomeAllBinding all = homeAll(home);
        FragmentFragmentHomeCategoriaBinding puzzle = category(home, "Puzzle");
        // Adapter identities are captured so the refresh can be judged by which list got a new
        // adapter.
        RecyclerView.Adapter<?> allBefore = all.shimmerRecyclerView.getAdapter();
        RecyclerView.Adapter<?> puzzleBefore = puzzle.shimmerRecyclerView.getAdapter();
        pull(hb.swiperefresh);
        // The spinner turning off marks the end of the reload.
        AppHost.waitFor(() -> !hb.swiperefresh.isRefreshing());
        // Only the visible Puzzle list is reloaded and gets a new adapter. All keeps the same
        // instance, so it was not reloaded.
        assertNotSame(puzzleBefore, puzzle.shimmerRecyclerView.getAdapter());
        assertEquals(Arrays.asList("Ocean Blocks"), rowNames(puzzle.shimmerRecyclerView));
        assertSame(allBefore, all.shimmerRecyclerView.getAdapter());
    }

    @Test
    public void installOrPlayFollowsTheInstalledPackages() throws Exception {
        // Registering a MAIN/LAUNCHER activity for the kart package makes the app see it as
        // installed with a launch intent. The ocean package is left unregistered, so its button
        // reads Install.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName kart = new ComponentName("com.cytetec.islandkart", "com.cytetec.islandkart.Main");
        pm.addActivityIfNotPresent(kart);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(kart, launcher);
        MainActivity main = main();
        FragmentFragmentHomeAllBinding all = homeAll(fragment(main.getSupportFragmentManager(), FragmentHome.class));

        assertEquals("Play", all.imageButton.getText().toString());
        all.imageButton.performClick();
        // Play launches the installed game's own activity.
        assertEquals(kart, shadowOf(main).getNextStartedActivity().getComponent());

        // Rows 0 and 1 are Island Kart and Ocean Blocks, the order rowNames shows elsewhere.
        TextView kartButton = row(all.shimmerRecyclerView, 0).findViewById(R.id.imageView7);
        TextView oceanButton = row(all.shimmerRecyclerView, 1).findViewById(R.id.imageView7);
        assertEquals("Play", kartButton.getText().toString());
        assertEquals("Install", oceanButton.getText().toString());
        kartButton.performClick();
        assertEquals(kart, shadowOf(main).getNextStartedActivity().getComponent());
        oceanButton.performClick();
        // Install opens a VIEW intent on the store details page for the package.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.cytetec.oceanblocks", store.getDataString());

        // Gone since the list was saved (no launch intent): each play button opens the store page.
        pm.removeActivity(kart);
        String kartStore = "https://play.google.com/store/apps/details?id=com.cytetec.islandkart";
        // The labels still read Play, so the installed check happens again on each click.
        all.imageButton.performClick();
        assertEquals(kartStore, shadowOf(main).getNextStartedActivity().getDataString());
        kartButton.performClick();
        assertEquals(kartStore, shadowOf(main).getNextStartedActivity().getDataString());
        row(all.shimmerRecyclerView, 0).performClick();
        GamePlanViewActivity page = next(main, GamePlanViewActivity.class);
        // The game page's button makes the same check at click time.
        page.binding.button10.performClick();
        assertEquals(kartStore, shadowOf(page).getNextStartedActivity().getDataString());
    }

    // ---- a game's page ----

    @Test
    public void gameCardOpensItsPageWithDetailsScreenshotsItemsAndRelatedGames() throws Exception {
        // Row 0 of the All list is Island Kart.
        GamePlanViewActivity page = gamePage(0);
        assertEquals("Island Kart", page.binding.textView63.getText().toString());
        assertEquals("Action", page.binding.textView64.getText().toString());
        assertEquals("12000", page.binding.textView65.getText().toString());
        assertEquals("1.2.0", page.binding.textView66.getText().toString());
        // Screenshots and items are on screen as soon as the page is built, while related games
        // arrive later, so only that count is waited for.
        assertEquals(2, count(page.binding.rvScreenshots));
        assertEquals(2, count(page.binding.rvMixer));
        AppHost.waitFor(() -> count(page.binding.rvRelacionados) == 1);
        assertEquals("Sky Ninja", ((RowGamesRelacionadosBinding) DataBindingUtil.getBinding(row(page.binding.rvRelacionados, 0))).getGame().getNome());
    }

    @Test
    public void tappingAnItemOpensThePaymentWithItsPrice() throws Exception {
        GamePlanViewActivity page = gamePage(0);
        // Row 1 of the items opens PaymentActivity with ispay true and that item's price as the
        // string extra "value".
        row(page.binding.rvMixer, 1).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("ispay", false));
        assertEquals("120", intent.getStringExtra("value"));
    }

    @Test
    public void screenshotOpensFullScreenAtTheTappedOneAndSwipes() throws Exception {
        GamePlanViewActivity page = gamePage(0);
        row(page.binding.rvScreenshots, 1).performClick();
        // The viewer starts on the tapped screenshot, index 1.
        ScreenshotPlanview viewer = next(page, ScreenshotPlanview.class);
        ViewPager pager = viewer.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        // Gives the pager time to finish moving before its position is checked.
        AppHost.settle(50);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(pager.findViewById(R.id.imageViewUser).isShown());

        // turned, the viewer's pages come back with their images
        ScreenshotPlanview turned = Robolectric.buildActivity(ScreenshotPlanview.class, viewer.getIntent()).setup().recreate().get();
        ImageView shown = turned.findViewById(R.id.pager).findViewById(R.id.imageViewUser);
        AppHost.waitFor(() -> shown.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void postImageOpensFullScreenAtTheTappedOne() throws Exception {
        MainActivity main = main();
        ((BottomNavigationView) main.findViewById(R.id.bottonbar)).setSelectedItemId(R.id.feeds);
        AppHost.waitFor(() -> fragment(main.getSupportFragmentManager(), FragmentFeeds.class) != null);
        RecyclerView feeds = recyclerWithRows(fragment(main.getSupportFragmentManager(), FragmentFeeds.class).getView());
        View post = null;
        // Finds the post by its text. If no row matches, post stays null and the click below
        // throws.
        for (int i = 0; i < count(feeds) && post == null; i++) {
            if (String.join(" ", texts(row(feeds, i))).contains("volcano track")) post = row(feeds, i);
        }
        post.performClick();
        VerFeedActivity feed = next(main, VerFeedActivity.class);
        ViewPager pager = feed.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        AppHost.settle(50);
        // Clicks only the current page: the pager's fragment adapter keeps only its primary item
        // menu-visible.
        for (FragmentMedia page : fragments(feed.getSupportFragmentManager(), FragmentMedia.class)) {
            if (page.isMenuVisible()) page.getView().performClick();
        }
        Intent intent = shadowOf(feed).getNextStartedActivity();
        ScreenshotPlanview viewer = Robolectric.buildActivity(ScreenshotPlanview.class, intent).setup().get();
        ViewPager full = viewer.findViewById(R.id.pager);
        assertEquals(2, full.getAdapter().getCount());
        assertEquals(1, full.getCurrentItem());
        // The full-screen viewer gets the whole media list as a serializable extra, not just the
        // tapped item.
        assertTrue(((List<?>) intent.getSerializableExtra("media")).get(1) instanceof Media);
    }

    // ---- search ----

    @Test
    public void searchFromHomeListsMatchesOrSaysNoResults() throws Exception {
        MainActivity main = main();
        FragmentHome home = fragment(main.getSupportFragmentManager(), FragmentHome.class);
        ((FragmentHome2Binding) binding(home)).textView34.performClick();
        SearchActivity search = next(main, SearchActivity.class);
        search.binding.editText2.setText("ocean");
        // onEditorAction with IME_ACTION_SEARCH acts like pressing the keyboard's search key.
        search.binding.editText2.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.waitFor(() -> count(search.binding.recycerView) == 1);
        assertEquals(Arrays.asList("Ocean Blocks"), rowNames(search.binding.recycerView));
        search.binding.editText2.setText("volcano");
        search.binding.editText2.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no matches shows the message view and leaves the list with zero rows.
        AppHost.waitFor(() -> search.binding.textView2.getVisibility() == View.VISIBLE);
        assertEquals("No results found for 'volcano'", search.binding.textView2.getText().toString());
        assertEquals(0, count(search.binding.recycerView));
    }

    @Test
    public void searchWithAnEmptyFieldAsksForMoreCharacters() throws Exception {
        // Built without an intent. An empty query sets an error on the field and never shows the
        // progress bar.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.binding.editText2.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("More characters required", search.binding.editText2.getError().toString());
        assertEquals(View.GONE, search.binding.progress.getVisibility());
    }

    @Test
    public void searchGameListsMyGamesSearchesAndReturnsThePickedOne() throws Exception {
        SwitchActivity sw = Robolectric.buildActivity(SwitchActivity.class).setup().get();
        SearchGameActivity pick = pickFrom(sw);
        // The picker first lists only the signed-in user's games.
        assertEquals(Arrays.asList("Island Kart", "Ocean Blocks"), rowNames(pick.binding.recicleSearch));
        pick.binding.editText4.setText("sky");
        pick.binding.editText4.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.waitFor(() -> count(pick.binding.recicleSearch) == 1);
        // A search result can be picked even if the user does not own that game, and the switch
        // screen takes it.
        picked(sw, pick, 0);
        assertEquals("Sky Ninja", sw.binding.textView58.getText().toString());
        // Not one of Ana's games: the conversion is refused with the server's message.
        sw.binding.editText10.setText("10");
        sw.binding.button9.performClick();
        // The button turning enabled again marks the end of the request, so the toast is only read
        // after that.
        AppHost.waitFor(() -> sw.binding.button9.isEnabled());
        assertEquals("Error: Game not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchGameTellsAUserWithoutGames() throws Exception {
        // Replaces setUp's sign-in, so the picker loads an empty game list and shows its
        // explanation.
        AppHost.signIn(server, 4);
        SearchGameActivity pick = Robolectric.buildActivity(SearchGameActivity.class).setup().get();
        AppHost.waitFor(() -> pick.binding.textView39.getVisibility() == View.VISIBLE);
        assertEquals("You don't have any games installed or you don't have facebook login to your games",
                pick.binding.textView39.getText().toString());
    }

    // ---- market, promotions, switch ----

    @Test
    public void marketShowsThePromotionsGridAndTheFeaturedOne() throws Exception {
        FragmentBMarketBinding market = market(main());
        assertEquals(View.VISIBLE, market.nestedScrollView.getVisibility());
        assertTrue(texts(market.nestedScrollView).contains("Island Kart launch week"));
        assertEquals(2, count(market.rvPromocao));
        // Each promotion cell shows only its price text.
        assertEquals(Arrays.asList("100ecv"), texts(row(market.rvPromocao, 0)));
        assertEquals(Arrays.asList("50ecv"), texts(row(market.rvPromocao, 1)));
    }

    @Test
    public void promotionOpensWithItsOwnDetails() throws Exception {
        MainActivity main = main();
        FragmentBMarketBinding market = market(main);
        // Row 0 is the hint bundle promotion, as the details below show.
        row(market.rvPromocao, 0).performClick();
        ActivityVerPromocao promo = next(main, ActivityVerPromocao.class);
        LayoutPromocaoBinding pb = promo.binding;
        assertEquals("Hint bundle -50%", pb.textView12.getText().toString());
        assertEquals("100ecv", pb.button2.getText().toString());
        assertEquals("150", pb.button3.getText().toString());
        assertEquals("Half price hints", pb.details.getText().toString());
        assertTrue(pb.getPromocao().getLinkImg().endsWith("/media/pr2.png"));
        AppHost.waitFor(() -> pb.imageViewPerfil.getDrawable() instanceof BitmapDrawable);
        // The bitmap is decoded at the view's width, not at the image's full size.
        assertEquals("loaded for the view", pb.imageViewPerfil.getWidth(), ((BitmapDrawable) pb.imageViewPerfil.getDrawable()).getBitmap().getWidth());
        pb.imageView14.performClick();
        // imageView14 closes the promotion screen.
        assertTrue(promo.isFinishing());

        // the featured one opens in FragmentVerPromocao, from its title and from its image
        for (int view : new int[]{R.id.textDestaque, R.id.imageDestaque}) {
            market.getRoot().findViewById(view).performClick();
            // Commits the dialog transaction now so findFragmentByTag can see it.
            main.getSupportFragmentManager().executePendingTransactions();
            FragmentVerPromocao shown = (FragmentVerPromocao) main.getSupportFragmentManager().findFragmentByTag("dialog");
            assertEquals("Island Kart launch week", ((LayoutPromocaoBinding) binding(shown)).getPromocao().getNome());
            ((LayoutPromocaoBinding) binding(shown)).imageView14.performClick();
            main.getSupportFragmentManager().executePendingTransactions();
            assertNull(main.getSupportFragmentManager().findFragmentByTag("dialog"));
        }
    }

    @Test
    public void switchFromTheMarketConvertsCoinsOfAPickedGame() throws Exception {
        MainActivity main = main();
        market(main).btnSwitch.performClick();
        SwitchActivity sw = next(main, SwitchActivity.class);
        // The coin balance before conversion.
        assertEquals("150", sw.binding.textView57.getText().toString());
        picked(sw, pickFrom(sw), 0);
        assertEquals(View.VISIBLE, sw.binding.gameInfo.getVisibility());
        assertEquals("Island Kart", sw.binding.textView58.getText().toString());
        assertEquals("100", sw.binding.textView59.getText().toString());
        sw.binding.editText10.setText("30");
        sw.binding.button9.performClick();
        AppHost.waitFor(() -> sw.binding.button9.isEnabled());
        // Runs pending frames so the bound text views show the new values.
        frames();
        // 30 game coins convert to 60 balance coins: the game's 100 drops to 70, and the balance
        // rises from 150 to 210.
        assertEquals("210", sw.binding.textView57.getText().toString());
        assertEquals("70", sw.binding.textView59.getText().toString());
    }

    @Test
    public void switchOpensFromTheProfile() throws Exception {
        MainActivity main = main();
        FragmentHome2Binding home = binding(fragment(main.getSupportFragmentManager(), FragmentHome.class));
        home.profileButton.performClick();
        UtilizadorProfileActivity profile = next(main, UtilizadorProfileActivity.class);
        // addbcoin on the profile screen is a second way into SwitchActivity.
        profile.findViewById(R.id.addbcoin).performClick();
        assertEquals(SwitchActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- producer ----

    @Test
    public void producerProfileFromTheGamePage() throws Exception {
        GamePlanViewActivity page = gamePage(0);
        page.binding.textView68.performClick();
        ProfileProducerActivity producer = next(page, ProfileProducerActivity.class);
        // The page passes the game's producer id as the string extra "idproducer".
        assertEquals("5", producer.getIntent().getStringExtra("idproducer"));
        // The activity's binding is taken from the first child of the content view.
        ActivityProfileProducerBinding pb = DataBindingUtil.getBinding(((ViewGroup) producer.findViewById(android.R.id.content)).getChildAt(0));
        // Hidden progress marks the producer's data as loaded.
        AppHost.waitFor(() -> pb.progress.getVisibility() == View.GONE);
        FragmentProducerProfileBinding profile = binding(fragment(producer.getSupportFragmentManager(), FragmentProducerProfile.class));
        assertEquals(3, count(profile.rvGames));
        assertEquals(4, count(profile.rvScreens));
        assertTrue(texts(pb.getRoot()).contains("Cyte Games Studio"));

        // Tab 1 moves the pager to its second page, which holds the producer's feeds.
        pb.tabs.getTabAt(1).select();
        AppHost.settle(50);
        assertEquals(1, pb.container1.getCurrentItem());
        assertNotNull(fragment(producer.getSupportFragmentManager(), FragmentOtuUserFeeds.class));

        pb.chat.performClick();
        Intent chat = shadowOf(producer).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen receives the producer as a UserInfo whose id matches the one in the
        // intent.
        assertEquals("5", ((UserInfo) chat.getSerializableExtra("userinfo")).getIdUser());

        row(profile.rvGames, 2).performClick();
        // Row 2 of the producer's games opens that game's page with the Game as a serializable
        // extra.
        assertEquals("Sky Ninja", ((Game) shadowOf(producer).getNextStartedActivity().getSerializableExtra("game")).getNome());
    }

    @Test
    public void allGamesOfAProducer() throws Exception {
        GamePlanViewActivity page = gamePage(0);
        page.binding.textView68.performClick();
        ProfileProducerActivity producer = next(page, ProfileProducerActivity.class);
        // Waits for the profile fragment and its three games before the "more games" link is
        // tapped.
        AppHost.waitFor(() -> fragment(producer.getSupportFragmentManager(), FragmentProducerProfile.class) != null
                && count(((FragmentProducerProfileBinding) binding(fragment(producer.getSupportFragmentManager(), FragmentProducerProfile.class))).rvGames) == 3);
        FragmentProducerProfileBinding profile = binding(fragment(producer.getSupportFragmentManager(), FragmentProducerProfile.class));
        profile.textViewMoreGames.performClick();
        ViewAllGamesActivity all = next(producer, ViewAllGamesActivity.class);
        // The full list's action bar title is built from the producer.
        assertEquals("Cyte's Games", all.getSupportActionBar().getTitle().toString());
        AppHost.waitFor(() -> count(all.binding.recyclerview) == 3);
        assertEquals(Arrays.asList("Island Kart", "Ocean Blocks", "Sky Ninja"), rowNames(all.binding.recyclerview));
    }

    // ---- helpers ----

    /** SearchGameActivity as the switch screen's game field starts it, with my games listed. */
    private static SearchGameActivity pickFrom(SwitchActivity sw) throws Exception {
        // selectGame starts the picker for a result. peek leaves the request queued so picked can
        // consume it when delivering the result.
        sw.binding.selectGame.performClick();
        Intent intent = shadowOf(sw).peekNextStartedActivityForResult().intent;
        SearchGameActivity pick = Robolectric.buildActivity(SearchGameActivity.class, intent).setup().get();
        // Two rows is user 1's game count, so this helper only fits that user.
        AppHost.waitFor(() -> count(pick.binding.recicleSearch) == 2);
        return pick;
    }

    /** Taps row i and hands the picker's result back to the switch screen. */
    private static void picked(SwitchActivity sw, SearchGameActivity pick, int i) {
        row(pick.binding.recicleSearch, i).performClick();
        assertTrue(pick.isFinishing());
        // The picker must finish with RESULT_OK before its result intent is passed back.
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // receiveResult pairs the result with the original request intent, the same one peeked in
        // pickFrom.
        shadowOf(sw).receiveResult(shadowOf(sw).getNextStartedActivityForResult().intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        frames();
    }

    /**
     * Each call builds a new MainActivity for the signed-in user.
     */
    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The game page opened from row i of the home "All" list. */
    static GamePlanViewActivity gamePage(int i) throws Exception {
        MainActivity main = main();
        FragmentFragmentHomeAllBinding all = homeAll(fragment(main.getSupportFragmentManager(), FragmentHome.class));
        row(all.shimmerRecyclerView, i).performClick();
        return next(main, GamePlanViewActivity.class);
    }

    /**
     * Ready means the fragment exists, has a view and its list has at least one row. Any of these
     * alone is too early to read.
     */
    private static FragmentFragmentHomeAllBinding homeAll(FragmentHome home) throws Exception {
        AppHost.waitFor(() -> {
            FragmentHomeAll all = fragment(home.getChildFragmentManager(), FragmentHomeAll.class);
            return all != null && all.getView() != null
                    && count(((FragmentFragmentHomeAllBinding) binding(all)).shimmerRecyclerView) > 0;
        });
        return binding(fragment(home.getChildFragmentManager(), FragmentHomeAll.class));
    }

    private static FragmentFragmentHomeCategoriaBinding category(FragmentHome home, String name) throws Exception {
        TabLayout tabs = ((FragmentHome2Binding) binding(home)).tabLayout;
        tabs.getTabAt(tabs(tabs).indexOf(name)).select();
        AppHost.waitFor(() -> {
            Fragment f = home.getChildFragmentManager().findFragmentByTag(name);
            return f != null && f.getView() != null
                    && count(((FragmentFragmentHomeCategoriaBinding) binding(f)).shimmerRecyclerView) > 0;
        });
        // Category fragments are tagged with their category name.
        return binding(home.getChildFragmentManager().findFragmentByTag(name));
    }

    private static FragmentBMarketBinding market(MainActivity main) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottonbar)).setSelectedItemId(R.id.b_market);
        AppHost.waitFor(() -> {
            FragmentB_Market m = fragment(main.getSupportFragmentManager(), FragmentB_Market.class);
            // The market counts as loaded once its promotions list has rows.
            return m != null && m.getView() != null && count(((FragmentBMarketBinding) binding(m)).rvPromocao) > 0;
        });
        return binding(fragment(main.getSupportFragmentManager(), FragmentB_Market.class));
    }

    /** What the pull gesture calls: the spinner on and the layout's refresh listener. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // The refresh listener is a private field read by reflection, because setRefreshing(true)
        // never calls onRefresh; only the touch gesture does. If the library renames the field,
        // this throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /**
     * Consumes the next started intent, checks its target class and builds that activity.
     */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * First fragment of the class, or null if none is added yet, which the wait loops rely on.
     */
    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> cls) {
        List<T> all = fragments(fm, cls);
        return all.isEmpty() ? null : all.get(0);
    }

    static <T extends Fragment> List<T> fragments(FragmentManager fm, Class<T> cls) {
        List<T> out = new ArrayList<>();
        for (Fragment f : fm.getFragments()) if (cls.isInstance(f)) out.add(cls.cast(f));
        return out;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T binding(Fragment f) {
        return (T) DataBindingUtil.getBinding(f.getView());
    }

    static List<String> tabs(TabLayout tabs) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) out.add(String.valueOf(tabs.getTabAt(i).getText()));
        return out;
    }

    static int count(RecyclerView rv) {
        // A list without an adapter counts as zero rows, so polling never throws before loading.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Row i's view, after a layout pass that binds the rows. */
    static View row(RecyclerView rv, int i) {
        // An area of 4000 by 8000 pixels is large enough for every row in these lists to get a
        // view holder. A row outside it would leave findViewHolderForAdapterPosition returning
        // null.
        for (int pass = 0; pass < 2; pass++) { // a frame may lay the window out again at its own size
            rv.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 4000, 8000);
            if (pass == 0) frames();
        }
        View row = rv.findViewHolderForAdapterPosition(i).itemView;
        // Applies the row's bindings now rather than on a later frame, so its text is current when
        // read.
        if (DataBindingUtil.getBinding(row) != null) DataBindingUtil.getBinding(row).executePendingBindings();
        return row;
    }

    /** Lets the pending frames run, which execute the data bindings. */
    static void frames() {
        // 50 ms of main-looper time is enough for the pending frames these tests need.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The shown game name (binding field gameName) of every row. */
    static List<String> rowNames(RecyclerView rv) throws Exception {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count(rv); i++) {
            ViewDataBinding b = DataBindingUtil.getBinding(row(rv, i));
            // Each row binding is read through its public gameName field by reflection. A row
            // layout without that field throws NoSuchFieldException.
            out.add(((TextView) b.getClass().getField("gameName").get(b)).getText().toString());
        }
        return out;
    }

    /**
     * Unlike the shown-only variant in StartTest, this one includes hidden views.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    static RecyclerView recyclerWithRows(View view) throws Exception {
        List<RecyclerView> found = new ArrayList<>();
        AppHost.waitFor(() -> {
            // Cleared on each attempt so RecyclerViews found in earlier tries are not counted
            // twice.
            found.clear();
            collect(view, found);
            // Empty lists are dropped, so the first list that has rows is the one returned.
            found.removeIf(rv -> count(rv) == 0);
            return !found.isEmpty();
        });
        return found.get(0);
    }

    private static void collect(View view, List<RecyclerView> out) {
        // Depth-first, and it keeps descending into a RecyclerView, so nested lists are collected
        // too.
        if (view instanceof RecyclerView) out.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
