package com.zenmemex.android.module_base.model.pedometer;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/**
 * Steps walked on one day (date as dd/MMM/yy). Room row and /loyalty/steps record.
 */
@Entity
public class StepCount {
    /**
     * A null id lets SQLite assign the next row id on insert; a set id makes REPLACE overwrite
     * that row.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    private Long id;

    @SerializedName("date")
    private String date;

    /**
     * Read and sent as steps_no in JSON, but stored in a Room column named step.
     */
    @SerializedName("steps_no")
    private int step;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
