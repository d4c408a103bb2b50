/*
 * Background work that fetches the current user's purchase status and copies its status value into
 * the stored trial status. Only a loaded status changes preferences; the no-data callback leaves
 * the stored value as it was.
 */
package com.draroro.android.module_login.trial;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatus;
import com.zenmemex.android.module_base.model.purchase_status.PurchaseStatusDataSource;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;

public class TrialStatusWorker extends Worker {

    private Context context;

    public TrialStatusWorker(@NonNull Context context,
                             @NonNull WorkerParameters params) {
        super(context, params);

        this.context = context;
    }

    @Override
    public Result doWork() {

        LogUtil.info("Trial", "Entered into worker");

        // Reads the current user id from preferences, so a user must be stored before this runs.
        TrialManager.fetchPurchaseStatus(AppPreferencesHelper.getInstance().getCurrentUserId().toString(), new PurchaseStatusDataSource.LoadPurchaseStatusDataCallback() {
            @Override
            public void onPurchaseStatusLoaded(PurchaseStatus purchaseStatus) {
                AppPreferencesHelper.getInstance().setTrialStatus(purchaseStatus.getStatus());
            }

            @Override
            public void onDataNotAvailable() {

            }
        });

        // Success is returned whatever the fetch reports, since nothing here checks the callback
        // outcome.
        return Result.success();
    }
}
