/*
 * Static helpers for the trial: starting one through the purchase repository, fetching purchase
 * status, and checking from preferences whether a trial can be offered. The repositories and local
 * data source are built once, when the class loads, from the app database, so the application
 * context must be available before first use.
 */
package com.draroro.android.module_login.trial;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.purchase.Purchase;
import com.zenmemex.android.module_base.model.purchase.PurchaseDataSource;
import com.zenmemex.android.module_base.model.purchase.PurchaseLocalDataSource;
import com.zenmemex.android.module_base.model.purchase.PurchaseRemoteDataSource;
import com.zenmemex.android.module_base.model.purchase.PurchaseRepository;
import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatusDataSource;
import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatusRemoteDataSource;
import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatusRepository;
import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.AppExecutors;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TrialManager {

    private static ChurDatabase database = ChurDatabase.getInstance(BaseApp.getAppContext());

    private static PurchaseLocalDataSource localDataSource = PurchaseLocalDataSource.getInstance(
            new AppExecutors(), database.getPurchaseDao());

    private static PurchaseRepository purchaseRepository = PurchaseRepository.getInstance(
            PurchaseRemoteDataSource.getInstance(), localDataSource);

    private static PurchaseStatusRepository purchaseStatusRepository = PurchaseStatusRepository.getInstance(
            PurchaseStatusRemoteDataSource.getInstance());


    /**
     * Builds a purchase for the current user with a fixed product id and the current whole second
     * as start time, then lets the repository report through the callback.
     */
    public static void startTrial(PurchaseDataSource.LoadPurchaseDataCallback callback) {

        Purchase purchase = new Purchase();

        long time = 0;
        try {
            // Current time passed through a GMT format round trip, which drops the milliseconds
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date now = new Date();
            String strDate = sdf.format(now);
            // For instance, 10:15:30.750 GMT formats to 10:15:30 and parses back to the same
            // second with .000, so time is a whole-second epoch value.
            Date date1 = sdf.parse(strDate);

            Timestamp timestamp = new Timestamp(date1.getTime());
            time = timestamp.getTime();
        }catch (ParseException e)
        {
            e.printStackTrace();
        }

        purchase.setUserId(AppPreferencesHelper.getInstance().getCurrentUserId());
        purchase.setProductId((long) 7);
        purchase.setStartTime(time);

        purchaseRepository.startTrial(purchase, callback);
    }

    public static void fetchPurchaseStatus(String userId, PurchaseStatusDataSource.LoadPurchaseStatusDataCallback callback) {
        purchaseStatusRepository.getPurchaseStatus(userId, callback);
    }


    public static boolean isTrialAvailable() {
        // Only a null or -1 activation date counts as available; any other stored value returns
        // false.
        if (AppPreferencesHelper.getInstance().getActivationDate() == null || AppPreferencesHelper.getInstance().getActivationDate() == -1) {
            return true;
        }
        else {
            return false;
        }
    }
}
