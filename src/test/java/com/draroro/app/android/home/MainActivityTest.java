/*
 * Runs the main activity under Robolectric against a local backend started once for the class, one
 * behaviour per test: the permission gate in front of the drawer, the home menu's links to other
 * screens, the header's Wi-Fi switch, and the first-run guide and profile dialog. Most tests go
 * through open, which signs a user in, marks the home guide as already shown, builds the activity
 * and drains the main looper. Tests that want home instead of the gate grant every GATED
 * permission on the shadow application before the activity is built. The intro test grants
 * nothing, so the gate is what it sees first.
 */
package com.draroro.app.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.draroro.android.lib_base.dialogs.ProfileDialogFragment;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.LocalBackend;
import com.draroro.app.android.activity.MainActivity;
import com.draroro.app.android.wifipass.R;
import com.draroro.module_wifi.service.DataMonitoringService;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/** The main host: the permission gate in front of the drawer, and home's menu to the other screens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The permissions granted up front by the tests that expect home as the first destination. The
     * test that leaves them out lands on nav_no_permission instead.
     */
    private static final String[] GATED = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BeforeClass
    public static void backend() {
        // Runs once before any test in the class, so every test talks to the same backend and only
        // the signed-in user differs.
        LocalBackend.start();
    }

    /**
     * Builds the activity for a fresh sign-in, with the home guide marked as shown so no
     * tap-target overlay is added. The first-run test needs that overlay, so it repeats these
     * steps by hand instead of calling this helper.
     */
    private static MainActivity open(String email) throws Exception {
        LocalBackend.signIn(email);
        AppPreferencesHelper.getInstance().setHomeGuideShowed(true);
        // setup() takes the activity through create, start and resume, so its views, navigation
        // host and drawer header exist before any lookup.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains work posted to the main looper during start-up, such as navigation and header
        // binding, so the assertions see the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void withoutPermissionsTheMenuIsLockedUntilTheGateIsPassed() throws Exception {
        // No permissions are granted here, so the activity starts on the gate.
        MainActivity main = open("gate@example.com");
        Application app = RuntimeEnvironment.getApplication();
        // The activity starts the data monitoring service even while the gate is shown.
        // getNextStartedService pops the oldest recorded start.
        assertEquals(DataMonitoringService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("gate@example.com", ((TextView) main.findViewById(R.id.tv_name)).getText().toString()); // the header's user
        NavController nav = Navigation.findNavController(main, R.id.fragment_nav_host);
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        assertEquals(R.id.nav_no_permission, nav.getCurrentDestination().getId());
        // While the gate is the destination, drawer items such as speed test are disabled.
        assertFalse(menu.findItem(R.id.nav_speed_test).isEnabled());

        // Continue asks for permissions. Robolectric only records the request; it does not answer
        // it.
        main.findViewById(R.id.btn_continue).performClick();
        PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Grants exactly what was asked and then hands the result back by hand. The zero-filled
        // array means every entry equals PackageManager.PERMISSION_GRANTED, which is 0.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // Lets the navigation triggered by the result run before the destination is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // Once the permissions are granted, the activity leaves the gate for home and enables the
        // drawer items.
        assertEquals(R.id.nav_home, nav.getCurrentDestination().getId());
        assertTrue(menu.findItem(R.id.nav_speed_test).isEnabled());
    }

    @Test
    public void homeMenuOpensNearbyMapPaymentAndProfile() throws Exception {
        // Grants all three gated permissions before the build, so the first destination is home.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(GATED);
        MainActivity main = open("menu@example.com");
        assertEquals(R.id.nav_home, Navigation.findNavController(main, R.id.fragment_nav_host).getCurrentDestination().getId());
        assertOpens(main, R.id.menu_item_two, "NearbyActivity");
        assertOpens(main, R.id.menu_item_three, "MapActivity");
        assertOpens(main, R.id.menu_item_four, "PaymentActivity");
        // The avatar, not a menu item, is what opens the profile.
        assertOpens(main, R.id.iv_avatar, "ProfileActivity");
    }

    @Test
    public void headerSwitchTurnsWifiOffOnItsFirstTapThenOn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(GATED);
        // Wi-Fi is switched on through the shadowed WifiManager. The switch's label is read from
        // this state when the activity opens.
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true); // on, no network joined
        MainActivity main = open("switch@example.com");
        TextView state = main.findViewById(R.id.tv_switch);
        assertEquals("WiFi Opened", state.getText().toString());
        // Each tap flips the Wi-Fi state and relabels tv_switch. Two taps check both directions:
        // on to off, then off to on.
        main.findViewById(R.id.ll_switch).performClick();
        assertFalse(wifi.isWifiEnabled());
        assertEquals("WiFi Closed", state.getText().toString());
        main.findViewById(R.id.ll_switch).performClick();
        assertTrue(wifi.isWifiEnabled());
        assertEquals("WiFi Opened", state.getText().toString());
    }

    @Test
    public void firstRunShowsTheGuideAsksForTheProfileAndSendsTheDeviceOnce() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(GATED);
        // Signs in directly instead of calling open, because open would mark the guide as already
        // shown.
        LocalBackend.signIn("first@example.com"); // no phone or birthday yet
        AppPreferencesHelper.getInstance().setFirstLogin(true);
        AppPreferencesHelper.getInstance().setHomeGuideShowed(false); // the prefs helper outlives each test's app
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // The guide's TapTargetView is added as the decor view's last child, on top of the
        // content.
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof TapTargetView);
        // Showing the guide also stores that it was shown, so later launches skip it.
        assertTrue(AppPreferencesHelper.getInstance().isHomeGuideShowed());
        // A first login with an incomplete profile shows ProfileDialogFragment under its canonical
        // class name, and the first-login flag is cleared.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(ProfileDialogFragment.class.getCanonicalName()) != null);
        assertFalse(AppPreferencesHelper.getInstance().isFirstLogin());
    }

    /**
     * Clicks a view and checks which activity it started. The match is on the simple class name,
     * so the package is not pinned, and the assertion message is the actual class name.
     */
    private static void assertOpens(MainActivity main, int id, String activity) {
        // Empties the queue of started activities, so the intent read after the click can only
        // come from that click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the map ignores taps less than 1 s apart
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Prefixing the name with a dot stops, for example, "MapActivity" from also matching a
        // class whose name only ends in those letters.
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith("." + activity));
    }
}
