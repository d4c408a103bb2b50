/*
 * Shows the sign-up form bound to a fresh User, with tappable terms and privacy links inside the
 * agreement text. The view model validates the form and calls back submitRegistration, which adds
 * location and app type before asking the same retained view model to register. On success the
 * view model calls openSignIn.
 */
package com.draroro.android.module_login.register;

import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelProviders;

import com.zenmemex.android.module_base.model.auth.user.User;
import com.draroro.android.ViewModelFactory;
import com.draroro.android.lib_base.base.event.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.MapUtil;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.module_login.BR;
import com.draroro.android.module_login.R;
import com.draroro.android.module_login.databinding.ActivityRegisterBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> implements RegisterNavigator{

    @Override
    public void openSignIn() {
        RouterUtils.openHome(getBinding().registerButton);
    }

    @Override
    public void submitRegistration(User user) {

        // The stored location is two comma-separated numbers; when it is exactly "0,0", city and
        // country are left unset. For example, "12.5,3.25" is split into 12.5 and 3.25, and both
        // lookups receive them.
        if (!AppPreferencesHelper.getInstance().getLocation().equals("0,0"))
        {
            String locs[] = AppPreferencesHelper.getInstance().getLocation().split(",");
            user.setCity(MapUtil.getCity(Double.valueOf(locs[0]), Double.valueOf(locs[1])));
            user.setCountry(MapUtil.getCountry(Double.valueOf(locs[0]), Double.valueOf(locs[1])));
        }

        user.setAppType(getString(R.string.type_wifi_pass));

        // ViewModelProviders returns the instance already held for this activity, so registration
        // runs on the same view model that checked the form.
        createViewModel().registerUser(user);
    }

    @Override
    public int getVariableId() {
        return BR.registerViewModel;
    }

    @Override
    protected void initView() {
        User registerUser = new User();

        getBinding().setUser(registerUser);

        String terms = getResources().getString(R.string.register_terms);
        String privacy = getResources().getString(R.string.register_privacy);

        getBinding().agreementText.setText(
                String.format(getResources().getString(R.string.register_agreement),
                        terms,
                        privacy));

        // Without this movement method, the spans added below would show as links but not respond
        // to taps.
        getBinding().agreementText.setMovementMethod(LinkMovementMethod.getInstance());

        // The terms string is compiled as a regular expression, so any regex metacharacters in
        // that resource change what gets matched.
        Pattern termsPattern = Pattern.compile(terms);
        // With an empty scheme and a transform filter, every match links to the fixed address the
        // filter returns, whatever the matched text is.
        Linkify.addLinks(getBinding().agreementText, termsPattern, "",
                null, new Linkify.TransformFilter() {
            @Override
            public String transformUrl(Matcher matcher, String s) {
                return "http://company.example/terms-and-conditions";
            }
        });

        Pattern privacyPattern = Pattern.compile(privacy);
        Linkify.addLinks(getBinding().agreementText, privacyPattern, "",
                null, new Linkify.TransformFilter() {
                    @Override
                    public String transformUrl(Matcher matcher, String s) {
                        return "https://company.example/privacy-statement/";
                    }
                });

        AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.down);
        getBinding().contentLayout.startAnimation(animationSet);
        getBinding().progressLayout.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public RegisterViewModel createViewModel() {

        RegisterViewModel model = ViewModelProviders.of(this, ViewModelFactory.
                getInstance(getApplication())).get(RegisterViewModel.class);
        // Gives the view model the navigator it later reaches through getData().
        model.setData(this);

        return model;
    }

}
