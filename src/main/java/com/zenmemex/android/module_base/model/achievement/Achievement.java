/*
 * Holds one loyalty history entry as Gson fills it from the server's JSON, with each field bound
 * to its key. AchievementRemoteDataSource hands lists of these to its callers.
 */
package com.zenmemex.android.module_base.model.achievement;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the loyalty history (GET /loyalty/history).
 */
public class Achievement {
    /**
     * Boxed, so it stays null when the JSON carries no id.
     */
    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    /**
     * A primitive int, so a missing key leaves it at 0.
     */
    @SerializedName("points")
    private int points;

    /**
     * Kept as the raw string the server sends; nothing here parses it as a date.
     */
    @SerializedName("created_at")
    private String createdAt;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
