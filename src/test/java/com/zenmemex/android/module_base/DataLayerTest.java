/*
 * Tests the SSID, token and purchase data layer against the backend started in backend() and the
 * Room database. Before each test, reflection clears the static INSTANCE singleton of the database
 * and of the SSID and purchase sources and repositories, so the next getInstance call builds them
 * again. Tests sign up a fresh user through signUp, save SSIDs over the network, query them by
 * radius and read tables with onDisk. A failing login must surface the server's message through
 * DataObserver.onError. Names and emails carry System.nanoTime(), so rows left by earlier tests do
 * not match.
 */
package com.zenmemex.android.module_base;

import static com.draroro.app.android.LocalBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.app.android.LocalBackend;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;
import com.zenmemex.android.module_base.model.auth.token.Token;
import com.zenmemex.android.module_base.model.auth.token.TokenDataSource;
import com.zenmemex.android.module_base.model.auth.token.TokenRemoteDataSource;
import com.zenmemex.android.module_base.model.auth.token.TokenRepository;
import com.zenmemex.android.module_base.model.auth.user.User;
import com.zenmemex.android.module_base.model.purchase.PurchaseLocalDataSource;
import com.zenmemex.android.module_base.model.purchase.PurchaseRepository;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDLocalDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRemoteDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data layer against the backend replacement and the real Room database. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * Latitude and longitude joined by a comma, the form the repository and preferences take.
     */
    private static final String HERE = "-36.8485,174.7633";

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    /** Each test opens the database afresh, as the app's first start does. */
    @Before
    public void firstOpen() throws Exception {
        for (Class<?> c : new Class<?>[]{ChurDatabase.class, SSIDLocalDataSource.class, SSIDRepository.class,
                PurchaseLocalDataSource.class, PurchaseRepository.class}) {
            // Each field is only set to null, so the order of the classes does not matter;
            // rebuilding waits for the next getInstance call.
            Field f = c.getDeclaredField("INSTANCE");
            // The fields are private and static, so setAccessible is needed and set takes null as
            // its target.
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    @Test
    public void savedSsidIsFoundAgainByRadius() throws Exception {
        signUp();
        ChurDatabase db = ChurDatabase.getInstance(RuntimeEnvironment.getApplication());
        // The repository is wired to the remote source and to a local source whose DAO belongs to
        // the freshly opened database.
        SSIDRepository repository = SSIDRepository.getInstance(SSIDRemoteDataSource.getInstance(),
                SSIDLocalDataSource.getInstance(new AppExecutors(), db.ssidDao()));
        String name = "Cafe " + System.nanoTime();
        AtomicReference<SSID> saved = new AtomicReference<>();
        // The callback records the saved SSID; onDataNotAvailable leaves it null, so a failed save
        // never satisfies the await.
        repository.saveSSIDData(ssid(name, "-36.8490", "174.7640"), new SSIDDataSource.LoadSSIDDataCallback() {
            @Override public void onSSIDLoaded(SSID ssid) { saved.set(ssid); }
            @Override public void onDataNotAvailable() { }
        });
        await(() -> saved.get() != null);
        // The returned SSID must carry an id assigned by the save.
        assertNotNull(saved.get().getId());

        List<String> found = new ArrayList<>();
        // The saved coordinates differ from HERE by under a thousandth of a degree, so the SSID
        // lies inside radius 2.0.
        repository.getSSIDsByRadius(HERE, "2.0", names(found));
        await(() -> !found.isEmpty());
        assertEquals(true, found.contains(name));
        List<String> far = new ArrayList<>();
        // This point lies about four degrees of latitude from HERE, so the search finds nothing
        // and names reports the single marker "[]".
        repository.getSSIDsByRadius("-41.2865,174.7762", "2.0", names(far));
        await(() -> far.size() == 1);
        assertEquals("[]", far.get(0));
        // After both searches the saved SSID appears exactly once in the local table.
        assertEquals(1, (int) onDisk(() -> db.ssidDao().findSSID(name).size()));
    }

    @Test
    public void failedCallReachesOnErrorWithTheServersMessage() throws Exception {
        AtomicReference<String> message = new AtomicReference<>();
        // The login goes straight through the API interface, so the DataObserver error path is
        // reached with no repository in between.
        RxHttpUtils.getSInstance().baseUrl(JNIManager.getURL()).createSApi(ApiService.class)
                .login("nobody@example.com", "wrong")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<Token>() {
                    @Override protected void onError(String errorMsg) { message.set(errorMsg); }
                    @Override protected void onSuccess(Token data) { message.set("success"); }
                });
        await(() -> message.get() != null);
        // onError must receive the server's own message text.
        assertEquals("These credentials do not match our records.", message.get());
    }

    @Test
    public void firstOpenPreloadsTheSsidsAroundTheStoredLocation() throws Exception {
        signUp();
        String name = "Library " + System.nanoTime();
        AtomicReference<SSID> saved = new AtomicReference<>();
        // The SSID is saved through the remote source alone, with no local data source involved.
        SSIDRemoteDataSource.getInstance().saveSSIDData(ssid(name, "-36.8480", "174.7620"),
                new SSIDDataSource.LoadSSIDDataCallback() {
                    @Override public void onSSIDLoaded(SSID ssid) { saved.set(ssid); }
                    @Override public void onDataNotAvailable() { }
                });
        await(() -> saved.get() != null);
        // The location must be stored before the database is opened below, because opening is what
        // triggers the preload around it.
        AppPreferencesHelper.getInstance().setLocation(HERE);

        ChurDatabase db = ChurDatabase.getInstance(RuntimeEnvironment.getApplication());
        // The newly opened database may still be preloading, so the check is polled until the row
        // is present exactly once.
        await(() -> onDisk(() -> db.ssidDao().findSSID(name).size()) == 1);
    }

    /**
     * Builds a complete SSID; every test network shares the same password, MAC and security and
     * differs only in name and coordinates.
     */
    private static SSID ssid(String name, String lat, String lng) {
        SSID ssid = new SSID();
        ssid.setName(name);
        ssid.setPassword("secret");
        ssid.setMac("02:00:00:00:00:01");
        ssid.setLat(lat);
        ssid.setLng(lng);
        ssid.setSecurity("WPA2");
        ssid.setNetworkSpeed("12.5 ");
        return ssid;
    }

    private static SSIDDataSource.LoadSSIDDatumCallback names(List<String> out) {
        return new SSIDDataSource.LoadSSIDDatumCallback() {
            @Override public void onSSIDsLoaded(List<SSID> ssids) {
                List<String> names = new ArrayList<>();
                for (SSID s : ssids) names.add(s.getName());
                // An empty result adds the marker "[]" so that a caller waiting for a non-empty
                // list also wakes when nothing matches; for example, far ends up as ["[]"].
                out.addAll(names.isEmpty() ? List.of("[]") : names);
            }
            // Recorded as its own entry so the test can tell a source with no data from an empty
            // result.
            @Override public void onDataNotAvailable() { out.add("not available"); }
        };
    }

    /** Signs a new user up at the backend and stores the session as the sign-up screen does. */
    private static void signUp() throws Exception {
        User user = new User();
        // nanoTime makes each email different, so repeated sign-ups do not collide.
        user.setEmail("user" + System.nanoTime() + "@example.com");
        user.setPassword("secret1");
        user.setFirstName("Ana");
        user.setLastName("Lee");
        AtomicReference<Token> token = new AtomicReference<>();
        TokenRepository.getInstance(TokenRemoteDataSource.getInstance()).register(user, new TokenDataSource.LoadTokenDataCallback() {
            @Override public void onTokenLoaded(Token t) { token.set(t); }
            @Override public void onDataNotAvailable() { }
        });
        await(() -> token.get() != null);
        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();
        // The token is stored with the Bearer prefix.
        prefs.setAccessToken("Bearer " + token.get().getToken());
        prefs.setCurrentUserId(token.get().getUser().getId());
        // Checked after the session is stored; an empty token fails the test here.
        assertFalse(token.get().getToken().isEmpty());
    }

    /** Room refuses the main thread, so table reads run on a thread of their own. */
    private static <T> T onDisk(Callable<T> read) {
        try {
            // get blocks until the read finishes and rethrows any failure wrapped in an
            // ExecutionException.
            return Executors.newSingleThreadExecutor().submit(read).get();
        } catch (Exception e) {
            // Any failure or interruption fails the test as an AssertionError that carries the
            // cause.
            throw new AssertionError(e);
        }
    }
}
