/*
 * Provides one process-wide encrypted Room database stored in chur.db. getInstance creates it
 * under a lock on first use, opens it through WCDB with a native passphrase and cipher settings,
 * and returns the same object afterwards. The abstract accessors give each entity table its DAO.
 * When the instance is first built, getInstance also asks the SSID repository for networks around
 * the saved location, so the first caller triggers that load.
 */
package com.zenmemex.android.module_base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zenmemex.android.module_base.model.connection_health.ConnectionHealth;
import com.zenmemex.android.module_base.model.connection_health.ConnectionHealthDao;
import com.zenmemex.android.module_base.model.connection_information.ConnectionInformation;
import com.zenmemex.android.module_base.model.connection_information.ConnectionInformationDao;
import com.zenmemex.android.module_base.model.geofence.Geofence;
import com.zenmemex.android.module_base.model.geofence.GeofenceDao;
import com.zenmemex.android.module_base.model.leader_board.LeaderBoard;
import com.zenmemex.android.module_base.model.leader_board.LeaderBoardDao;
import com.zenmemex.android.module_base.model.networks.Network;
import com.zenmemex.android.module_base.model.networks.NetworkDao;
import com.zenmemex.android.module_base.model.pedometer.StepCount;
import com.zenmemex.android.module_base.model.pedometer.StepCountDao;
import com.zenmemex.android.module_base.model.product_plan.ProductPlan;
import com.zenmemex.android.module_base.model.product_plan.ProductPlanDao;
import com.zenmemex.android.module_base.model.purchase.Purchase;
import com.zenmemex.android.module_base.model.purchase.PurchaseDao;
import com.zenmemex.android.module_base.model.server.Server;
import com.zenmemex.android.module_base.model.server.ServerDao;
import com.zenmemex.android.module_base.model.ssid.SSID;
import com.zenmemex.android.module_base.model.ssid.SSIDDao;
import com.zenmemex.android.module_base.model.ssid.SSIDDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDLocalDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRemoteDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.zenmemex.android.module_base.model.track_record.TrackRecord;
import com.zenmemex.android.module_base.model.track_record.TrackRecordDao;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;
import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.tencent.wcdb.room.db.WCDBOpenHelperFactory;

import java.util.List;

/**
 * Declares the eleven entity tables. Room refuses to open a changed schema unless version is
 * raised. With fallbackToDestructiveMigration and no migrations, a version change drops and
 * recreates every table, which loses all local rows.
 */
@Database(entities = {SSID.class, Server.class, TrackRecord.class, Geofence.class,
        Network.class, ConnectionInformation.class, ConnectionHealth.class,
StepCount.class, ProductPlan.class, Purchase.class, LeaderBoard.class},
        exportSchema = false, version = 24)
public abstract class ChurDatabase extends RoomDatabase {

    private static final String TAG = "ChurDatabase";

    // Assigned once inside getInstance while sLock is held, and never cleared afterwards.
    private static ChurDatabase INSTANCE;

    private static final Object sLock = new Object();

    // Every call takes the lock, so concurrent first callers build only one database. Only the
    // first call uses the context, and only its application context is kept.
    public static ChurDatabase getInstance(Context context) {
        synchronized (sLock) {
            if (INSTANCE == null) {
                // Page size and key-derivation iteration count determine how the file is
                // encrypted. An existing chur.db must be opened with the same values it was
                // created with.
                SQLiteCipherSpec SPEC =
                        new SQLiteCipherSpec()
                                .setPageSize(4096)
                                .setKDFIteration(64000);
                // The passphrase bytes come from a native call, converted with the platform
                // default charset, and must be identical on every open. Write-ahead logging lets
                // reads proceed during writes.
                WCDBOpenHelperFactory factory =
                        new WCDBOpenHelperFactory()
                                .passphrase(JNIManager.getPassPhase().getBytes())
                                .cipherSpec(SPEC)
                                .writeAheadLoggingEnabled(true)
                                .asyncCheckpointEnabled(true);

                // build() does not touch the file. Room opens it on the first DAO access, so the
                // callbacks below fire at that point.
                INSTANCE = Room.databaseBuilder(context.getApplicationContext(), ChurDatabase.class, "chur.db")
                        .openHelperFactory(factory)
                        .addCallback(new Callback(){
                            // Runs only when the file is first created. super.onCreate is kept so
                            // the base callback still runs.
                            @Override
                            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                super.onCreate(db);
                                LogUtil.info(TAG, "Database created()");
                            }

                            // Runs each time the connection is opened, after the onCreate callback
                            // when the file is new.
                            @Override
                            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                                super.onOpen(db);
                                LogUtil.info(TAG, "Database opened()");
                            }
                        })
                        .fallbackToDestructiveMigration()
                        .build();
                // Must run after INSTANCE is assigned, because preloadSSID reads
                // INSTANCE.ssidDao(). It runs once, still holding the lock.
                preloadSSID();
            }
            return INSTANCE;
        }
    }

    // Room generates the implementation for each abstract DAO accessor.
    public abstract SSIDDao ssidDao();
    public abstract ServerDao serverDao();
    public abstract TrackRecordDao trackRecordDao();
    public abstract GeofenceDao geofenceDao();
    public abstract NetworkDao networkDao();
    public abstract ConnectionInformationDao getUsageStatisticsDao();
    public abstract ConnectionHealthDao getConnectionHealthDao();
    public abstract StepCountDao getStepCountDao();
    public abstract ProductPlanDao getProductPlanDao();
    public abstract PurchaseDao getPurchaseDao();
    public abstract LeaderBoardDao getLeaderBoardDao();


    // Wires an SSID repository to the DAO of the new instance and requests SSIDs within a radius
    // of 2.0 around the location kept in preferences. The callback only logs the size of the list,
    // and nothing happens when no data is available.
    private static void preloadSSID() {
        AppExecutors executors = new AppExecutors();
        SSIDLocalDataSource localDataSource =
                SSIDLocalDataSource.getInstance(executors, INSTANCE.ssidDao());
        SSIDRepository repository =
                SSIDRepository.getInstance(SSIDRemoteDataSource.getInstance(), localDataSource);
        repository.getSSIDsByRadius(AppPreferencesHelper.getInstance().getLocation(), "2.0", new SSIDDataSource.LoadSSIDDatumCallback() {
            @Override
            public void onSSIDsLoaded(List<SSID> ssidList) {
                LogUtil.debug("ChurDatabase", ssidList.size()+" ssid loaded when start");
            }

            @Override
            public void onDataNotAvailable() {
            }
        });
    }

}
