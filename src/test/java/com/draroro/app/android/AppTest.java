/*
 * Boots the app from its manifest under Robolectric and checks what App.onCreate wires up:
 * BaseApp's instance and context, preferences, ARouter's route tables, and the HTTP client's base
 * URL. Before the app boots, the class starts a JDK HttpServer on a free loopback port. That
 * server answers 204 to every path and records the path. The class also points the
 * wifipass.api.url property at the server. A request through RxHttpUtils reaching that server
 * therefore shows the client's base URL came from that property. The server is stopped and the
 * previous property value put back after the class.
 */
package com.draroro.app.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.alibaba.android.arouter.launcher.ARouter;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import okhttp3.ResponseBody;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Call;
import retrofit2.http.GET;

/** The app's start: what App.onCreate sets up, booted from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Retrofit resolves the relative "probe" path against the client's base URL, so the server
     * sees "/probe".
     */
    interface Probe {
        @GET("probe")
        Call<ResponseBody> probe();
    }

    private static HttpServer server;
    /**
     * Set by the server's handler thread and read by the test after the call returns.
     */
    private static String requested;
    private static String previousUrl;

    @BeforeClass
    public static void server() throws Exception {
        // Port 0 lets the system pick a free port. Backlog 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requested = exchange.getRequestURI().getPath();
            // A length of -1 sends the 204 with no body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        // Saved so stop() can put the earlier value back.
        previousUrl = System.getProperty("wifipass.api.url");
        System.setProperty("wifipass.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stop() {
        server.stop(0);
        if (previousUrl != null) {
            System.setProperty("wifipass.api.url", previousUrl);
        }
    }

    @Test
    public void startSetsUpContextPreferencesRouterAndHttp() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), BaseApp.getInstance());
        assertSame(RuntimeEnvironment.getApplication(), BaseApp.getAppContext());
        assertNotNull(AppPreferencesHelper.getInstance());
        // ARouter was initialised with the route tables registered from the class path
        assertNotNull(ARouter.getInstance().build("/arouter/service/autowired").navigation());
        // RxHttpUtils' base URL is the Key stand-in's setting, set by the start's background thread
        Probe probe = LocalBackend.await(() -> {
            // createSApi throws NullPointerException until the start's background thread sets the
            // base URL. Returning null keeps await polling for up to 30 s.
            try {
                return RxHttpUtils.getSInstance().createSApi(Probe.class);
            } catch (NullPointerException notYetSet) {
                return null;
            }
        });
        // execute() runs the call synchronously, so the handler has already recorded the path when
        // the next line reads it.
        assertEquals(204, probe.probe().execute().code());
        assertEquals("/probe", requested);
    }
}
