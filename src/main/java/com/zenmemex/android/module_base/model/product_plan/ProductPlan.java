package com.zenmemex.android.module_base.model.product_plan;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/**
 * A pass on sale. Room row of table ProductPlan and /mobile-product-plans record.
 */
@Entity
public class ProductPlan {
    /**
     * Without autoGenerate, a later REPLACE with the same id overwrites the earlier row.
     */
    @PrimaryKey
    @SerializedName("id")
    private Long id;

    @SerializedName("plan_title")
    private String planTitle;

    /**
     * The price is kept as text exactly as received and is not parsed into a number.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("duration")
    private int duration;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
