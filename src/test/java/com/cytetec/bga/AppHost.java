package com.cytetec.bga;

import android.os.Looper;

import com.cytetec.bga.stub.BackendServer;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part under Robolectric: starts the backend stand-in, points the app at it with the
 * bga.server setting, and creates the manifest's FirebaseInitProvider as Android would.
 */
public final class AppHost {

    private AppHost() {
    }

    public static BackendServer start() throws Exception {
        BackendServer server = new BackendServer();
        server.start();
        System.setProperty("bga.server", server.baseUrl());
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.cytetec.bga.firebaseinitprovider");
        return server;
    }

    /** Runs the main looper until the condition holds (background requests post their answers there). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            Thread.sleep(20);
        }
    }

    /** Lets pending background work finish and its answers reach the main thread. */
    public static void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
