/*
 * Turns one Achievement into three observable strings for a history row: its name, its points with
 * a " CP" suffix, and a shortened creation stamp.
 */
package com.draroro.app.android.loyalty;

import androidx.databinding.ObservableField;

import com.zenmemex.android.module_base.model.achievement.Achievement;

/**
 * One loyalty history card: what was earned, its points and its day (yyyy-MM-dd).
 */
public class LoyaltyHistory {
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<String> points = new ObservableField<>();
    public final ObservableField<String> date = new ObservableField<>();

    public LoyaltyHistory(Achievement achievement) {
        description.set(achievement.getName());
        points.set(achievement.getPoints() + " CP");
        String createdAt = achievement.getCreatedAt();
        // A stamp longer than ten characters keeps only characters 0 to 9, so a 19-character stamp
        // becomes its first 10 characters. A null or shorter stamp is stored unchanged.
        date.set(createdAt != null && createdAt.length() > 10 ? createdAt.substring(0, 10) : createdAt);
    }
}
