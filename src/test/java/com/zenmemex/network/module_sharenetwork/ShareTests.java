package com.zenmemex.network.module_sharenetwork;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.LocalBackend;

import java.util.function.BooleanSupplier;

/** What the share-network tests share: waiting on the app's threads, and a signed-in user. */
public final class ShareTests {
    private ShareTests() {
    }

    /** Runs the main looper until done holds (at most 30 s). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** Registers a new user at the backend and signs the app in as that user; answers its token. */
    public static String signIn() throws Exception {
        LocalBackend.signIn("u" + System.nanoTime() + "@example.com");
        return AppPreferencesHelper.getInstance().getAccessToken();
    }
}
