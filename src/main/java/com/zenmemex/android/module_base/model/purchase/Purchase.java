/*
 * Pass record read from server JSON by Gson and stored by Room, keyed by the server's id and
 * grouped per user through userId.
 */
package com.zenmemex.android.module_base.model.purchase;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/**
 * A bought or trial pass: productId 1-5 are 3, 10, 20, 30 days and a year, 7 the trial. Times are
 * milliseconds. Room row and /mobile-product-(consumable-)purchases record.
 */
@Entity
public class Purchase {
    @PrimaryKey
    @SerializedName("id")
    private long id;

    /**
     * Nullable: a row with a null userId is never matched by the per-user queries, because SQL
     * equality with NULL is never true.
     */
    @SerializedName("user_id")
    private Long userId;

    @SerializedName("product_id")
    private Long productId;

    @SerializedName("start_time")
    private long startTime;

    @SerializedName("end_time")
    private long endTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
