/*
 * Tests the user's own networks list, hosted as a fragment that ARouter creates from its path and
 * that is added to a bare AppCompatActivity. Before each test a new account shares one network, so
 * every test starts with a single card. sheet() opens that card's options sheet, presses one entry
 * and lets the result start. Outcomes are checked against the backend through the app's
 * ApiService; the only on-screen check is the emptied list after delete.
 */
package com.draroro.module_wifi;

import static com.draroro.app.android.LocalBackend.await;
import static com.draroro.app.android.LocalBackend.findText;
import static com.draroro.app.android.LocalBackend.openStarted;
import static com.draroro.module_wifi.WifiTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.draroro.module_wifi.dialog.DeleteSSIDDialogFragment;
import com.draroro.module_wifi.network_modify.ModifyNetworkActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My networks, the drawer's fragment route, with a card's sheet: new password, delete, modify. */
@RunWith(RobolectricTestRunner.class)
public class MyNetworkTest {
    /**
     * Token of this test's account, needed for both the fixture and the backend reads.
     */
    private String auth;
    private AppCompatActivity host;
    /**
     * Looked up only after the fragment has been added, because its views exist only from then on.
     */
    private RecyclerView list;

    @BeforeClass
    public static void backend() {
        com.draroro.app.android.LocalBackend.start();
    }

    @Before
    public void open() throws Exception {
        // nanoTime in the address makes a new account for each test, so networks shared by earlier
        // tests never show up.
        auth = com.draroro.app.android.LocalBackend.signIn("mine" + System.nanoTime() + "@example.com");
        share(auth, "HomeNet", "aa:bb:cc:dd:ee:10", "old-pass");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/wifi/management/MyNetworkFragment").navigation();
        // commitNow adds the fragment synchronously, so its views are in place when the list is
        // looked up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        list = host.findViewById(R.id.recycler_view);
        // The card appears only after the fragment's own request returns.
        await(() -> findText(list, "HomeNet") != null);
    }

    @Test
    public void deleteFromTheSheetBlocksTheNetwork() throws Exception {
        sheet(R.id.tv_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        // Waits until the backend's list for the "true" query is empty, then checks that the
        // adapter has dropped the card too.
        await(() -> api().getMyNetworks(auth, "true").blockingFirst().getData().isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void newPasswordFromTheSheetIsSaved() throws Exception {
        sheet(R.id.tv_update);
        // The password dialog is found under DeleteSSIDDialogFragment's canonical name as its tag;
        // null here means the sheet showed no such fragment.
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager()
                .findFragmentByTag(DeleteSSIDDialogFragment.class.getCanonicalName());
        ((EditText) dialog.getView().findViewById(R.id.et_field)).setText("new-pass");
        dialog.getView().findViewById(R.id.btn_positive).performClick();
        await(() -> "new-pass".equals(mine(auth).get(0).getPassword()));
    }

    @Test
    public void statisticsOpensModifyNetworkWhichRenamesIt() throws Exception {
        sheet(R.id.tv_statistics);
        // openStarted builds the activity that the statistics entry started.
        ModifyNetworkActivity modify = openStarted(ModifyNetworkActivity.class);
        EditText name = modify.findViewById(R.id.et_network_name);
        // The name field is filled asynchronously from the network's data, so it is awaited before
        // being edited.
        await(() -> "HomeNet".contentEquals(name.getText()));
        name.setText("HomeNet 5G");
        modify.findViewById(R.id.btn_network_save).performClick();
        // The account owns only the one network, so index 0 is the renamed one.
        await(() -> "HomeNet 5G".equals(mine(auth).get(0).getName()));
    }

    private void sheet(int option) throws Exception {
        // Always the first card, since each test's account has just one.
        list.getChildAt(0).findViewById(R.id.iv_options).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The latest dialog is the sheet that the options click has just shown.
        sheet.findViewById(option).performClick();
        // Lets the chosen entry's dialog or activity start before the caller looks for it.
        idle();
    }
}
