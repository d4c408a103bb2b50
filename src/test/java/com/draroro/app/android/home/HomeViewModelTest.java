/*
 * One test signs in a new user, posts consumable purchases to the local backend with start times
 * relative to now, and reads the PurchaseHistory that HomeViewModel passes to its navigator after
 * each step. check builds a fresh view model each time, clears shown, attaches a navigator that
 * only records onPurchaseUpdated, and waits until that callback fires.
 */
package com.draroro.app.android.home;

import static org.junit.Assert.assertEquals;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.LocalBackend;
import com.draroro.app.android.ViewModelFactory;
import com.zenmemex.android.module_base.model.billing.PurchaseHistory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pass check behind home's header: status 0 without purchases, -1 when all ended, 1 with days left. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {
    /**
     * Milliseconds in a day, 86,400,000, used to place purchase start times.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * Written by the navigator's callback; check clears it first so await can't return the
     * previous answer.
     */
    private PurchaseHistory shown;

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Test
    public void purchaseStatusFollowsTheStoredPurchases() throws Exception {
        String auth = LocalBackend.signIn("pass@example.com");
        Long id = AppPreferencesHelper.getInstance().getCurrentUserId();
        // A new user with no purchases gets status 0.
        assertEquals(0, check().getStatus());

        long now = System.currentTimeMillis();
        // 3 days (product 1) from 10 days ago: ended
        LocalBackend.send("POST", "mobile-product-consumable-purchases",
                "user_id=" + id + "&product_id=1&start_time=" + (now - 10 * DAY), auth);
        // Only an ended purchase is stored, so the status is -1.
        assertEquals(-1, check().getStatus());

        // 10 days (product 2) from 2 days ago: 8 days left of 10
        LocalBackend.send("POST", "mobile-product-consumable-purchases",
                "user_id=" + id + "&product_id=2&start_time=" + (now - 2 * DAY), auth);
        PurchaseHistory active = check();
        assertEquals(1, active.getStatus());
        assertEquals(10, active.getTotalDays());
        // Started 2 days ago with 10 days in total, so 10 - 2 = 8 days are left.
        assertEquals(8, active.getDaysLeft());
    }

    private PurchaseHistory check() throws Exception {
        // Cleared before the check starts, so await returns only this call's answer.
        shown = null;
        HomeViewModel viewModel = ViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(HomeViewModel.class);
        viewModel.setData(new HomeNavigator() {
            @Override public void showSubscriptionNotification() {}
            @Override public void toggleWifi() {}
            @Override public void onPurchaseUpdated(PurchaseHistory purchaseHistory) { shown = purchaseHistory; }
            @Override public void showAutoConnectOffDialog() {}
        });
        viewModel.checkPurchaseStatus();
        return LocalBackend.await(() -> shown);
    }
}
