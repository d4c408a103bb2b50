/*
 * Decides where the app goes after the splash. startSplash hides the buttons when a token exists
 * and waits getSplashDelay milliseconds on a Handler. Then navigateAfterSplash opens the block
 * screen, shows the buttons, or opens home. Login and signup clicks pass straight through to the
 * activity.
 */
package com.draroro.app.android.splash;

import android.os.Handler;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.draroro.android.lib_base.analytics.RecordAnalytics;
import com.draroro.android.lib_base.base.event.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.app.android.App;
import com.google.firebase.analytics.FirebaseAnalytics;

public class SplashViewModel extends BaseViewModel<SplashNavigator> {

    /**
     * Fetched once when the model is constructed, using the application context.
     */
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(App.getAppContext());

    private void navigateAfterSplash() {
        // This branch returns, so after the block screen opens, the token-based routing
        // below does not run.
        if (AppPreferencesHelper.getInstance().isBlock()) {
            ARouter.getInstance().build("/block/AppBlockActivity").navigation();
            return;
        }
        if (AppPreferencesHelper.getInstance().getAccessToken() == null) {
            getData().showButtons();
            RecordAnalytics.logScreenChange(firebaseAnalytics, "SPLASH_SCREEN", "FIRST_TIME_SCREEN", RecordAnalytics.createParams(false, true));
        } else {
            RouterUtils.openHomeAsRoot();
            RecordAnalytics.logScreenChange(firebaseAnalytics, "SPLASH_SCREEN", "HOME_SCREEN", RecordAnalytics.createParams(false, true));
        }
    }

    /**
     * With no stored token the delay is 0 ms, so the buttons appear at once. With a token, the
     * home route waits 100 ms.
     */
    private long getSplashDelay(){
        if (AppPreferencesHelper.getInstance().getAccessToken() == null){
            return 0;
        } else {
            return 100;
        }
    }

    public void onLoginClicked(View view){ getData().loginClicked(view); }

    public void onSignupClicked(View view){ getData().signupClicked(view); }

    public void startSplash() {
        getData().hideButtons();
        long delay = getSplashDelay();
        // The Handler binds to the calling thread's looper. startSplash is reached from activity
        // lifecycle methods, so the callback runs on the main thread.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                navigateAfterSplash();
            }
        }, delay);
    }
}
