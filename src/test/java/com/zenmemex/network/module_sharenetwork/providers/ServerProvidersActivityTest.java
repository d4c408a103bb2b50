/*
 * Tests the server picker opened for a result. Servers are written to ChurDatabase, the picker is
 * opened through RouterUtils with a country and a request code, and the test watches its
 * RecyclerView. The first test checks that only that country's servers are listed, that a
 * reachable server gets a ping and is sorted first, and that clicking a row finishes with
 * RESULT_OK and the chosen Server. The second checks that pull-to-refresh on an empty country can
 * be repeated and then shows servers stored later.
 */
package com.zenmemex.network.module_sharenetwork.providers;

import static com.draroro.app.android.LocalBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.app.android.LocalBackend;
import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.server.Server;
import com.zenmemex.network.module_sharenetwork.R;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ServerProvidersActivityTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    private static Server server(long id, String sponsor, String host, String country) {
        // id is used as the numeric id and also, as a string, as the second argument; upload URL
        // and host both point at host, and country is what the picker filters on in these tests.
        return new Server(id, String.valueOf(id), "http://" + host + "/upload.php", "0", "0", "Place", country, "LO", sponsor, host, null, null);
    }

    @Test
    public void listsTheCountrysStoredServersPingedAndSortedAndReturnsTheChosenOne() throws Exception {
        Activity dashboard = Robolectric.buildActivity(Activity.class).setup().get();
        ChurDatabase database = ChurDatabase.getInstance(dashboard);
        // Inserts on a separate thread and joins it, so all three rows are stored before the
        // picker opens.
        Thread store = new Thread(() -> database.serverDao().insertServers(Arrays.asList(
                server(1, "Unreachable", "127.0.0.1:1", "Local"),
                server(2, "Backend", "127.0.0.1:" + LocalBackend.start().getPort(), "Local"),
                server(3, "Elsewhere", "127.0.0.1:2", "Other"))));
        store.start();
        store.join();

        // The request code 16 has to arrive unchanged on the recorded start request.
        RouterUtils.openServerProviderForResult(dashboard, "Local", 16);
        ShadowActivity.IntentForResult request = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(16, request.requestCode);
        ActivityController<ServerProvidersActivity> controller =
                Robolectric.buildActivity(ServerProvidersActivity.class, request.intent).setup();
        // Robolectric's setup does not give the window focus, so it is delivered here for any work
        // the activity starts when it gains focus.
        controller.windowFocusChanged(true);
        RecyclerView list = controller.get().getBinding().recyclerView;
        // Two rows show that the Other server was filtered out; a first-row ping ending in ms
        // shows that a ping result has arrived.
        await(() -> list.getChildCount() == 2 && ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_server_ping)).getText().toString().endsWith("ms"));
        assertEquals("Backend", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_server_sponsor)).getText().toString());
        // The unreachable server keeps an empty ping text and is sorted after the one that
        // answered.
        assertEquals("", ((android.widget.TextView) list.getChildAt(1).findViewById(R.id.tv_server_ping)).getText().toString());

        // The click takes effect at once: the activity is already finishing, with its result set,
        // when the assertions run.
        list.getChildAt(0).performClick();
        assertTrue(controller.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        Intent result = shadowOf(controller.get()).getResultIntent();
        // The chosen server comes back as a Serializable extra under the key server.
        assertEquals("Backend", ((Server) result.getExtras().getSerializable("server")).getSponsor());
    }

    @Test
    public void pullingACountryWithoutServersEndsTheRefreshSoTheNextPullLoadsAgain() throws Exception {
        Activity dashboard = Robolectric.buildActivity(Activity.class).setup().get();
        // Nothing is stored for Later at this point, so the first pull finds no servers.
        RouterUtils.openServerProviderForResult(dashboard, "Later", 16);
        ActivityController<ServerProvidersActivity> controller = Robolectric.buildActivity(
                ServerProvidersActivity.class, shadowOf(dashboard).getNextStartedActivityForResult().intent).setup();
        RecyclerView list = controller.get().getBinding().recyclerView;
        pull(list); // finds none
        // stored after that search, on the same disk thread
        new AppExecutors().getDiskIOExecutor().execute(() -> ChurDatabase.getInstance(dashboard).serverDao()
                .insertServers(Arrays.asList(server(4, "Newcomer", "127.0.0.1:1", "Later"))));
        // Pulls again on each poll of await; going by the test's name, the row appears only if the
        // empty search ended the refresh, so that a new pull loads again.
        await(() -> {
            pull(list);
            return list.getChildCount() == 1;
        });
    }

    /**
     * Sends a down event at x 10, y 0 and an up event 10 ms later at y 400 straight to the list's
     * touch handler, with no move events in between.
     */
    private static void pull(RecyclerView list) {
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 400, 0));
    }
}
