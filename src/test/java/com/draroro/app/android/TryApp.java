/*
 * A Robolectric test that works as a hand-driven run of the whole app: backend() makes sure a
 * backend listens on the port, then run() creates the manifest's content providers, zeroes the
 * traffic counters, opens the launcher activity and applies each comma-separated step. After the
 * launch and after each step, print drains the main looper and calls follow, which plays the
 * device's part: it starts and stops services, pushes started activities onto stack, and pops
 * finished ones while handing their results back. The stack of Screen entries, the single outside
 * screen waiting for an answer, the services map and the scan list carry state from one step to
 * the next. step works on the top of the stack, so it runs only after launch has opened a screen.
 */
package com.draroro.app.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.net.ConnectivityManager;
import android.net.TrafficStats;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSeekBar;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.module_report.NetStatsShadow;
import com.google.android.gms.fitness.HistoryClient;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The app's start for a person (not run by `mvn test`): boots the app from its manifest as a device
 * does (its content providers, then the launcher activity), runs each activity and service the app
 * starts and the steps of -Dsteps (README's start section lists them), printing the screen after
 * each. It starts the backend replacement on -Dport (default 8089) unless one already listens there.
 *
 * <pre>mvn -q test -Dtest=TryApp -Dsteps="login_button,etEmail=a@b.c,back"</pre>
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NetStatsShadow.class, TryApp.Radio.class})
public class TryApp {

    /** The phone's radio: a scan the app starts is answered a few seconds later on the clock (nothing in range: an empty list); a join the app asks for is printed. */
    @Implements(WifiManager.class)
    public static class Radio extends ShadowWifiManager {
        /**
         * The broadcast is posted 3000 ms ahead on the main looper, so it is only delivered once
         * the clock moves, for example by wait=3, at= or alarms; print's plain idle runs only
         * tasks already due.
         */
        @Implementation
        protected boolean startScan() {
            new Handler(Looper.getMainLooper()).postDelayed(() -> RuntimeEnvironment.getApplication().sendBroadcast(
                    new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true)), 3000);
            return true;
        }

        @Implementation
        protected List<ScanResult> getScanResults() {
            // Returns an empty list instead of null when no results were set, so the app can
            // iterate over the answer either way.
            List<ScanResult> found = super.getScanResults();
            return found == null ? new ArrayList<>() : found;
        }

