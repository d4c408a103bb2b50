/*
 * Maps app screens to fixed ARouter path strings and launches them through the ARouter singleton.
 * Each open method builds a Postcard for one path, optionally adds string or boolean extras or a
 * scale-up animation from a given view, then calls navigation. openHome and openHomeAsRoot first
 * set the activated flag in AppPreferencesHelper. They then pick their destination through
 * homePath, which reads the e-mail and intro flags from the same preferences, while openLogin
 * clears the activated flag. The ForResult variants pass an Activity and a request code so the
 * opened screen can return a result to that activity.
 */
package com.draroro.android.lib_base.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;

public class RouterUtils {

    // Product Router
    private static final String ACTIVITY_URL_SPLASH = "/home/SplashActivity";
    private static final String ACTIVITY_URL_MAIN = "/home/MainActivity";
    private static final String ACTIVITY_URL_INTRO = "/home/IntroActivity";

    // Billing Router
    private static final String ACTIVITY_URL_PAYMENT = "/billing/PaymentActivity";

    //add Router
    private static final String ACTIVITY_URL_HOME = "/add/HomeBusinessActivity";
    private static final String ACTIVITY_URL_SERVER = "/share/ServerProviderActivity";
    /**
     * Each path string must match the route declared by the target screen exactly, character for
     * character; ARouter resolves nothing for a path with no matching route.
     */
    private static final String ACTIVITY_URL_INFORMATION = "/wifi/connection";
    private static final String ACTIVITY_URL_MODIFY = "/wifi/ModifyNetworkActivity";

    // Auth Router
    private static final String ACTIVITY_URL_REGISTER = "/auth/register/register/RegisterActivity";
    private static final String ACTIVITY_URL_LOGIN = "/auth/login/LoginActivity";
    private static final String ACTIVITY_URL_PROFILE = "/auth/account/ProfileActivity";
    private static final String ACTIVITY_URL_EMAIL = "/auth/email/EmailActivity";

    // Loyalty Router
    private static final String ACTIVITY_URL_CONVERT = "/loyalty/ConvertActivity";
    private static final String ACTIVITY_URL_LB = "/loyalty/LeaderboardActivity";
    private static final String ACTIVITY_URL_LOYALTY = "/loyalty/LoyaltyActivity";
    private static final String ACTIVITY_URL_TRANSFER = "/loyalty/TransferActivity";
    private static final String ACTIVITY_URL_AC = "/loyalty/AchievementActivity";
    private static final String ACTIVITY_URL_DIALOG = "/loyalty/DialogActivity";

    // Map Router
    private static final String ACTIVITY_URl_MAP = "/map/MapActivity";

    // Settings
    private static final String ACTIVITY_URl_FEEDBACK = "/settings/Feedback";
    private static final String ACTIVITY_URl_ABOUT = "/settings/About";
    private static final String ACTIVITY_URl_OSL = "/settings/OpenSoftwareActivity";

    // Block routes
    private static final String ACTIVITY_URL_BLOCK_APP = "/block/AppBlockActivity";

    // Activation module
    private static final String ACTIVITY_URL_NEARBY = "/activation/NearbyActivity";

    public static void openSplash() {
        ARouter.getInstance().build(ACTIVITY_URL_SPLASH).navigation();
    }

    public static void openNearby() {
        ARouter.getInstance().build(ACTIVITY_URL_NEARBY).navigation();
    }

