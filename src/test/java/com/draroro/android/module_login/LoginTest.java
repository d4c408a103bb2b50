/*
 * Exercises the login screen against the local backend: email sign-in, field validation, rejected
 * credentials, and Facebook and Google sign-in. Each test opens LoginActivity through the router
 * and drives it through its binding. Success is judged by the activity finishing and by the
 * session stored in AppPreferencesHelper. For the social providers, answerSignIn plays the
 * provider's side by answering the screen's request for result with an account email.
 */
package com.draroro.android.module_login;

import static com.draroro.app.android.LocalBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.module_login.login.LoginActivity;
import com.draroro.app.android.LocalBackend;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void backend() throws Exception {
        LoginTestSupport.backend();
    }

    private static LoginActivity open() {
        RouterUtils.openLogin(null);
        return LocalBackend.openStarted(LoginActivity.class);
    }

    @Test
    public void signsInWithEmailAndStoresTheSession() throws Exception {
        // LoginTestSupport.register names every account Ann Lee, which the later name check relies
        // on.
        LoginTestSupport.register("ann@example.com", "secret1");
        LoginActivity activity = open();
        activity.getBinding().etEmail.setText("ann@example.com");
        activity.getBinding().etPassword.setText("secret1");
        activity.getBinding().btnLogin.performClick();

        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();
        // A finishing activity marks a completed login, so the stored session is read only after
        // it.
        await(activity::isFinishing);
        assertTrue(prefs.getAccessToken().startsWith("Bearer "));
        assertEquals("Ann Lee", prefs.getCurrentUserName());
        assertEquals("ann@example.com", prefs.getCurrentUserEmail());
    }

    @Test
    public void refusesMalformedFieldsAndWrongPasswords() throws Exception {
        LoginTestSupport.register("bob@example.com", "secret1");
        // Clears any session left by an earlier test in the same JVM, so the final null-token
        // check shows this attempt stored nothing.
        AppPreferencesHelper.getInstance().clearSession();
        LoginActivity activity = open();
        activity.getBinding().etEmail.setText("bob@");
        activity.getBinding().etPassword.setText("secret1");
        activity.getBinding().btnLogin.performClick();
        // Validation fails before any request is sent: "bob@" has no domain, so the email field
        // shows its error.
        assertEquals("enter a valid email address", activity.getBinding().etEmail.getError().toString());

        activity.getBinding().etEmail.setText("bob@example.com");
        activity.getBinding().etPassword.setText("abc");
        activity.getBinding().btnLogin.performClick();
        // Three characters is below the 4 to 16 range named in the error text.
        assertEquals("between 4 and 16 alphanumeric characters", activity.getBinding().etPassword.getError().toString());

        activity.getBinding().etPassword.setText("wrong1");
        activity.getBinding().btnLogin.performClick();
        // A well-formed but wrong password reaches the backend. Its rejection comes back as a
        // toast, the screen stays open, and no token is saved.
        await(() -> "These credentials do not match our records.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(AppPreferencesHelper.getInstance().getAccessToken());
    }

    @Test
    public void signsInWithFacebook() throws Exception {
        LoginActivity activity = open();
        activity.getBinding().btnFacebook.performClick();
        // The email in the returned account becomes the signed-in user's email, checked below.
        answerSignIn(activity, LoginManager.ACTION_LOGIN, new Intent().putExtra("email", "fay@example.com"));

        await(activity::isFinishing);
        assertEquals("fay@example.com", AppPreferencesHelper.getInstance().getCurrentUserEmail());
        assertTrue(AppPreferencesHelper.getInstance().getAccessToken().startsWith("Bearer "));
    }

    @Test
    public void signsInWithGoogle() throws Exception {
        LoginActivity activity = open();
        activity.getBinding().btnGoogle.performClick();
        answerSignIn(activity, GoogleSignInClient.ACTION_SIGN_IN, new Intent().putExtra("email", "gus@example.com"));

        await(activity::isFinishing);
        assertEquals("gus@example.com", AppPreferencesHelper.getInstance().getCurrentUserEmail());
        assertTrue(AppPreferencesHelper.getInstance().getAccessToken().startsWith("Bearer "));
    }

    /** The provider's sign-in page answers the request the screen started with the chosen account. */
    private static void answerSignIn(Activity activity, String action, Intent account) {
        // The request started by the click must carry the provider's action. The result is
        // delivered back against that same intent as RESULT_OK.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(action, request.intent.getAction());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, account);
    }
}
