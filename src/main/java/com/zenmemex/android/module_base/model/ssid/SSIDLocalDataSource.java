/*
 * Keeps networks in the Room table behind SSIDDao. Each implemented operation hands its DAO work
 * to the disk-IO executor and then posts the callback through onMain, so the database is never
 * touched on the main thread and answers always arrive there. Only the full read and the two saves
 * do anything; the other operations return without calling their callback.
 */
package com.zenmemex.android.module_base.model.ssid;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.draroro.android.lib_base.utils.AppExecutors;

import java.util.Collections;
import java.util.List;

/**
 * The SSID table. Reads and writes run on the disk-IO executor; callbacks come on the main thread.
 */
public class SSIDLocalDataSource implements SSIDDataSource {

    /**
     * One instance per process, created on the first getInstance; volatile so the double-checked
     * lock publishes a fully built object.
     */
    private static volatile SSIDLocalDataSource INSTANCE;

    private final AppExecutors appExecutors;

    private final SSIDDao ssidDao;

    private SSIDLocalDataSource(@NonNull AppExecutors appExecutors, @NonNull SSIDDao ssidDao) {
        this.appExecutors = appExecutors;
        this.ssidDao = ssidDao;
    }

    /**
     * The arguments are used only on the first call; later calls return the existing instance with
     * its original executors and DAO.
     */
    public static SSIDLocalDataSource getInstance(@NonNull AppExecutors appExecutors, @NonNull SSIDDao ssidDao) {
        if (INSTANCE == null) {
            synchronized (SSIDLocalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SSIDLocalDataSource(appExecutors, ssidDao);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * A new Handler on the main looper queues the runnable, so the callback runs after whatever
     * the main thread is doing at that moment.
     */
    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    @Override
    public void getAllSSIDData(@NonNull final LoadSSIDDatumCallback callback) {
        appExecutors.getDiskIOExecutor().execute(() -> {
            final List<SSID> ssids = ssidDao.getAllSSID();
            // An empty table counts as no data, so the repository asks the server instead.
            onMain(() -> {
                if (ssids.isEmpty()) {
                    callback.onDataNotAvailable();
                } else {
                    callback.onSSIDsLoaded(ssids);
                }
            });
        });
    }

    /**
     * A row already stored with the same server id is replaced, so saving the same network again
     * adds no second copy.
     */
    private void store(List<SSID> ssids) {
        for (SSID ssid : ssids) {
            if (ssid.getId() != null) {
                ssidDao.deleteSSIDById(ssid.getId().toString());
            }
        }
        ssidDao.insertSSIDs(ssids);
    }

    @Override
    public void saveSSIDData(@NonNull final SSID ssid, @NonNull final LoadSSIDDataCallback callback) {
        appExecutors.getDiskIOExecutor().execute(() -> {
            // Wrapping the single network in a list reuses the delete-then-insert path.
            store(Collections.singletonList(ssid));
            // The callback gets the object that was passed in, not a row read back from the table.
            onMain(() -> callback.onSSIDLoaded(ssid));
        });
    }

    @Override
    public void saveSSIDsData(@NonNull final List<SSID> ssids, @NonNull final LoadSSIDDatumCallback callback) {
        appExecutors.getDiskIOExecutor().execute(() -> {
            store(ssids);
            // The caller gets its own list back once the deletes and the insert have finished.
            onMain(() -> callback.onSSIDsLoaded(ssids));
        });
    }

    @Override
    public void getSSIDsByRadius(@NonNull String latLong, @NonNull String radius, @NonNull LoadSSIDDatumCallback callback) {
    }

    @Override
    public void getMyNetworks(@NonNull LoadSSIDDatumCallback callback) {
    }

    @Override
    public void disableSSID(@NonNull SSID ssid, @NonNull LoadSSIDDataCallback callback) {
    }

    @Override
    public void updateSSID(@NonNull SSID ssid, @NonNull UpdateSSIDDataCallback callback) {
    }

    @Override
    public void refresh() {
    }
}