    /**
     * The activated flag is written before the destination is chosen, so it is stored whichever of
     * the e-mail, intro or main paths homePath returns.
     */
    public static void openHome(View scaleView) {
        AppPreferencesHelper.getInstance().setActivated(true);
        // The new screen grows from a zero-size point at the centre of scaleView; for a 200×80
        // view the start point is (100, 40) relative to the view. scaleView must be non-null, and
        // if it has not been laid out its width and height are 0, so the animation starts from its
        // top-left corner.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(scaleView,
                scaleView.getWidth() / 2, scaleView.getHeight() / 2, 0, 0);
        // The animation options are attached only on API 16 and above; older devices get a plain
        // navigation to the same path.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            //为跳转的Activity指定Option
            Postcard postcard = ARouter.getInstance().build(homePath());
            postcard.withOptionsCompat(options);
            postcard.navigation();
        } else {
            ARouter.getInstance().build(homePath()).navigation();
        }
    }

    /**
     * Same flag write and destination choice as openHome, but with no animation options.
     */
    public static void openHomeAsRoot() {
        AppPreferencesHelper.getInstance().setActivated(true);
        ARouter.getInstance().build(homePath()).navigation();
    }

    /**
     * Home, or the e-mail code screen before it while the stored e-mail is not verified, or the
     * intro before it until the intro has been shown once.
     */
    private static String homePath() {
        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();
        // E-mail verification is checked first, so an unverified user always goes to the e-mail
        // screen even if the intro was never shown; only a verified user is split between main and
        // intro.
        return !prefs.isEmailVerified() ? ACTIVITY_URL_EMAIL : prefs.isIntroScreenDisplayed() ? ACTIVITY_URL_MAIN : ACTIVITY_URL_INTRO;
    }

    public static void openMap() {
        ARouter.getInstance().build(ACTIVITY_URl_MAP).navigation();
    }

    public static void openLoyalty() {
        ARouter.getInstance().build(ACTIVITY_URL_LOYALTY).navigation();
    }

    public static void openLeaderboard() {
        ARouter.getInstance().build(ACTIVITY_URL_LB).navigation();
    }

    public static void openConvert() {
        ARouter.getInstance().build(ACTIVITY_URL_CONVERT).navigation();
    }

    public static void openTransfer() {
        ARouter.getInstance().build(ACTIVITY_URL_TRANSFER).navigation();
    }

    public static void openRegisterDefault(boolean isClean) {
        ARouter.getInstance().build(ACTIVITY_URL_REGISTER).navigation();
    }

    /**
     * "trial" is set to false on both branches, so only the animation depends on the API level.
     */
    public static void openRegister(View scaleView) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(scaleView,
                scaleView.getWidth() / 2, scaleView.getHeight() / 2, 0, 0);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            Postcard postcard = ARouter.getInstance().build(ACTIVITY_URL_REGISTER);
            postcard.withOptionsCompat(options);
            postcard.withBoolean("trial", false);
            postcard.navigation();
        } else {
            Postcard postcard = ARouter.getInstance().build(ACTIVITY_URL_REGISTER);
            postcard.withBoolean("trial", false);
            postcard.navigation();
        }
    }

    /**
     * Unlike openRegister, no "trial" extra is added here, so the register screen sees whatever
     * default it uses for a missing extra.
     */
    public static void openRegisterAnimated(View scaleView, boolean trail) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(scaleView,
                scaleView.getWidth() / 2, scaleView.getHeight() / 2, 0, 0);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            Postcard postcard = ARouter.getInstance().build(ACTIVITY_URL_REGISTER);
            postcard.withOptionsCompat(options);
            postcard.navigation();
        } else {
            ARouter.getInstance().build(ACTIVITY_URL_REGISTER).navigation();
        }
    }

    public static void openProfile() {
        ARouter.getInstance().build(ACTIVITY_URL_PROFILE).navigation();
    }

    /**
     * The activated flag is cleared before navigating. A null view takes the plain path, which
     * avoids reading width and height from a missing view.
     */
    public static void openLogin(@Nullable View scaleView) {
        AppPreferencesHelper.getInstance().setActivated(false);
        if (scaleView == null) {
            ARouter.getInstance().build(ACTIVITY_URL_LOGIN).navigation();
        } else {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(scaleView,
                    scaleView.getWidth() / 2, scaleView.getHeight() / 2, 0, 0);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                Postcard postcard = ARouter.getInstance().build(ACTIVITY_URL_LOGIN);
                postcard.withOptionsCompat(options);
                postcard.navigation();
            } else {
                ARouter.getInstance().build(ACTIVITY_URL_LOGIN).navigation();
            }
        }
    }

    /**
     * The type string goes into the "type" extra on both branches; a null type is passed through
     * as it is.
     */
    public static void openLoyaltyDialog(View scaleView, String type) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(scaleView,
                scaleView.getWidth() / 2, scaleView.getHeight() / 2, 0, 0);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            Postcard postcard = ARouter.getInstance().build(ACTIVITY_URL_DIALOG);
            postcard.withString("type", type);
            postcard.withOptionsCompat(options);
            postcard.navigation();
        } else {
            Postcard postcard = ARouter.getInstance().build(ACTIVITY_URL_DIALOG);
            postcard.withString("type", type);
            postcard.navigation();
        }
    }

    public static void openAppBlock() {
        ARouter.getInstance().build(ACTIVITY_URL_BLOCK_APP).navigation();
    }

    public static void openPayment() {
        ARouter.getInstance().build(ACTIVITY_URL_PAYMENT).navigation();
    }

    public static void openAchievements() {
        ARouter.getInstance().build(ACTIVITY_URL_AC).navigation();
    }

    public static void openFeedback() {
        ARouter.getInstance().build(ACTIVITY_URl_FEEDBACK).navigation();
    }

    public static void openAbout() {
        ARouter.getInstance().build(ACTIVITY_URl_ABOUT).navigation();
    }

    public static void openOpenSourceLicenses() {
        ARouter.getInstance().build(ACTIVITY_URl_OSL).navigation();
    }

    /**
     * Both ssid and mac must be non-empty, and TextUtils.isEmpty treats null and "" alike. If
     * either one fails, the method returns without navigating and gives no signal to the caller.
     */
    public static void openWifiConnection(String ssid, String mac) {
        if (!TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(mac)) {
            Postcard postcard = ARouter.getInstance().build(ACTIVITY_URL_INFORMATION);
            postcard.withString("ssid", ssid);
            postcard.withString("mac", mac);
            postcard.navigation();
        }
    }

    /**
     * Unlike openWifiConnection, ssid is not checked, so null or empty values are sent as the
     * "ssid" extra.
     */
    public static void openAddHomeBusiness(String ssid) {
        Postcard postcard = ARouter.getInstance().build(ACTIVITY_URL_HOME);
        postcard.withString("ssid", ssid);
        postcard.navigation();
    }

    public static void openModifyNetwork(String id) {
        Postcard postcard = ARouter.getInstance().build(ACTIVITY_URL_MODIFY);
        postcard.withString("id", id);
        postcard.navigation();
    }

    /**
     * navigation(activity, requestCode) starts the screen for a result, so the chosen provider
     * comes back through that activity's onActivityResult with the same request code.
     */
    public static void openServerProviderForResult(Activity activity, String country, int requestCode) {
        Postcard postcard = ARouter.getInstance().build(ACTIVITY_URL_SERVER);
        postcard.withString("country", country);
        postcard.navigation(activity, requestCode);
    }

    public static void openUpdateProfileForResult(Activity activity, String type, int requestCode) {
        // This path is written inline rather than kept as a constant, and it falls under the
        // "/account" group, not "/auth".
        Postcard postcard = ARouter.getInstance().build("/account/UpdateProfileActivity");
        postcard.withString("type", type);
        postcard.navigation(activity, requestCode);
    }
}
