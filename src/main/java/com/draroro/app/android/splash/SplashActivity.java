/*
 * Splash screen that runs the splash sequence from SplashViewModel and lets the view model show or
 * hide the login and register buttons. startSplashOnce is called from initView, onStart and
 * onResume, and the splashStarted flag lets only the first of these calls run the sequence. onStop
 * clears the flag, so coming back from the background runs the sequence again. createViewModel
 * fetches the view model from ViewModelProviders and binds this activity as its navigator on every
 * call.
 */
package com.draroro.app.android.splash;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;

import androidx.lifecycle.ViewModelProviders;

import com.draroro.android.lib_base.base.event.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.app.android.ViewModelFactory;
import com.draroro.app.android.databinding.ActivitySplashBinding;
import com.draroro.app.android.wifipass.R;
import com.gyf.immersionbar.ImmersionBar;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> implements
        SplashNavigator {

    private SplashViewModel splashViewModel;

    /**
     * Set once the fade-in starts and never cleared, so later showButtons calls make the buttons
     * visible without animating them again.
     */
    private boolean animationStarted = false;

    private boolean splashStarted = false;

    private void startSplashOnce() {
        if (splashStarted) {
            return;
        }
        splashStarted = true;
        createViewModel().startSplash();
    }

    @Override
    public void hideButtons() {
        // Buttons are hidden only when an access token is stored. With no token they keep their
        // layout visibility until showButtons runs.
        if (AppPreferencesHelper.getInstance().getAccessToken() != null){
            getBinding().loginButton.setVisibility(View.GONE);
            getBinding().registerButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        // onStart and onResume also request the splash, but it runs only once until the
        // activity is stopped.
        startSplashOnce();
        ImmersionBar.with(this).init();
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void loginClicked(View view) {
        RouterUtils.openLogin(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startSplashOnce();
    }

    @Override
    protected void onStart() {
        super.onStart();
        startSplashOnce();
    }

    @Override
    protected void onStop() {
        super.onStop();
        splashStarted = false;
    }

    @Override
    public void signupClicked(View view) {
        RouterUtils.openRegister(view);
    }

    @Override
    public void showButtons() {
        Button loginButton = getBinding().loginButton;
        Button registerButton = getBinding().registerButton;
        loginButton.setVisibility(View.VISIBLE);
        registerButton.setVisibility(View.VISIBLE);
        if(animationStarted){
            return;
        }
        // Fades both buttons from fully transparent to opaque over 3000 ms, and fill-after keeps
        // them opaque when the fade ends.
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        loginButton.startAnimation(animation);
        registerButton.startAnimation(animation);
        animation.setFillAfter(true);
        animation.setDuration(3000);
        animationStarted = true;
    }

    @Override
    public SplashViewModel createViewModel() {
        // ViewModelProviders returns the same instance for this activity while it is alive, so
        // repeated calls rebind that one model to this activity.
        SplashViewModel viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(this)).get(SplashViewModel.class);
        viewModel.setData(this);
        splashViewModel = viewModel;
        return splashViewModel;
    }

    // binding variable id of the view model
    @Override
    public int getVariableId(){
        return 58;
    }
}
