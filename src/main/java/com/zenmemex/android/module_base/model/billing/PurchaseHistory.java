/*
 * Plain holder for a summary of a user's purchases, read and written only through its getters and
 * setters; nothing here checks that the values agree with one another.
 */
package com.zenmemex.android.module_base.model.billing;

/**
 * What the purchases add up to: status 0 none, 1 active, -1 all ended; days and times of the
 * running passes.
 */
public class PurchaseHistory {
    /**
     * Not limited to the three values named above; any int the setter receives is stored as is.
     */
    private int status;

    private int totalDays;

    /**
     * Kept apart from totalDays; no code here derives one from the other, so callers must set
     * both.
     */
    private int daysLeft;

    private long purchaseStart;

    private long purchaseEnd;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public int getDaysLeft() {
        return daysLeft;
    }

    public void setDaysLeft(int daysLeft) {
        this.daysLeft = daysLeft;
    }

    public long getPurchaseStart() {
        return purchaseStart;
    }

    public void setPurchaseStart(long purchaseStart) {
        this.purchaseStart = purchaseStart;
    }

    public long getPurchaseEnd() {
        return purchaseEnd;
    }

    public void setPurchaseEnd(long purchaseEnd) {
        this.purchaseEnd = purchaseEnd;
    }
}
