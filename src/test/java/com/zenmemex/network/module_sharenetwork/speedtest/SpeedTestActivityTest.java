/*
 * Runs SpeedTestActivity, opened through the ARouter path /share/SpeedTestActivity as in the share
 * flow, against HTTP servers on loopback. The first test measures against the LocalBackend and
 * checks that the confirm button passes a NetworkConnection with the download speed and IP to
 * NetworkInfoActivity. The second replaces the activity's hostsHandler with a fixed two-server
 * list seen from Paris and checks that the nearer server is chosen. The third uses a server that
 * sends 1000 bytes of a 1 MiB download and then stalls, and checks that the run still finishes.
 */
package com.zenmemex.network.module_sharenetwork.speedtest;

import static com.draroro.app.android.LocalBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.draroro.android.lib_base.speedtest.GetSpeedTestHostsHandler;
import com.draroro.app.android.LocalBackend;
import com.zenmemex.network.module_sharenetwork.NetworkConnection;
import com.zenmemex.network.module_sharenetwork.netinfo.NetworkInfoActivity;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestActivityTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    /** Opened as home's share action opens it. */
    private static SpeedTestActivity open() {
        // An empty NetworkConnection goes in under networkConnection; the first test later reads
        // the measured IP back from the activity's field.
        ARouter.getInstance().build("/share/SpeedTestActivity").withParcelable("networkConnection", new NetworkConnection()).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(SpeedTestActivity.class, intent).setup().get();
    }

    @Test
    public void measuresAndHandsTheResultsToTheShareScreen() throws Exception {
        SpeedTestActivity activity = open();
        activity.getBinding().startButton.performClick();
        // Once confirm is visible the run is over, and both texts must parse as plain decimals
        // greater than zero.
        await(() -> activity.getBinding().btnConfirm.getVisibility() == View.VISIBLE);
        String download = activity.getBinding().downloadTextView.getText().toString();
        assertTrue(Double.parseDouble(download) > 0);
        assertTrue(Double.parseDouble(activity.getBinding().uploadTextView.getText().toString()) > 0);
        // The address is loopback because every server in these tests listens on 127.0.0.1.
        assertEquals("127.0.0.1", activity.networkConnection.getIpAddress());

        activity.getBinding().btnConfirm.performClick();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NetworkInfoActivity.class.getName(), share.getComponent().getClassName());
        NetworkConnection connection = share.getParcelableExtra("connection");
        // The extra holds the download text parsed as a Float plus a trailing space; a text of
        // 52.50 gives "52.5 ", the same form NetworkInfoActivityTest passes in.
        assertEquals(Float.valueOf(download) + " ", connection.getNetworkSpeed());
        assertEquals("127.0.0.1", connection.getIpAddress());
    }

    @Test
    public void choosesTheNearestServer() throws Exception {
        SpeedTestActivity activity = open();
        // Set after setup but before the click, so the run the click starts reads these hosts
        // instead of the default handler's.
        activity.hostsHandler = hosts("127.0.0.1:" + LocalBackend.start().getPort());
        activity.getBinding().startButton.performClick();
        await(() -> activity.getBinding().statusTextView.getText().toString().startsWith("Hosted by"));
        // The client is at 48.85,2.35 and Near at 48.86,2.35: 0.01 degrees of latitude is about
        // 1.11 km, while Far in New York is thousands of km away.
        assertEquals("Hosted by Near (FR) [1.11 km]", activity.getBinding().statusTextView.getText().toString());
        await(() -> activity.getBinding().btnConfirm.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aServerThatStopsSendingMidDownloadStillLetsTheTestEnd() throws Exception {
        // Port 0 lets the system pick a free port, which is read back with getAddress when the
        // hosts are built.
        HttpServer stalling = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ExecutorService pool = Executors.newCachedThreadPool();
        stalling.setExecutor(pool);
        // POST requests are read in full and answered with the byte count, so the upload works;
        // every other request is treated as the download and stalls.
        stalling.createContext("/", exchange -> {
            if ("POST".equals(exchange.getRequestMethod())) {
                long read = 0;
                // Reads the body in 64 KiB chunks until read returns -1 at end of stream, or 0.
                for (int n; (n = exchange.getRequestBody().read(new byte[65536])) > 0; ) read += n;
                byte[] answer = ("size=" + read).getBytes();
                exchange.sendResponseHeaders(200, answer.length);
                exchange.getResponseBody().write(answer);
                exchange.close();
                return;
            }
            // Announces a body of 1 << 20 = 1048576 bytes but writes and flushes only 1000, so the
            // client gets a partial body and then waits.
            exchange.sendResponseHeaders(200, 1 << 20);
            exchange.getResponseBody().write(new byte[1000]);
            exchange.getResponseBody().flush();
            try {
                // Each stalled request holds a pool thread for up to 60 s; the cached pool creates
                // threads as needed, so concurrent downloads do not wait for each other.
                Thread.sleep(60000); // the rest never comes
            } catch (InterruptedException ignored) {
            }
        });
        stalling.start();
        // stop(0) and shutdownNow in finally shut the server down and interrupt the sleeping
        // handlers even if the await fails.
        try {
            SpeedTestActivity activity = open();
            activity.hostsHandler = hosts("127.0.0.1:" + stalling.getAddress().getPort());
            activity.getBinding().startButton.performClick();
            // The test passes only if the run completes even though the download never gets its
            // announced length.
            await(() -> activity.getBinding().btnConfirm.getVisibility() == View.VISIBLE);
        } finally {
            stalling.stop(0);
            pool.shutdownNow();
        }
    }

    /** Two servers at hostPort, "Far" in New York and "Near" in Paris, seen from Paris. */
    private static GetSpeedTestHostsHandler hosts(String hostPort) {
        // Both entries share this URL, so the traffic reaches the same server whichever is chosen;
        // only the coordinates differ.
        String url = "http://" + hostPort + "/speedtest/upload.php";
        return new GetSpeedTestHostsHandler() {
            @Override
            public boolean isFinished() {
                // Always reports finished, so nothing waits on this handler to load its lists.
                return true;
            }

            @Override
            public HashMap<Integer, String> getServerUrls() {
                HashMap<Integer, String> urls = new HashMap<>();
                urls.put(1, url);
                urls.put(2, url);
                return urls;
            }

            @Override
            public HashMap<Integer, List<String>> getServerDetails() {
                HashMap<Integer, List<String>> details = new HashMap<>();
                // The status line checked above is built from these entries: Near and FR come from
                // the Paris list, and the distance comes from its coordinates.
                details.put(1, Arrays.asList("40.71", "-74.0", "New York", "US", "US", "Far", hostPort));
                details.put(2, Arrays.asList("48.86", "2.35", "Paris", "FR", "FR", "Near", hostPort));
                return details;
            }

            @Override
            public double getLatitude() {
                return 48.85;
            }

            @Override
            public double getLongitude() {
                return 2.35;
            }
        };
    }
}
