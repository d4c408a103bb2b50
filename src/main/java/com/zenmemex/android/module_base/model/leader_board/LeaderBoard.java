/*
 * One ranked user entry, kept by Room in the LeaderBoard table and read from JSON, whose
 * snake_case keys such as first_name map to camelCase fields and columns.
 */
package com.zenmemex.android.module_base.model.leader_board;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/**
 * One leaderboard entry. Room row of table LeaderBoard and /leaderboard record.
 */
@Entity
public class LeaderBoard {
    @PrimaryKey
    @SerializedName("id")
    private Long id;

    /**
     * rank is a plain int, so a record without it reads as 0.
     */
    @SerializedName("rank")
    private int rank;

    /**
     * Boxed, so a missing user_id stays null rather than 0.
     */
    @SerializedName("user_id")
    private Long userId;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    /**
     * avatar is kept as whatever string the JSON holds; nothing here loads or checks it.
     */
    @SerializedName("avatar")
    private String avatar;

    @SerializedName("email")
    private String email;

    @SerializedName("country")
    private String country;

    @SerializedName("source")
    private String source;

    /**
     * Points arrive and are stored as a String, so any sum or sort needs a numeric parse by the
     * caller.
     */
    @SerializedName("loyalty_points")
    private String loyaltyPoints;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public void setLoyaltyPoints(String loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }
}
