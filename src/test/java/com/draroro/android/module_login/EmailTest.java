/*
 * Runs the sign-up and email-verification flow against the local backend. RegisterTest.fill stores
 * an access token, the email screen then mails a code, and the test reads that code from the
 * backend server. A wrong code must produce the invalid-code toast. The correct code must start
 * IntroActivity and leave the backend profile marked as verified.
 */
package com.draroro.android.module_login;

import static com.draroro.app.android.LocalBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.view.digitCodeView.DigitEditTextView;
import com.draroro.android.module_login.email.EmailActivity;
import com.draroro.app.android.LocalBackend;
import com.draroro.app.android.intro.IntroActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmailTest {

    @BeforeClass
    public static void backend() throws Exception {
        LoginTestSupport.backend();
    }

    private static void type(DigitEditTextView code, String digits) {
        // Puts one character into each child field, so digits must be at least getEtNumber
        // characters long or substring throws.
        for (int i = 0; i < code.getEtNumber(); i++) {
            ((EditText) code.getChildAt(i)).setText(digits.substring(i, i + 1));
        }
    }

    @Test
    public void signUpOpensTheCodeScreenWhoseMailedCodeGoesOnToTheIntro() throws Exception {
        RegisterTest.fill("Cy", "secret1", "secret1");
        await(() -> AppPreferencesHelper.getInstance().getAccessToken() != null);
        EmailActivity activity = LocalBackend.openStarted(EmailActivity.class);
        await(() -> "Verification Code has been sent!".equals(ShadowToast.getTextOfLatestToast()));
        String code = LocalBackend.mailedCode(LoginTestSupport.server, "cy@example.com");

        DigitEditTextView input = activity.getBinding().digitEditText;
        // Chooses a wrong code that cannot equal the mailed one: all zeros, or all ones when the
        // mailed code is itself all zeros.
        type(input, code.equals("000000") ? "111111" : "000000");
        await(() -> "The verification code is invalid.".equals(ShadowToast.getTextOfLatestToast()));
        type(input, code);
        // Here await is used to get the started intent once the app has launched the next screen.
        Intent next = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(LoginTestSupport.profile().contains("\"email_verified\":true"));
    }
}
