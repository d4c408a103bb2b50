package com.zenmemex.android.module_base.model.purchase_status;

import com.google.gson.annotations.SerializedName;

/**
 * Trial status of the user (GET /mobile-product-purchases-status): 1 means a trial can be started.
 */
public class PurchaseStatus {
    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
