/*
 * Robolectric tests that start the app the way a launcher would and follow the intents each
 * activity starts, from SplashActivity into MainActivity. Each test gets its own backend from
 * AppHost.start in setUp. tearDown clears the sign-in account property and shuts that server down.
 * launch checks that the manifest's launcher is SplashActivity before building it. follow consumes
 * the next started intent and builds its target. texts flattens the visible text of a view tree so
 * screens can be checked by what they show.
 */
package com.cytetec.bga;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.stub.BackendServer;
import com.facebook.login.LoginManager;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the launcher SplashActivity signs in through the Facebook stand-in and the
 * backend's auto-login, or goes straight on with a saved user, to MainActivity's home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Kept between setUp and tearDown so every test's server is shut down, even when the test
     * fails.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.start();
    }

    @After
    public void tearDown() throws Exception {
        // Only the first test sets this property; clearing it keeps that account from leaking into
        // later tests in the same JVM.
        System.clearProperty(LoginManager.ACCOUNT_PROPERTY);
        server.shutdown();
    }

    @Test
    public void signInReachesHomeWithTheStoreGamesAndCategories() throws Exception {
        // Set before the button is pressed so the sign-in flow it starts can read it.
        System.setProperty(LoginManager.ACCOUNT_PROPERTY, "1000001");
        Activity splash = launch();
        assertTrue(texts(splash.getWindow().getDecorView()).contains("Sign in with Facebook"));

        splash.findViewById(R.id.login_button).performClick();
        // Finishing is the splash's sign that the user is saved and the next screen has been
        // started, so the saved-user checks only make sense after this wait.
        AppHost.waitFor(splash::isFinishing);
        assertEquals("Ana Lima", Utils.getUserSaved(splash).getNome());
        assertEquals("1", Utils.getUserSaved(splash).getIdUser());

        Activity main = follow(splash, MainActivity.class);
        // Tabs and list fill in after the backend answers, so the test waits. Three tabs means the
        // fixed "all" tab plus the two categories.
        AppHost.waitFor(() -> tabs(main).getTabCount() == 3 && list(main) != null && list(main).getAdapter() != null);
        TabLayout tabs = tabs(main);
        assertEquals(main.getString(R.string.all), tabs.getTabAt(0).getText());
        assertEquals("Action", tabs.getTabAt(1).getText());
        assertEquals("Puzzle", tabs.getTabAt(2).getText());
        RecyclerView list = list(main);
        assertEquals(3, list.getAdapter().getItemCount());
        // Without an explicit measure and layout the adapter reports three items but creates no
        // row views, and texts would find none of the names. Idling the main looper for 100 ms
        // then runs the row work queued by layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("Island Kart") && shown.contains("Ocean Blocks") && shown.contains("Sky Ninja"));
    }

    @Test
    public void aSavedUserGoesStraightToMain() throws Exception {
        AppHost.signIn(server, 2);
        Activity splash = launch();
        // True straight after setup: with a saved user, the splash forwards without any click.
        assertTrue(splash.isFinishing());
        Activity main = follow(splash, MainActivity.class);
        AppHost.waitFor(() -> tabs(main).getTabCount() == 3);
    }

    @Test
    public void aCancelledSignInStaysOnTheSignInScreen() throws Exception {
        Activity splash = launch();
        View button = splash.findViewById(R.id.login_button);
        button.performClick();
        // The button is disabled while a sign-in is in progress. Its re-enabling marks the end of
        // the cancelled attempt, so the toast is only checked after that point.
        assertFalse(button.isEnabled());
        AppHost.waitFor(button::isEnabled);
        assertEquals("Sign-in cancelled", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
        assertNull(Utils.getUserSaved(splash));
    }

    private static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Guards the premise that a real launch lands on SplashActivity.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // activity can be followed once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private static TabLayout tabs(Activity main) {
        return main.findViewById(R.id.tabLayout);
    }

    private static RecyclerView list(Activity main) {
        return main.findViewById(R.id.shimmerRecyclerView);
    }

    /**
     * Depth-first, and only views that are actually shown, so text inside hidden tabs or gone
     * views is left out of the result.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
