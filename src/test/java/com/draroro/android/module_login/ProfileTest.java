/*
 * Covers the profile screen and its single-field editor against the local backend. The first test
 * signs in, opens the profile, and edits the community through UpdateProfileActivity, handing the
 * editor's result back to the profile screen by hand. It then edits the name and phone in place,
 * saves, and reads the stored profile from the backend. The second test checks the editor's own
 * validation: the name type needs both inputs, and the phone type rejects a two-digit number and
 * leaves the result canceled.
 */
package com.draroro.android.module_login;

import static com.draroro.app.android.LocalBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.module_login.databinding.ActivityProfileBinding;
import com.draroro.android.module_login.databinding.ActivityUpdateProfileBinding;
import com.draroro.android.module_login.profile.ProfileActivity;
import com.draroro.android.module_login.profile.UpdateProfileActivity;
import com.draroro.app.android.LocalBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void backend() throws Exception {
        LoginTestSupport.backend();
    }

    /**
     * Starts the editor directly with the given type extra, without going through the profile
     * screen.
     */
    private static UpdateProfileActivity editor(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateProfileActivity.class);
        return Robolectric.buildActivity(UpdateProfileActivity.class, intent.putExtra("type", type)).setup().get();
    }

    @Test
    public void showsAndUpdatesTheProfileWithTheFieldEditor() throws Exception {
        LocalBackend.signIn("eve@example.com");
        RouterUtils.openProfile();
        ProfileActivity activity = LocalBackend.openStarted(ProfileActivity.class);
        ActivityProfileBinding profile = activity.getBinding();
        // Waits until the profile loaded from the backend fills the first-name field.
        await(() -> "Ann".equals(profile.firstNameText.getText().toString()));

        profile.communityText.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Builds the editor from the exact intent the profile screen started, so it gets the same
        // extras.
        UpdateProfileActivity editor = Robolectric.buildActivity(UpdateProfileActivity.class, request.intent).setup().get();
        editor.getBinding().primaryInput.setText("Harbour");
        editor.getBinding().submitButton.performClick();
        assertTrue(editor.isFinishing());
        // Hands the editor's result code and intent back to the profile screen as its answer to
        // the request.
        shadowOf(activity).receiveResult(request.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        profile.firstNameText.setText("Eve");
        // Country code 1 with this local number is expected to be saved as a phone starting with
        // +1201.
        profile.countryCodePicker.setCountryForPhoneCode(1);
        profile.phoneText.setText("2015550123");
        profile.saveButton.performClick();
        await(() -> "Update successfully".equals(ShadowToast.getTextOfLatestToast()));
        String saved = LoginTestSupport.profile();
        // The saved JSON must show all three edits: the name typed in place, the community from
        // the editor, and the phone with its country prefix. The body is passed as the failure
        // message.
        assertTrue(saved, saved.contains("\"first_name\":\"Eve\"") && saved.contains("\"community\":\"Harbour\"")
                && saved.contains("\"phone\":\"+1201"));
    }

    @Test
    public void fieldEditorRefusesEmptyAndInvalidInput() {
        UpdateProfileActivity name = editor("name");
        ActivityUpdateProfileBinding form = name.getBinding();
        form.primaryInput.setText("Eve");
        // Only the first-name input is filled, so the name editor refuses with the empty-input
        // toast.
        form.submitButton.performClick();
        assertEquals("Empty Input", ShadowToast.getTextOfLatestToast());
        form.lastNameInput.setText("Lo");
        form.submitButton.performClick();
        // With both inputs filled, submit returns the last name as a result extra.
        assertEquals("Lo", shadowOf(name).getResultIntent().getStringExtra("last_name"));

        UpdateProfileActivity phone = editor("phone");
        phone.getBinding().primaryInput.setText("12");
        phone.getBinding().submitButton.performClick();
        assertEquals("The Phone Number Is Not Valid!", ShadowToast.getTextOfLatestToast());
        // An invalid phone leaves the result code at canceled.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(phone).getResultCode());
    }
}
