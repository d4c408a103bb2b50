/*
 * Drives the payment screen, opened through its route, against the backend: buying a plan,
 * recharging a running pass and recharging an expired one. Purchases are seeded and read back
 * through the API with the signed-in user's id, so the assertions check what the backend stored as
 * well as what the screen shows. The screen controller is kept in screen so that close can tear it
 * down after each test. idle alternates main-looper drains with short sleeps so that network
 * results posted from other threads reach the UI. Dates are compared as dd/MM/yyyy strings built
 * by date from midnight-based times.
 */
package com.zenmemex.android.module_payment;

import static com.draroro.app.android.LocalBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.draroro.app.android.LocalBackend;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.purchase.Purchase;
import com.zenmemex.android.module_payment.dialog.purchase.PurchaseDialog;
import com.zenmemex.android.module_payment.payment.PaymentActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.zenmemex.android.module_payment.R;

/** Payment, reached through its route as home's entry opens it, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    /**
     * The most recently opened payment screen; openPayment replaces it, so a test that reopens the
     * screen destroys the old one first.
     */
    private ActivityController<PaymentActivity> screen;

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @After
    public void close() {
        // Null when the test never opened the screen.
        if (screen != null) screen.pause().stop().destroy();
    }

    @Test
    public void passBoughtFromPlansIsActiveOnStatus() throws Exception {
        String auth = LocalBackend.signIn("buyer@example.com");
        PaymentActivity activity = openPayment();
        View list = activity.findViewById(R.id.plan_list);
        // Waits until the list holds at least two cards, so that the card at index 1 exists.
        await(() -> ((ViewGroup) list).getChildCount() > 1);
        // the 10-day card (plans come in the server's order: 3, 10, 20, 30 days, a year)
        ((ViewGroup) list).getChildAt(1).findViewById(R.id.subscribe_button).performClick();
        idle();
        PurchaseDialog dialog = (PurchaseDialog) activity.getSupportFragmentManager().findFragmentByTag(PurchaseDialog.class.getCanonicalName());
        dialog.getBinding().dateText.performClick();
        // Confirming the picker with its default date keeps today, which is why the stored start
        // is midnight(0).
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        dialog.getBinding().getRoot().findViewById(R.id.purchase_button).performClick();
        idle();
        assertTrue(purchases(auth).isEmpty()); // the flow is open, nobody has paid
        // completePurchase finishes the open billing flow and reports that one existed; the
        // backend then records the purchase.
        assertTrue(BillingClient.completePurchase());
        await(() -> purchases(auth).size() == 1);
        assertEquals("The payment is successful.", ShadowToast.getTextOfLatestToast());
        Purchase saved = purchases(auth).get(0);
        // The 10-day card maps to product id 2.
        assertEquals(2L, (long) saved.getProductId());
        assertEquals(midnight(0), saved.getStartTime());
        screen.pause().stop().destroy();
        // Reopening reads the status afresh; a 10-day pass that started today shows 10 days left.
        assertTrue(text(openPayment(), "Active"));
        assertTrue(text(screen.get(), "10 days left"));
        assertFalse(BillingClient.completePurchase()); // no flow is left open
    }

    @Test
    public void rechargeStartsAtTheEndOfTheRunningPass() throws Exception {
        String auth = LocalBackend.signIn("renewer@example.com");
        save(auth, 1, midnight(-10)); // expired: left out of the status
        // Product 2 started two days ago, so the status shows 10 - 2 = 8 days left; end is the end
        // time the backend computed for it.
        long end = save(auth, 2, midnight(-2)).getEndTime();
        PaymentActivity activity = openPayment();
        await(() -> text(activity, "8 days left"));
        activity.findViewById(R.id.recharge_button).performClick();
        idle();
        View recharge = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        await(() -> recharge.findViewById(R.id.tv_time) != null);
        // With a pass still running, the recharge starts at that pass's end date rather than
        // today.
        assertEquals(date(end), ((TextView) recharge.findViewById(R.id.tv_time)).getText().toString());
        recharge.findViewById(R.id.ll_twenty).performClick();
        // The twenty-day option moves the shown end date 20 × DAY past the end of the running
        // pass.
        assertEquals(date(end + 20 * DAY), ((TextView) recharge.findViewById(R.id.tv_date)).getText().toString());
        recharge.findViewById(R.id.btn_recharge).performClick();
        idle();
        assertTrue(BillingClient.completePurchase());
        await(() -> purchases(auth).size() == 3);
        // Index 2 is the third purchase, after the two seeded ones; it starts where the running
        // pass ends and uses product 3.
        assertEquals(date(end), date(purchases(auth).get(2).getStartTime()));
        assertEquals(3L, (long) purchases(auth).get(2).getProductId());
        await(() -> !ShadowDialog.getLatestDialog().isShowing()); // saved: the dialog closes
    }

    @Test
    public void expiredPassShowsExpiredAndRechargesFromToday() throws Exception {
        String auth = LocalBackend.signIn("expired@example.com");
        // Product 1 started ten days ago is past its end, so the status shows Expired.
        save(auth, 1, midnight(-10));
        PaymentActivity activity = openPayment();
        await(() -> text(activity, "Expired"));
        activity.findViewById(R.id.recharge_button).performClick();
        idle();
        View recharge = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        await(() -> recharge.findViewById(R.id.tv_time) != null);
        // With no running pass, the recharge starts from today.
        assertEquals(date(System.currentTimeMillis()), ((TextView) recharge.findViewById(R.id.tv_time)).getText().toString());
    }

    private PaymentActivity openPayment() {
        RouterUtils.openPayment();
        screen = Robolectric.buildActivity(PaymentActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        idle();
        return screen.get();
    }

    private static ApiService api() {
        return RxHttpUtils.getSInstance().baseUrl(JNIManager.getURL()).createSApi(ApiService.class);
    }

    private static Purchase save(String auth, long product, long start) {
        // Blocks on the save and returns the stored purchase, including the end time the backend
        // set.
        return api().savePurchase(auth, AppPreferencesHelper.getInstance().getCurrentUserId().toString(), String.valueOf(product), start).blockingFirst().getData();
    }

    private static List<Purchase> purchases(String auth) {
        // Returns the user's purchases in the order the backend lists them, which the tests index
        // into.
        return api().getPurchases(auth, AppPreferencesHelper.getInstance().getCurrentUserId().toString()).blockingFirst().getData();
    }

    private static long midnight(int days) {
        // Today's local midnight shifted by the given number of days; for example, midnight(-2) is
        // midnight two days ago, and the time fields are zeroed before the days are added.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    private static String date(long millis) {
        // Locale.US keeps the formatted digits independent of the device locale.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(millis);
    }

    private static boolean text(android.app.Activity activity, String text) {
        // True when findText locates the text anywhere in the window's view tree.
        return LocalBackend.findText(activity.getWindow().getDecorView(), text) != null;
    }

    private static void idle() {
        // Ten rounds of draining followed by a 50 ms sleep give about half a second for work on
        // other threads to post back to the main looper.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test.
            throw new AssertionError(e);
        }
    }
}
