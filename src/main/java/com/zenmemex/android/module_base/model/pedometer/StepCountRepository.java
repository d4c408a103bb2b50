/*
 * Single repository that saves each StepCount twice: first to the local table, then to the server.
 */
package com.zenmemex.android.module_base.model.pedometer;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Each day's steps are stored locally and uploaded.
 */
public class StepCountRepository implements StepCountDataSource {

    private static volatile StepCountRepository INSTANCE = null;

    private final StepCountDataSource stepCountRemoteDataSource;

    private final StepCountDataSource stepCountLocalDataSource;

    private StepCountRepository(@NonNull StepCountDataSource remoteDataSource, @NonNull StepCountDataSource localDataSource) {
        this.stepCountRemoteDataSource = Preconditions.checkNotNull(remoteDataSource);
        this.stepCountLocalDataSource = Preconditions.checkNotNull(localDataSource);
    }

    /**
     * Builds the instance once under a class lock with two null checks; both sources must be
     * non-null on that call, and arguments of later calls are ignored.
     */
    public static StepCountRepository getInstance(StepCountDataSource remoteDataSource, StepCountDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (StepCountRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new StepCountRepository(remoteDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void saveStepCountData(@NonNull StepCount stepCount) {
        // Both saves start asynchronously in this order, but neither waits for the other, so the
        // upload may finish before the row is written; a failed upload never undoes the local
        // save.
        stepCountLocalDataSource.saveStepCountData(stepCount);
        stepCountRemoteDataSource.saveStepCountData(stepCount);
    }
}
