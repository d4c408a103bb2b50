/*
 * Talks to the server for networks. Every request builds its API client from the base URL that
 * JNIManager supplies and passes the access token read from preferences at call time, so a changed
 * token applies to the next request. List answers go through listObserver, saves and blocks
 * through their own DataObserver, and updates through a plain Retrofit callback; each failure is
 * logged and ends in onDataNotAvailable. Saving a list and refresh do nothing here.
 */
package com.zenmemex.android.module_base.model.ssid;

import androidx.annotation.NonNull;

import com.zenmemex.android.module_base.ApiService;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The server's networks, sent with the stored access token. Callbacks come on the main thread.
 */
public class SSIDRemoteDataSource implements SSIDDataSource {

    /**
     * Created lazily by getInstance; it holds no state, so any instance behaves the same.
     */
    private static SSIDRemoteDataSource INSTANCE;

    private SSIDRemoteDataSource() {
    }

    public static SSIDRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SSIDRemoteDataSource();
        }
        return INSTANCE;
    }

    /**
     * Called for each request, so no client is kept in this class.
     */
    private static ApiService api() {
        return RxHttpUtils.getSInstance().baseUrl(JNIManager.getURL()).createSApi(ApiService.class);
    }

    private static String token() {
        return AppPreferencesHelper.getInstance().getAccessToken();
    }

    /**
     * Shared by the radius search and getMyNetworks: the error text is logged and the caller sees
     * only onDataNotAvailable, while a success passes the server's list on unchanged.
     */
    private static DataObserver<List<SSID>> listObserver(final LoadSSIDDatumCallback callback) {
        return new DataObserver<List<SSID>>() {
            @Override
            protected void onError(String errorMsg) {
                LogUtil.error("Result", errorMsg);
                callback.onDataNotAvailable();
            }

            @Override
            protected void onSuccess(List<SSID> ssids) {
                callback.onSSIDsLoaded(ssids);
            }
        };
    }

    @Override
    public void getSSIDsByRadius(@NonNull String latLong, @NonNull String radius, @NonNull LoadSSIDDatumCallback callback) {
        api().getSSIDsByRadius(token(), latLong, radius)
                .compose(Transformer.switchSchedulers())
                .subscribe(listObserver(callback));
    }

    /**
     * All networks means those within the stored radius of the stored location.
     */
    @Override
    public void getAllSSIDData(@NonNull LoadSSIDDatumCallback callback) {
        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance();
        // Location and radius are read from preferences on each call, so a changed radius affects
        // the next full load; both are sent as the stored strings.
        getSSIDsByRadius(prefs.getLocation(), prefs.getRadius(), callback);
    }

    @Override
    public void getMyNetworks(@NonNull LoadSSIDDatumCallback callback) {
        // Sends the fixed text "true" along with the token; the answer goes through listObserver.
        api().getMyNetworks(token(), "true")
                .compose(Transformer.switchSchedulers())
                .subscribe(listObserver(callback));
    }

    /**
     * The speed-test results are held as text such as "12.5 "; the server takes whole numbers.
     */
    private static int toInt(String value) {
        try {
            // Trims the text, parses it as a float and casts, which drops the fraction toward
            // zero: "-3.9" gives -3, null gives 0, and text that does not parse, such as "fast",
            // gives 0 instead of failing the upload.
            return value == null ? 0 : (int) Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void saveSSIDData(@NonNull SSID ssid, @NonNull LoadSSIDDataCallback callback) {
        // The three speed-test values go through toInt; every other field is sent exactly as the
        // SSID holds it.
        api().addWiFi(token(), ssid.getName(), ssid.getPassword(), ssid.getMac(), ssid.getLat(), ssid.getLng(),
                ssid.getLocation(), ssid.getSecurity(), toInt(ssid.getNetworkSpeed()), toInt(ssid.getUploadSpeed()),
                toInt(ssid.getPing()), ssid.getLinkSpeed(), ssid.getSignalLevel(), ssid.getVenueName(),
                ssid.getVenueType(), ssid.getGroup())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<SSID>() {
                    @Override
                    protected void onError(String errorMsg) {
                        LogUtil.error("Result", errorMsg);
                        // Unlike the other failures in this class, this one is also shown to the
                        // user as a short toast.
                        ToastUtils.showShort(errorMsg);
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(SSID saved) {
                        // The caller gets the server's copy rather than the object that was sent.
                        callback.onSSIDLoaded(saved);
                    }
                });
    }

    @Override
    public void disableSSID(@NonNull SSID ssid, @NonNull LoadSSIDDataCallback callback) {
        // String.valueOf turns a null id into the text "null".
        api().blockSSID(token(), String.valueOf(ssid.getId()))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<SSID>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        LogUtil.error("Result", errorMsg);
                        callback.onDataNotAvailable();
                    }

                    @Override
                    protected void onSuccess(List<SSID> ssids) {
                        // The returned list is not used; the caller gets back the network it asked
                        // to block.
                        callback.onSSIDLoaded(ssid);
                    }
                });
    }

    @Override
    public void updateSSID(@NonNull SSID ssid, @NonNull UpdateSSIDDataCallback callback) {
        api().updateSSID(token(), String.valueOf(ssid.getId()), ssid.getName(), ssid.getMac(), ssid.getSecurity(),
                ssid.getPassword(), ssid.getVenueName(), ssid.getVenueType(), ssid.getLocation())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The body is closed without being read, which releases the connection;
                        // only the HTTP status decides the result.
                        if (response.body() != null) {
                            response.body().close();
                        }
                        // isSuccessful is true only for 2xx codes, so a 201 calls onSSIDUpdated
                        // while a 404 calls onDataNotAvailable.
                        if (response.isSuccessful()) {
                            callback.onSSIDUpdated();
                        } else {
                            callback.onDataNotAvailable();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // String.valueOf keeps the log call from getting a null message.
                        LogUtil.error("Result", String.valueOf(t.getMessage()));
                        callback.onDataNotAvailable();
                    }
                });
    }

    @Override
    public void saveSSIDsData(@NonNull List<SSID> ssids, @NonNull LoadSSIDDatumCallback callback) {
    }

    @Override
    public void refresh() {
    }
}
