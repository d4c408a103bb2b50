/*
 * Hosts the app's drawer navigation around a NavHostFragment and starts the background work behind
 * the main screen. initView wires the nav header binding, drawer, toolbar and NavController. It
 * then listens for permission events, starts the data monitoring and auto-connection services,
 * tags the push user and checks location and storage permissions. The group_main menu stays
 * disabled until those permissions are held, and both unlock paths then read the last known
 * location and queue its upload through WorkManager. onResume refreshes the drawer header from the
 * stored user, and back presses return known screens to home or send the task to the launcher.
 */
package com.draroro.app.android.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.zenmemex.android.module_base.model.auth.user.User;
import com.zenmemex.network.module_sharenetwork.dashboard.DashboardFragment;
import com.draroro.android.lib_base.analytics.RecordAnalytics;
import com.draroro.android.lib_base.base.event.BaseActivity;
import com.draroro.android.lib_base.eventbus.LiveEventBus;
import com.draroro.android.lib_base.permission.PermissionManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.ImageLoader;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.module_report.usage.UsageFragment;
import com.draroro.app.android.App;
import com.draroro.app.android.ViewModelFactory;
import com.draroro.app.android.databinding.ActivityMainBinding;
import com.draroro.app.android.databinding.NavHeaderMainBinding;
import com.draroro.app.android.home.HomeFragment;
import com.draroro.app.android.home.HomeViewModel;
import com.draroro.app.android.setting.setting.SettingFragment;
import com.draroro.app.android.wifipass.R;
import com.draroro.app.android.worker.WiFiLocationUploadWorker;
import com.draroro.module_wifi.network_management.my_network.MyNetworkFragment;
import com.draroro.module_wifi.service.AutoConnectionService;
import com.draroro.module_wifi.service.DataMonitoringService;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.onesignal.OSPermissionSubscriptionState;
import com.onesignal.OneSignal;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class MainActivity extends BaseActivity<ActivityMainBinding, HomeViewModel> {
    private DrawerLayout drawerLayout;
    /**
     * Created in initView and used to log leaving the usage screen in onBackPressed.
     */
    FirebaseAnalytics firebaseAnalytics;
    private NavController navController;
    private NavHeaderMainBinding navHeaderBinding;
    private NavigationView navigationView;
    private Toolbar toolbar;
    long backPressTime = 0;

    /**
     * Disables the whole group_main group. unlockMenu reverses it, and checkPermissions or a
     * "granted" event decides which one runs.
     */
    private void lockMenu() {
        this.navigationView.getMenu().setGroupEnabled(R.id.group_main, false);
    }

    private void hideUsageItemOnOldOs() {
        Menu menu = this.navigationView.getMenu();
        // Below API 23 the usage entry is hidden from the drawer menu.
        if (Build.VERSION.SDK_INT < 23) {
            menu.findItem(R.id.nav_usage).setVisible(false);
        }
    }

    private void unlockMenu() {
        this.navigationView.getMenu().setGroupEnabled(R.id.group_main, true);
    }

    /**
     * The lint check is suppressed because both callers reach this only once the location
     * permissions are held.
     */
    @SuppressLint({"MissingPermission"})
    private void fetchLocation() {
        // The listener is tied to this activity, so Play services drops it when the activity
        // stops. A null location means no last fix is known, and nothing is queued.
        LocationServices.getFusedLocationProviderClient(getApplicationContext()).getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(final Location location) {
                // The upload is queued off the main thread, on the disk IO executor.
                new AppExecutors().getDiskIOExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (location != null) {
                            LogUtil.info("Location", location.getLatitude() + "," + location.getLongitude());
                            MainActivity.this.enqueueLocationUpload(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                        }
                    }
                });
            }
        });
    }

    private void setupDrawer() {
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, this.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // With the default indicator off and a custom menu icon shown as the home button, the
        // toggle no longer opens the drawer itself, so the listener below does it.
        actionBarDrawerToggle.setDrawerIndicatorEnabled(false);
        actionBarDrawerToggle.setHomeAsUpIndicator(com.zenmemex.android.module_base.R.drawable.ic_menu);
        actionBarDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.this.drawerLayout.isDrawerVisible(GravityCompat.START)) {
                    MainActivity.this.drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    MainActivity.this.drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });
        this.drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        // Child 0 of the NavigationView is cast to NavigationMenuView so the divider is drawn
        // between drawer menu rows, which relies on that internal child order.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1);
        // The theme-aware getDrawable overload exists only from API 21, so older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dividerItemDecoration.setDrawable(getResources().getDrawable(com.zenmemex.android.module_base.R.drawable.ic_divider, null));
        } else {
            dividerItemDecoration.setDrawable(getResources().getDrawable(com.zenmemex.android.module_base.R.drawable.ic_divider));
        }
        ((NavigationMenuView) this.navigationView.getChildAt(0)).addItemDecoration(dividerItemDecoration);
    }

    private void setupOneSignal() {
        // Tags the push user with the stored id. getCurrentUserId() must return non-null, or
        // toString() throws here.
        OneSignal.sendTag("user_id", AppPreferencesHelper.getInstance().getCurrentUserId().toString());
        OSPermissionSubscriptionState permissionSubscriptionState = OneSignal.getPermissionSubscriptionState();
        boolean enabled = permissionSubscriptionState.getPermissionStatus().getEnabled();
        boolean subscribed = permissionSubscriptionState.getSubscriptionStatus().getSubscribed();
        permissionSubscriptionState.getSubscriptionStatus().getUserSubscriptionSetting();
        // This first line logs the permission-enabled and subscribed flags, and the next one logs
        // the player id and push token themselves.
        LogUtil.info("OneSignal", "PlayerID: " + enabled + "\nPushToken: " + subscribed);
        LogUtil.info("OneSignal", "PlayerID: " + permissionSubscriptionState.getSubscriptionStatus().getUserId() + "\nPushToken: " + permissionSubscriptionState.getSubscriptionStatus().getPushToken());
    }

    private void loadUserProfile() {
        if (AppPreferencesHelper.getInstance().getCurrentUser() != null) {
            LogUtil.info("User", AppPreferencesHelper.getInstance().getCurrentUser() + " ");
            // The current user is stored as a JSON string and decoded with Gson. The avatar goes
            // into the iv_avatar view of the first drawer header.
            User user = new Gson().fromJson(AppPreferencesHelper.getInstance().getCurrentUser(), User.class);
            ImageLoader.load(this, user.getAvatar(), (ImageView) getBinding().navView.getHeaderView(0).findViewById(R.id.iv_avatar));
            this.navHeaderBinding.setUser(user);
        }
    }

    private void observePermissionEvents() {
        // Observed with this activity as lifecycle owner. Any payload other than "granted" is only
        // logged.
        LiveEventBus.get().with("permission", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                LogUtil.info("EventBus", str);
                if (str.equals("granted")) {
                    MainActivity.this.unlockMenu();
                    MainActivity.this.fetchLocation();
                }
            }
        });
    }

    private void startDataMonitoring() {
        Intent intent = new Intent(this, DataMonitoringService.class);
        // From API 26 the service must be started with startForegroundService, and it then has to
        // call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    private void checkPermissions() {
        PermissionManager manager = PermissionManager.with(this);
        // All three permissions must be held to unlock. If any is missing, the menu stays locked
        // and the no-permission screen opens.
        manager.setPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE");
        if (manager.hasPermissions()) {
            unlockMenu();
            fetchLocation();
            return;
        }
        lockMenu();
        // The action must be available from the current destination, or NavController throws
        // IllegalArgumentException.
        this.navController.navigate(R.id.action_nav_home_to_nav_no_permission);
    }

    private void toggleAutoConnection() {
        // Both branches start the service and differ only in the action string, so stopping is
        // also a start call whose action the service must read. On API 26 and later, even the stop
        // request goes through startForegroundService.
        if (AppPreferencesHelper.getInstance().isAutoConnect()) {
            Intent intent = new Intent(this, AutoConnectionService.class);
            intent.setAction("com.draroro.module_wifi.service.autoconnectionforegroundservice.start");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
                return;
            } else {
                startService(intent);
                return;
            }
        } else {
            Intent intent = new Intent(this, AutoConnectionService.class);
            intent.setAction("com.draroro.module_wifi.service.autoconnectionforegroundservice.stop");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        }
    }

    @Override
    protected void attachBaseContext(Context context) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    @Override
    protected void initView() {
        initViewModels();
        // The header is inflated with data binding and added by hand, so its binding object can be
        // kept for setUser and setHomeViewModel.
        this.navHeaderBinding = (NavHeaderMainBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.nav_header_main, getBinding().navView, false);
        getBinding().navView.addHeaderView(this.navHeaderBinding.getRoot());
        // ViewModelProviders returns the activity-scoped instance, so repeated createViewModel
        // calls yield the same HomeViewModel.
        this.navHeaderBinding.setHomeViewModel(createViewModel());
        this.navigationView = getBinding().navView;
        this.drawerLayout = getBinding().drawerLayout;
        this.toolbar = getBinding().appBarMain.toolbar;
        this.navController = Navigation.findNavController(this, R.id.fragment_nav_host);
        NavigationUI.setupWithNavController(this.navigationView, this.navController);
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // These calls need the fields assigned above: checkPermissions may lock the menu and
        // navigate at once, and setupDrawer uses drawerLayout, toolbar and navigationView. The
        // permission observer is registered before the check runs.
        observePermissionEvents();
        startDataMonitoring();
        checkPermissions();
        setupOneSignal();
        setupDrawer();
        toggleAutoConnection();
        hideUsageItemOnOldOs();
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).titleBar(com.onesignal.R.id.toolbar).init();
    }

    @Override
    public void logAttached() {
        super.logAttached();
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_nav_host);
        if (navHostFragment != null) {
            // Takes the nav host's first child fragment as the current screen, as
            // onActivityResult, onBackPressed and onResume also do. An empty child list would
            // throw IndexOutOfBoundsException.
            Fragment fragment = (Fragment) navHostFragment.getChildFragmentManager().getFragments().get(0);
            if (fragment instanceof HomeFragment) {
                if (getBinding() == null) {
                    return;
                }
            } else if (getBinding() == null) {
                return;
            }
            LogUtil.info("Attached", fragment.toString());
        }
    }

    public void initViewModels() {
        AppEventsLogger.activateApp(App.getInstance());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK (-1) results are forwarded, and only when the nav host's first child is a
        // DashboardFragment. All other results end here.
        if (resultCode == -1) {
            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_nav_host);
            if (navHostFragment != null && (((Fragment) navHostFragment.getChildFragmentManager().getFragments().get(0)) instanceof DashboardFragment)) {
                ((Fragment) navHostFragment.getChildFragmentManager().getFragments().get(0)).onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer consumes the back press before any navigation.
        if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_nav_host);
        if (navHostFragment != null) {
            Fragment fragment = (Fragment) navHostFragment.getChildFragmentManager().getFragments().get(0);
            if (fragment instanceof DashboardFragment) {
                // Each known screen goes back to home through its own action id rather than by
                // popping the back stack.
                this.navController.navigate(R.id.action_nav_speed_test_to_nav_home);
            } else if (fragment instanceof SettingFragment) {
                this.navController.navigate(R.id.action_settingFragment_to_homeFragment);
            } else if (fragment instanceof MyNetworkFragment) {
                this.navController.navigate(R.id.action_myNetworkFragment_to_homeFragment);
            } else if (fragment instanceof UsageFragment) {
                // Leaving the usage screen is logged to analytics before navigating home.
                RecordAnalytics.logEvent(this.firebaseAnalytics, "HOME_SCREEN", "DATA_USAGE_SCREEN", RecordAnalytics.createParams(false, true));
                this.navController.navigate(R.id.action_nav_usage_to_nav_home);
            } else {
                // Any other screen, home included, sends the task to the launcher instead of
                // finishing. super.onBackPressed is never called, and with no nav host the press
                // does nothing.
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory("android.intent.category.HOME");
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the drawer header reflects the user stored at that moment.
        loadUserProfile();
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_nav_host);
        if (navHostFragment != null) {
            boolean isHomeFragment = ((Fragment) navHostFragment.getChildFragmentManager().getFragments().get(0)) instanceof HomeFragment;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        getBinding().appBarMain.toolbarLayout.setVisibility(View.VISIBLE);
        return Navigation.findNavController(this, R.id.fragment_nav_host).navigateUp();
    }

    @Override
    public HomeViewModel createViewModel() {
        return ViewModelProviders.of(this, com.draroro.app.android.ViewModelFactory.getInstance(getApplication())).get(HomeViewModel.class);
    }

    private void enqueueLocationUpload(String lat, String lng) {
        // Unique work with REPLACE means a newer location replaces any pending upload of this
        // name. The worker runs only on a connected network and receives the coordinates as
        // strings under "lat" and "lng".
        WorkManager.getInstance().enqueueUniqueWork("location_upload_wifi_work", ExistingWorkPolicy.REPLACE, new OneTimeWorkRequest.Builder(WiFiLocationUploadWorker.class).setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).setInputData(new Data.Builder().putString("lat", lat).putString("lng", lng).build()).build());
    }

    @Override
    public int getVariableId() {
        return 59;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}
