/*
 * Login screen offering email/password, Facebook and Google sign-in, each ending in a call on
 * LoginViewModel. Those calls are loginWithEmail, loginWithFacebook with the Facebook access
 * token, and loginWithGoogle with the Google ID token. The activity is that view model's
 * navigator, so view-model actions come back here to toggle or clear fields, show the reset
 * dialog, toasts and errors, open registration or close the screen. createViewModel must run
 * before initView, since initView uses the viewModel field that only createViewModel assigns.
 * initView also builds the two sign-in helpers that onActivityResult later feeds.
 */
package com.draroro.android.module_login.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.module_login.BR;
import com.draroro.android.module_login.R;
import com.draroro.android.module_login.databinding.ActivityLoginBinding;
import com.draroro.android.module_login.facebook.FacebookHelper;
import com.draroro.android.module_login.facebook.FacebookUser;
import com.draroro.android.module_login.facebook.IFacebookResponse;
import com.draroro.android.module_login.google.GoogleSignInHelper;
import com.draroro.android.module_login.google.GoogleUser;
import com.draroro.android.module_login.google.IGoogleResponse;
import com.facebook.AccessToken;
import com.facebook.Profile;
import com.gyf.immersionbar.ImmersionBar;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> implements
        IFacebookResponse, IGoogleResponse, LoginNavigator {

    private static final String TAG = LoginActivity.class.getSimpleName();

    /**
     * Cached in initView; attemptLogin reads the text fields through it, while other methods call
     * getBinding() directly.
     */
    ActivityLoginBinding binding;
    /**
     * Assigned only in createViewModel, and used by the login calls and the input checks.
     */
    LoginViewModel viewModel;

    FacebookHelper facebookHelper;

    GoogleSignInHelper googleHelper;

    @Override
    public void showResetPasswordDialog() {

        // Inflated with a null parent because the dialog supplies the container.
        View promptView = getLayoutInflater().inflate(R.layout.dialog_reset_password, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        builder.setView(promptView);

        final Button btnSubmit = promptView.findViewById(R.id.btn_submit);
        final EditText etEmail = promptView.findViewById(R.id.et_email);

        // builder.show() both creates and displays the dialog; the click listener is set
        // afterwards on views inside it.
        final AlertDialog alertDialog = builder.show();

        // The submit button only locks the button and the field and shows a toast with the typed
        // text; no request is made from here.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                btnSubmit.setText("Submitted");
                btnSubmit.setEnabled(false);
                btnSubmit.setCursorVisible(false);
                etEmail.setEnabled(false);
                etEmail.setCursorVisible(false);
                LoginActivity.this.showToast("Only filled " + etEmail.getText().toString() + "?");
            }
        });
    }

    //Toggle Password show or hide
    @Override
    public void togglePasswordVisibility() {
        // The same asset font is set in both branches, so the field keeps one font in either mode.
        final Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/RobotoThin.ttf");
        // Visible mode is detected by an exact match with the visible-password variation, so any
        // other input type makes this call show the password.
        if (getBinding().etPassword.getInputType() != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            getBinding().etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            getBinding().etPassword.setTypeface(tf);
            getBinding().ivPasswordToggle.setImageResource(R.drawable.pass_visuable);

        } else {
            // Hidden mode needs the text class flag combined with the password variation.
            getBinding().etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            getBinding().etPassword.setTypeface(tf);
            getBinding().ivPasswordToggle.setImageResource(R.drawable.pass_gone);
        }

        String pwd = getBinding().etPassword.getText().toString();
        // Moves the cursor to the end after the input type changes; this is skipped for empty
        // text, where there is nothing to move past.
        if (!TextUtils.isEmpty(pwd)) {
            getBinding().etPassword.setSelection(pwd.length());
        }


    }

    //Clear Password
    @Override
    public void clearPassword() {
        getBinding().etPassword.setText("");
    }

    @Override
    public void onFacebookUser(FacebookUser user) {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null) {
            accessToken.isExpired();
        }
        LogUtil.debug("FaceBook Token: ", accessToken.getToken() != null ? "received" : "missing");
        // Logs in with the Facebook token string through the bound view model. The profile fields
        // below are only logged.
        viewModel.loginWithFacebook(accessToken.getToken());

        // Profile fields are joined to an empty string, so null values print as the text null.
        LogUtil.debug("Person name: ", "" + user.name);
        LogUtil.debug("Person gender: ", "" + user.gender);
        LogUtil.debug("Person email: ", "" + user.email);
        LogUtil.debug("Person image: ", "" + user.picture);
        LogUtil.debug("Person birthday: ", "" + user.birthday);
        LogUtil.debug("Person Location: ", "" + user.location);

    }


    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public int getVariableId() {
        return BR.loginViewModel;
    }

    @Override
    protected void initView() {


        binding = getBinding();
        // Resets view-model state each time initView runs.
        viewModel.clearState();

        // This activity is passed as the IFacebookResponse, together with the comma-separated
        // field list.
        facebookHelper = new FacebookHelper(LoginActivity.this, "id,name,email,gender,birthday,picture,cover",this);

        // The server client ID is requested as the ID token audience, so Google accounts come back
        // with the ID token that onGoogleUser sends.
        String googleSignInServerClientID = getString(R.string.server_client_id);
        googleHelper = new GoogleSignInHelper(LoginActivity.this, googleSignInServerClientID, this);
        getBinding().btnFacebook.setOnClickListener(v -> facebookHelper.performSignIn());
        getBinding().btnGoogle.setOnClickListener(v -> googleHelper.performSignIn());

        // animation
        AnimationSet animation = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.down);
        // The down animation plays on the header when the screen sets up; the cast expects that
        // resource to be an animation set.
        getBinding().layoutHead.startAnimation(animation);

        AccessToken.getCurrentAccessToken();
        Profile.getCurrentProfile();


        //handle submitted action when user finished writing password, closed the KeyBoard and start login
        getBinding().etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int id, KeyEvent keyEvent) {
                // && binds tighter than ||, so login runs on an Enter key-down event or on
                // IME_ACTION_DONE, even when keyEvent is null.
                if (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && keyEvent.getAction() == KeyEvent.ACTION_DOWN || id == EditorInfo.IME_ACTION_DONE) {
                    attemptLogin();
                }
                // Returning false does not consume the action, so the system's default handling
                // still runs.
                return false;

            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }




    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 with RESULT_OK closes this screen; the result is still passed to both
        // helpers below.
        if (requestCode == 0 && resultCode == RESULT_OK) {

            finish();
        }
        // Every result goes to both helpers; GoogleSignInHelper ignores codes other than its own
        // 9003.
        facebookHelper.onActivityResult(requestCode,resultCode,data);

        googleHelper.handleActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void onFacebookError() {
        ToastUtils.showShort("Facebook sign in failed.");
    }

    /*
    sign up button
     */
    @Override
    public void signUp(View view) {
        // Opens registration and finishes this screen so it is not left beneath it.
        RouterUtils.openRegister(view);
        finish();
    }


    //Clear Email
    @Override
    public void clearEmail() {
        getBinding().etEmail.setText("");
    }


    @Override
    public void onFacebookCancel() {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().isEmpty()) {
        }

    }

    /**
     * Attempts to sign in with the entered email and password.
     * If the input is invalid, the errors are presented and no actual login attempt is made.
     */
    @Override
    public void attemptLogin() {

        // Reads the fields through the cached binding, so initView must have run.
        String email = binding.etEmail.getText().toString();
        String password = binding.etPassword.getText().toString();

        LogUtil.debug(TAG, "start login...");

        // Both checks must pass before login. An invalid email is reported first, so the password
        // error appears only when the email is valid.
        if (viewModel.isValidEmail(email) && viewModel.isValidPassword(password)) {
            hideKeyboard();
            // Field errors are cleared after the login request is started.
            viewModel.loginWithEmail(email, password);
            getBinding().etPassword.setError(null);
            getBinding().etEmail.setError(null);
        } else {
            if (!viewModel.isValidEmail(email)) {
                Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                getBinding().layoutEmail.startAnimation(shake);
                getBinding().etEmail.setError("enter a valid email address");
            } else {
                Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                getBinding().layoutPassword.startAnimation(shake);

                getBinding().etPassword.setError("between 4 and 16 alphanumeric characters");
            }
        }
    }

    @Override
    public LoginViewModel createViewModel() {
        // createInstance is given this activity, unlike EmailActivity, which uses getInstance.
        AppPreferencesHelper appPreferencesHelper = AppPreferencesHelper.createInstance(this);
        viewModel = new LoginViewModel(appPreferencesHelper, SchedulerProvider.getInstance());
        viewModel.setNavigator(this);
        LogUtil.info("Test3", "" + viewModel);
        return viewModel;
    }

    @Override
    public void onGoogleError() {

    }

    @Override
    public void onGoogleUser(GoogleUser user) {
        // Uses the ID token, which is null if no client ID was requested.
        viewModel.loginWithGoogle(user.idToken);
        // The toast shows the account's name and email, not the token.
        ToastUtils.showShort("Google user data: name= "+user.displayName+" email= "+user.email);

    }
}
