/*
 * Drives the register screen under Robolectric against the local backend. Each test opens the
 * registration activity through the router, fills the form and presses register. It then checks
 * either the session that registering stores in preferences or the toast that the form's
 * validation raises. fill depends on RouterUtils having just started the activity, because
 * LocalBackend.openStarted builds the screen from that started intent.
 */
package com.draroro.android.module_login;

import static com.draroro.app.android.LocalBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.module_login.databinding.ActivityRegisterBinding;
import com.draroro.android.module_login.register.RegisterActivity;
import com.draroro.app.android.LocalBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @BeforeClass
    public static void backend() throws Exception {
        LoginTestSupport.backend();
    }

    /**
     * Each call consumes the next started intent and builds a new activity, so one test can call
     * it several times. The last name and email are fixed, which is why a successful run expects
     * the name "Cy Ray".
     */
    static ActivityRegisterBinding fill(String first, String password, String confirm) {
        RouterUtils.openRegisterDefault(false);
        // openStarted throws an AssertionError if the intent just started is not for
        // RegisterActivity.
        ActivityRegisterBinding form = LocalBackend.openStarted(RegisterActivity.class).getBinding();
        form.firstNameInput.setText(first);
        form.lastNameInput.setText("Ray");
        form.emailInput.setText("cy@example.com");
        form.passwordInput.setText(password);
        form.passwordConfirmInput.setText(confirm);
        // The click runs the form's checks. The returned binding lets a caller inspect the same
        // form afterwards.
        form.registerButton.performClick();
        return form;
    }

    @Test
    public void registersAndStoresTheSession() throws Exception {
        fill("Cy", "secret1", "secret1");

        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();
        // Registration finishes off the main thread. await idles the main looper and polls every
        // 50 ms, for up to 600 rounds (about 30 s), until a token appears.
        await(() -> prefs.getAccessToken() != null);
        assertEquals("Cy Ray", prefs.getCurrentUserName());
        assertEquals("cy@example.com", prefs.getCurrentUserEmail());
        assertTrue(prefs.isFirstLogin());
    }

    @Test
    public void refusesAnEmptyNameAndUnequalPasswords() {
        // Clears any session left by the other test, so the final null-token check shows that none
        // of the three attempts signed in.
        AppPreferencesHelper.getInstance().clearSession();
        fill("", "secret1", "secret1");
        assertEquals("Your name is empty", ShadowToast.getTextOfLatestToast());

        fill("Cy", "secret1", "secret2");
        assertEquals("The password you input is inconsistent", ShadowToast.getTextOfLatestToast());

        fill("Cy", "abc", "abc");
        // "abc" passes the equality check but is 3 characters, outside the 6 to 16 range the toast
        // states.
        assertEquals("The password you input should between 6 and 16 characters", ShadowToast.getTextOfLatestToast());
        assertNull(AppPreferencesHelper.getInstance().getAccessToken());
    }
}
