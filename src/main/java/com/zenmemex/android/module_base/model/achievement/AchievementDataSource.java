/*
 * Contract for fetching the loyalty history asynchronously; the callback gets either the list or a
 * no-data signal.
 */
package com.zenmemex.android.module_base.model.achievement;

import androidx.annotation.NonNull;

import java.util.List;

public interface AchievementDataSource {

    interface LoadAchievementDatumCallback {

        void onAchievementsLoaded(List<Achievement> achievements);

        void onDataNotAvailable();
    }

    void getLoyaltyHistory(@NonNull LoadAchievementDatumCallback callback);
}
