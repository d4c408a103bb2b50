/*
 * Loads purchases from PurchaseRepository and reduces them to one PurchaseHistory for the view: a
 * status, a start and end, total days and days left. It also publishes the latest end time for the
 * fragment's recharge dialog. Results reach the view only through the navigator set with setData,
 * so that must be set before loading.
 */
package com.zenmemex.android.module_payment.status;

import androidx.lifecycle.MutableLiveData;

import com.zenmemex.android.module_base.model.billing.PurchaseHistory;
import com.zenmemex.android.module_base.model.purchase.Purchase;
import com.zenmemex.android.module_base.model.purchase.PurchaseDataSource;
import com.zenmemex.android.module_base.model.purchase.PurchaseRepository;
import com.draroro.android.lib_base.base.event.BaseViewModel;
import com.draroro.android.lib_base.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StatusViewModel extends BaseViewModel<StatusNavigator> {
    private PurchaseRepository purchaseRepository;
    /**
     * The latest end among unexpired purchases, or 0 when every purchase has expired. It is never
     * set for an empty list, and StatusFragment reads it to choose the recharge start time.
     */
    private MutableLiveData<Long> latestEndTime = new MutableLiveData<>();


    public StatusViewModel(PurchaseRepository purchaseRepository) {
        this.purchaseRepository = purchaseRepository;
    }

    public void loadPurchaseHistory() {
        purchaseRepository.getPurchases(new PurchaseDataSource.OnPurchaseHistoryCallback() {
            @Override
            public void onPurchaseHistory(List<Purchase> purchaseList) {
                PurchaseHistory purchaseHistory = new PurchaseHistory();
                // An empty list yields status 0 and leaves latestEndTime unset. Status 1 means at
                // least one purchase is unexpired, and -1 means every purchase has expired.
                if (purchaseList.isEmpty()) {
                    purchaseHistory.setStatus(0);
                    getData().showHistory(purchaseHistory);
                    return;
                }
                long startTime = 0;
                long endTime = 0;
                boolean active = false;
                // A purchase ending exactly now still counts. For example, with now=10 and
                // purchases (2,8), (5,20), (15,30): the first is skipped, the start becomes 5 and
                // then min(5,15)=5, the end becomes 20 and then 30, and the status is 1.
                for (Purchase purchase : purchaseList) {
                    if (System.currentTimeMillis() > purchase.getEndTime()) {
                        continue;
                    }
                    // A start time of 0 marks "not set yet", so the first unexpired purchase seeds
                    // the minimum.
                    if (startTime == 0) {
                        startTime = purchase.getStartTime();
                    } else {
                        startTime = Math.min(startTime, purchase.getStartTime());
                    }
                    endTime = Math.max(endTime, purchase.getEndTime());
                    active = true;
                }
                if (active) {
                    purchaseHistory.setStatus(1);
                } else {
                    purchaseHistory.setStatus(-1);
                }
                purchaseHistory.setPurchaseStart(startTime);
                purchaseHistory.setPurchaseEnd(endTime);
                // When every purchase has expired, start and end stay 0, so total days come from 0
                // and days left from a negative span.
                purchaseHistory.setTotalDays(TimeUtil.toDays(endTime - startTime));
                purchaseHistory.setDaysLeft(TimeUtil.toDays(endTime - System.currentTimeMillis()));
                latestEndTime.postValue(endTime);
                getData().showHistory(purchaseHistory);
            }

            // Nothing is posted to the view here, so the screen keeps whatever it already shows.
            @Override
            public void onDataNotAvailable() {

            }
        });
    }

    public MutableLiveData<Long> getLatestEndTime() {
        return latestEndTime;
    }

    public void openRechargeDialog() {
        getData().showRechargeDialog();
    }

    /**
     * Formats as day/month/year in the device locale, building a new formatter on each call.
     */
    public String formatDate(long timestamp) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(timestamp));
    }

}