        @Implementation
        protected boolean enableNetwork(int netId, boolean attemptConnect) {
            // Only the configured network whose id matches is printed; the join itself is left to
            // the join= step.
            for (WifiConfiguration config : getConfiguredNetworks()) {
                if (config.networkId == netId) System.out.println("=== the app asks to join Wi-Fi " + config.SSID + " (join= answers it)");
            }
            // Defers to the shadow's own handling, so its return value is what the app sees.
            return super.enableNetwork(netId, attemptConnect);
        }
    }

    /** An activity the start opened, or a screen outside the app, and who asked for its result. */
    private static final class Screen {
        /**
         * Null for a screen outside the app (see follow), which has only an asker and a request.
         */
        final ActivityController<? extends Activity> controller;
        /**
         * Null when the activity was not started for a result; otherwise it receives the result
         * once this screen finishes.
         */
        final Activity asker;
        /**
         * The intent that opened the screen, passed back to receiveResult so the asker's request
         * is matched.
         */
        final Intent request;

        Screen(ActivityController<? extends Activity> controller, Activity asker, Intent request) {
            this.controller = controller;
            this.asker = asker;
            this.request = request;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    // The head is the screen on display: open pushes onto it, and follow and restart remove from
    // it.
    private final Deque<Screen> stack = new ArrayDeque<>();
    // Keyed by service class name; a second start of the same class reuses the controller instead
    // of creating another.
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    // Collects the results of wifi= steps, at most one per BSSID, and is handed to the shadow as a
    // copy each time.
    private final List<ScanResult> scan = new ArrayList<>();
    // Only the latest outside screen opened for a result is kept; answer and restart clear it.
    private Screen outside;
    // Incremented before each startCommand, so start ids run 1, 2, 3 across the whole run.
    private int startId;
    // Set only when this run started the backend; if another process already listened, it stays
    // null and @mail yields an empty code.
    private static BackendServer server;

    @BeforeClass
    public static void backend() throws Exception {
        // Reads the -Dport system property; if it is missing or not a number, 8089 is used.
        int port = Integer.getInteger("port", 8089);
        // A connection that succeeds means something already listens; try-with-resources closes
        // the probe at once, and a refused connection lands in the catch.
        try (Socket probe = new Socket("127.0.0.1", port)) {
            System.out.println("backend already listening on " + port);
        } catch (IOException none) {
            server = BackendServer.start(port);
            System.out.println("backend started on " + port);
        }
        // The app is pointed at the port in both cases, whether this run or another process serves
        // it.
        LocalBackend.pointAt(port);
    }

    @Test
    public void run() throws Exception {
        // boot as a device does: the manifest's content providers, the traffic counters at zero
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            // Each provider class is loaded by name and created with its ProviderInfo before any
            // activity, as a device does at process start.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        // Counters start at zero, so each traffic= step adds to a known total.
        NetStatsShadow.reset();
        ShadowTrafficStats.setTotalRxBytes(0);
        ShadowTrafficStats.setTotalTxBytes(0);
        ShadowTrafficStats.setMobileRxBytes(0);
        ShadowTrafficStats.setMobileTxBytes(0);
        // launch returns false when the launcher class cannot be loaded; no step runs then, since
        // step reads the top of an empty stack.
        if (!launch()) {
            return;
        }
        print("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
            step(step);
            print(step);
        }
    }

    private boolean launch() {
        // setPackage limits the query to this app's own launcher activities.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        System.out.println("=== started " + app.getClass().getName() + ", launcher " + found.get(0).activityInfo.name);
        // The first match is used; an empty match list makes get(0) throw. setClassName makes the
        // intent explicit so open can load the class from its component.
        return open(launcher.setClassName(app, found.get(0).activityInfo.name), null);
    }

    private void step(String step) throws Exception {
        // Every step acts on the activity on top of the stack at the time it runs.
        Activity activity = stack.peek().controller.get();
        // The limit of 2 keeps later '=' signs in the value: "etEmail=a=b" gives name etEmail and
        // value "a=b", while "back" gives one part and a null value.
        String[] parts = step.split("=", 2);
        String value = parts.length == 2 ? parts[1] : null;
        // Only a value of exactly @mail is replaced, and the code is looked up for the email of
        // the user currently stored in preferences.
        if ("@mail".equals(value)) {
            // the user reads the code in the newest mail to them (the backend this start started keeps it)
            value = server == null ? "" : LocalBackend.mailedCode(server, AppPreferencesHelper.getInstance().getCurrentUserEmail());
        }
        switch (value == null ? step : parts[0] + "=") {
            case "back":
                activity.onBackPressed();
                break;
            case "grant":
                // Only the most recent permission request is answered, so a step that leads to two
                // requests needs two grant steps.
                ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
                if (asked == null) {
                    System.out.println("no permission asked for");
                    break;
                }
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                // A new int array holds only zeros, which is PackageManager.PERMISSION_GRANTED, so
                // every asked permission is reported as granted.
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
                break;
            case "restart":
                // Shown dialogs are dismissed first, so none stays showing after its activity is
                // closed.
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    dialog.dismiss();
                }
                // Screens are closed from the top down; services in the map keep running across
                // the restart.
                while (!stack.isEmpty()) {
                    stack.pop().controller.close();
                }
                // The outside screen's asker has been closed, so its pending answer is dropped.
                outside = null;
                launch();
                break;
            case "wait=":
                // wait=N moves the main looper's clock N seconds, running everything due by then,
                // such as a scan result posted 3 s after startScan.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(value)));
                break;
            case "join=":
                String[] network = value.split("/");
                // join=home/secret/-60 passes SSID home, password secret and level -60;
                // join=home/secret uses the default -50; an empty join= passes an empty SSID and a
                // null password.
                LocalBackend.joinWifi(network[0], value.isEmpty() ? null : network[1], network.length > 2 ? Integer.parseInt(network[2]) : -50);
                break;
            case "wifi=":
                // wifi=name/bssid/level: a later step with the same BSSID replaces the earlier
                // result instead of adding a second.
                String[] seen = value.split("/");
                scan.removeIf(result -> result.BSSID.equals(seen[1]));
                // Capabilities and frequency are fixed for every scan result this step adds.
                scan.add(ShadowScanResult.newInstance(seen[0], seen[1], "[WPA2-PSK-CCMP][ESS]", Integer.parseInt(seen[2]), 2437));
                shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(new ArrayList<>(scan));
                // Broadcast at once, as if a scan had just finished, without waiting for the app
                // to start one.
                app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true));
                break;
            case "at=":
                // at=lat/lng, for example at=1.3/103.8.
                locate(value.split("/"));
                break;
            case "result=":
                answer(value);
                break;
            case "route=":
                // Navigates from the top activity, so whatever the path opens is picked up by
                // follow during print.
                ARouter.getInstance().build(value).navigation(activity);
                break;
            case "alarms":
                alarms();
                break;
            case "steps=":
                // steps=N hands N to HistoryClient.setStepsToday; a non-number throws
                // NumberFormatException.
                HistoryClient.setStepsToday(Integer.valueOf(value));
                break;
            case "usage=":
                // usage=off sets usage-stats access to ignored; any other value allows it.
                shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        Process.myUid(), app.getPackageName(), value.equals("off") ? AppOpsManager.MODE_IGNORED : AppOpsManager.MODE_ALLOWED);
                break;
            case "traffic=":
                // traffic=N records N Wi-Fi bytes with NetStatsShadow at the current time, and
                // adds N to both total counters; the int casts mean totals must stay within int
                // range.
                int bytes = Integer.parseInt(value);
                NetStatsShadow.transfer(ConnectivityManager.TYPE_WIFI, bytes, System.currentTimeMillis());
                ShadowTrafficStats.setTotalRxBytes((int) TrafficStats.getTotalRxBytes() + bytes);
                ShadowTrafficStats.setTotalTxBytes((int) TrafficStats.getTotalTxBytes() + bytes);
                break;
            default:
                // Any other name is a view, menu item or text on the screen, with or without a
                // value.
                use(activity, parts[0], value);
        }
    }

    /** A fix at lat/lng from each provider, after the clock passed the longest update interval asked for. */
    private void locate(String[] at) {
        // The wait is the longest interval any provider's request asked for, so every listener is
        // due for a new fix.
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        long interval = 0;
        for (String provider : manager.getAllProviders()) {
            for (LocationRequest request : shadowOf(manager).getLocationRequests(provider)) {
                interval = Math.max(interval, request.getIntervalMillis());
            }
        }
        // Requests of 5000 and 10000 ms give an idle of 11000 ms; with no requests the clock still
        // moves 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(interval + 1000));
        // Both the GPS and network providers get the same fix whichever the app listens to.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location fix = new Location(provider);
            fix.setLatitude(Double.parseDouble(at[0]));
            fix.setLongitude(Double.parseDouble(at[1]));
            // Accuracy is fixed at 10 m, and both timestamps come from the clock after the idle
            // above.
            fix.setAccuracy(10);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(manager).simulateLocation(fix);
        }
    }

    /** The user of the last screen outside the app that was opened for a result answers it (empty: cancels). */
    private void answer(String value) {
        // Without a pending outside screen, nothing is delivered and the value is ignored.
        if (outside == null) {
            System.out.println("no screen outside the app waits for an answer");
            return;
        }
        String action = outside.request.getAction();
        Intent data = value.isEmpty() ? null : Intent.ACTION_GET_CONTENT.equals(action) || Intent.ACTION_PICK.equals(action)
                ? new Intent().setData(Uri.fromFile(new File(value))) : new Intent().putExtra("email", value);
        shadowOf(outside.asker).receiveResult(outside.request, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        // Cleared, so a second result= for the same request prints the notice instead.
        outside = null;
    }

    /** Moves the clock to each alarm the app has set and fires it. */
    private void alarms() {
        AlarmManager manager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // A copy is taken because firing an alarm can set or cancel alarms in the manager's own
        // list.
        List<ShadowAlarmManager.ScheduledAlarm> alarms = new ArrayList<>(shadowOf(manager).getScheduledAlarms());
        // With no alarms the notice is printed and the loop below does nothing.
        if (alarms.isEmpty()) {
            System.out.println("no alarm set");
        }
        // sort(null) uses the alarms' own Comparable order.
        alarms.sort(null);
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            boolean wall = alarm.type == AlarmManager.RTC || alarm.type == AlarmManager.RTC_WAKEUP;
            // RTC types are measured against the wall clock, the rest against elapsed realtime: an
            // alarm 60000 ms past elapsedRealtime idles 60 s, and one already past idles 0.
            long wait = alarm.triggerAtTime - (wall ? System.currentTimeMillis() : SystemClock.elapsedRealtime());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, wait)));
            // Idling may have run code that cancels or replaces the alarm, so only alarms still
            // scheduled are fired.
            if (shadowOf(manager).getScheduledAlarms().contains(alarm)) {
                // Alarms set with a PendingIntent show its saved intent; the rest are printed as
                // listener.
                System.out.println("=== alarm fired: " + (alarm.operation != null ? describe(shadowOf(alarm.operation).getSavedIntent()) : "listener"));
                shadowOf(manager).fireAlarm(alarm);
            }
        }
    }

    /**
     * A view id names a shown view (in each showing dialog, then the screen) or a menu item; else a
     * text or content description names a shown view. No value: a click on it (or its nearest clickable
     * ancestor); a value: typed into a text field (or a row of one-character boxes), or set by touch on
     * a rating or seek bar.
     */
    private static void use(Activity activity, String name, String value) {
        List<View> roots = new ArrayList<>();
        // dialogs lists the latest last and each is inserted at the front, so the newest dialog is
        // searched first and the activity's window last.
        for (Dialog dialog : dialogs(activity)) {
            roots.add(0, dialog.getWindow().getDecorView());
        }
        roots.add(activity.getWindow().getDecorView());
        // getIdentifier returns 0 when the app has no id of that name, and then the id searches
        // below are skipped.
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View view = null;
        // The search stops at the first root holding a shown view with the id.
        for (int i = 0; i < roots.size() && view == null && id != 0; i++) {
            view = LocalBackend.findView(roots.get(i), v -> v.getId() == id && v.isShown());
        }
        // Menus are tried only for a click by id with no shown view: first a NavigationView's menu
        // in any root, then the options menu.
        if (view == null && id != 0 && value == null) {
            for (View root : roots) {
                View holder = LocalBackend.findView(root, v -> v instanceof NavigationView && ((NavigationView) v).getMenu().findItem(id) != null);
                if (holder != null) {
                    ((NavigationView) holder).getMenu().performIdentifierAction(id, 0);
                    return;
                }
            }
            Menu options = shadowOf(activity).getOptionsMenu();
            if (options != null && options.findItem(id) != null) {
                shadowOf(activity).clickMenuItem(id);
                return;
            }
        }
        // If nothing matched by id, a shown view whose content description equals the name or
        // whose text matches it is used; contentEquals compares the CharSequence text directly.
        for (int i = 0; i < roots.size() && view == null; i++) {
            view = LocalBackend.findView(roots.get(i), v -> v.isShown() && (name.equals(String.valueOf(v.getContentDescription()))
                    || v instanceof TextView && name.contentEquals(((TextView) v).getText())));
        }
        if (view == null) {
            System.out.println("no view #" + name);
        } else if (value != null && view instanceof AbsSeekBar) {
            AbsSeekBar bar = (AbsSeekBar) view;
            float number = Float.parseFloat(value);
            // A rating bar takes stars: 3.5 on a bar of 5 stars with max 10 gives progress 7. Any
            // other seek bar takes the progress itself, rounded.
            int progress = Math.round(bar instanceof RatingBar ? number * bar.getMax() / ((RatingBar) bar).getNumStars() : number);
            // The touch callbacks wrap the change as a drag would; the first true passed to
            // setProgressInternal marks the change as coming from the user.
            ReflectionHelpers.callInstanceMethod(bar, "onStartTrackingTouch");
            ReflectionHelpers.callInstanceMethod(bar, "setProgressInternal", ClassParameter.from(int.class, progress),
                    ClassParameter.from(boolean.class, true), ClassParameter.from(boolean.class, false));
            ReflectionHelpers.callInstanceMethod(bar, "onStopTrackingTouch");
        } else if (value != null && view instanceof EditText) {
            ((EditText) view).setText(value);
        } else if (value != null) {
            // a code typed into a row of one-character boxes
            for (int i = 0; i < value.length() && i < ((ViewGroup) view).getChildCount(); i++) {
                ((EditText) ((ViewGroup) view).getChildAt(i)).setText(value.substring(i, i + 1));
            }
        } else {
            // Climbs to the nearest clickable ancestor; if there is none, the view itself is
            // clicked.
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            (target.isClickable() ? target : view).performClick();
        }
    }

    private boolean open(Intent intent, Activity asker) {
        Class<? extends Activity> type;
        try {
            // The intent must name a component, since its class name is what gets loaded.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // A class not on the classpath is printed, and false tells launch that nothing opened.
            System.out.println("not in the build yet: " + e.getMessage());
            return false;
        }
        if (!stack.isEmpty()) {
            // The old top loses window focus before the new screen takes it, as when one window
            // covers another.
            stack.peek().controller.windowFocusChanged(false);
        }
        // setup takes the activity through creation to resumed and visible, then gives it focus.
        stack.push(new Screen(Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true), asker, intent));
        return true;
    }

    /**
     * Does what the device does with what the app asked: runs the services it started and ends the
     * ones it stopped, opens the activities it started (in order; a screen outside the app is
     * printed), and ends finished activities, handing each one's result to the activity that asked.
     */
    private void follow() throws Exception {
        // Each start is delivered to the service with flags 0 and a fresh start id; the service is
        // created only the first time its class is started.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            String name = started.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), started).create();
                services.put(name, service);
                System.out.println("=== service created: " + name);
            }
            service.withIntent(started).startCommand(0, ++startId);
        }
        // Services the app stopped with stopService are destroyed; names never created are
        // ignored.
        for (Intent stopped; (stopped = shadowOf(app).getNextStoppedService()) != null; ) {
            stopService(stopped.getComponent().getClassName());
        }
        // The keys are copied because stopService removes from the map during the loop.
        for (String name : new ArrayList<>(services.keySet())) {
            if (shadowOf(services.get(name).get()).isStoppedBySelf()) stopService(name);
        }
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        // Each call returns the latest start not yet taken, so inserting at the front puts them
        // back in the order they were made.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
            started.add(0, next);
        }
        // Cleared so plain starts already handled here are not seen again in the next round.
        shadowOf(app).clearNextStartedActivities();
        for (ShadowActivity.IntentForResult next : started) {
            // A request code of -1 marks a plain start. For a result, the asker is the top at that
            // moment, which is the screen just opened if an earlier start in this round opened
            // one.
            Activity asker = next.requestCode >= 0 ? stack.peek().controller.get() : null;
            ComponentName component = next.intent.getComponent();
            // A component in this app's package opens as a screen; an implicit intent or another
            // package is only printed.
            if (component != null && component.getPackageName().equals(app.getPackageName())) {
                open(next.intent, asker);
            } else {
                System.out.println("=== outside the app: " + describe(next.intent));
                // A permission request is left to the grant step and never becomes the outside
                // screen.
                boolean permissions = PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction()); // answered by grant
                if (asker != null && !permissions) outside = new Screen(null, asker, next.intent);
            }
        }
        // The copy is walked from the top down. The last remaining screen is never removed, even
        // when finishing.
        for (Screen screen : new ArrayList<>(stack)) {
            Activity finished = screen.controller.get();
            if (stack.size() == 1 || !finished.isFinishing()) continue;
            boolean top = screen == stack.peek();
            stack.remove(screen);
            if (screen.asker != null) {
                // The asker receives the finished activity's result code and intent under the
                // request that opened it.
                shadowOf(screen.asker).receiveResult(screen.request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
            }
            screen.controller.close();
            // When the removed screen was on top, focus returns to the new top.
            if (top) stack.peek().controller.windowFocusChanged(true);
        }
    }

    private void stopService(String name) {
        // Removing first means a service stopped twice is destroyed only once.
        ServiceController<? extends Service> service = services.remove(name);
        if (service != null) {
            service.destroy();
            System.out.println("=== service stopped: " + name);
        }
    }

    /** An intent's action, data, target package and text extras (a chooser's intent within). */
    private static String describe(Intent intent) {
        // With no action, the component class name is used, so such an intent needs a component.
        StringBuilder text = new StringBuilder(intent.getAction() != null ? intent.getAction() : intent.getComponent().getClassName());
        if (intent.getData() != null) text.append(' ').append(intent.getDataString());
        if (intent.getPackage() != null) text.append(" package ").append(intent.getPackage());
        Bundle extras = intent.getExtras();
        // Only text, string array and intent extras are shown; a nested intent is described in
        // brackets, so a chooser shows the intent it wraps.
        for (String key : extras == null ? new ArrayList<String>() : extras.keySet()) {
            Object extra = extras.get(key);
            if (extra instanceof CharSequence) text.append(' ').append(key).append("=\"").append(extra).append('"');
            if (extra instanceof String[]) text.append(' ').append(key).append('=').append(Arrays.toString((String[]) extra));
            if (extra instanceof Intent) text.append(' ').append(key).append("=[").append(describe((Intent) extra)).append(']');
        }
        return text.toString();
    }

    /** Lets the app's work settle, doing what the device does with it, then prints the screen. */
    private void print(String step) throws Exception {
        // 30 rounds of idle, follow and a 50 ms sleep, about 1.5 s in all, give work on other
        // threads time to post back to the main looper and its effects time to be followed.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            Thread.sleep(50);
        }
        // The top after settling, which may differ from the one the step acted on.
        Activity activity = stack.peek().controller.get();
        System.out.println("=== after " + step + ": " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        tree(activity.getWindow().getDecorView(), "");
        // The latest toast of the whole run, so it can date from an earlier step.
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        // Each notification still posted is printed by title and text.
        for (Notification shown : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            System.out.println("notification: " + shown.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + shown.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        // The dialogs over the top activity are printed after its view tree, indented by two
        // spaces.
        for (Dialog dialog : dialogs(activity)) {
            System.out.println("dialog:");
            tree(dialog.getWindow().getDecorView(), "  ");
        }
    }

    /** The dialogs showing over the activity, the latest last. */
    private static List<Dialog> dialogs(Activity activity) {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            // A dialog's context can be a wrapper around its activity, so wrappers are unwound
            // until an Activity or a plain context remains.
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // Only dialogs still showing and owned by this very activity count.
            if (dialog.isShowing() && owner == activity) showing.add(dialog);
        }
        return showing;
    }

    private static void tree(View view, String indent) {
        // Invisible and gone views are skipped along with everything below them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for ids with no resource entry; such a view prints
                // without a name.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException noName) {
                // an id made at run time
            }
        }
        // Non-empty text wins over the content description.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        } else if (view.getContentDescription() != null) {
            line.append(" [").append(view.getContentDescription()).append(']');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                tree(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
