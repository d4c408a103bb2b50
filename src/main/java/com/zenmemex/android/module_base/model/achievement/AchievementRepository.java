/*
 * Single shared entry point for the loyalty history; it delegates every call to the data source
 * passed to the first getInstance call.
 */
package com.zenmemex.android.module_base.model.achievement;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Forwards to the remote source given when it was first built.
 */
public class AchievementRepository implements AchievementDataSource {

    private static volatile AchievementRepository INSTANCE = null;

    /**
     * Checked non-null at construction, so a null source fails on the first getInstance call
     * rather than on the first request.
     */
    private final AchievementDataSource achievementRemoteDataSource;

    private AchievementRepository(@NonNull AchievementDataSource remoteDataSource) {
        this.achievementRemoteDataSource = Preconditions.checkNotNull(remoteDataSource);
    }

    /**
     * Double-checked locking on the volatile INSTANCE. The argument is used only when no instance
     * exists yet, so later calls get the first repository whatever source they pass.
     */
    public static AchievementRepository getInstance(AchievementDataSource remoteDataSource) {
        if (INSTANCE == null) {
            synchronized (AchievementRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AchievementRepository(remoteDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void getLoyaltyHistory(@NonNull LoadAchievementDatumCallback callback) {
        achievementRemoteDataSource.getLoyaltyHistory(callback);
    }
}
