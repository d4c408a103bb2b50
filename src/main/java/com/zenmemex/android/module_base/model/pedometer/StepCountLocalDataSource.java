/*
 * Single instance that writes StepCount rows through StepCountDao off the calling thread; saves
 * are fire-and-forget, with no completion callback.
 */
package com.zenmemex.android.module_base.model.pedometer;

import androidx.annotation.NonNull;

import com.draroro.android.lib_base.utils.AppExecutors;

/**
 * The StepCount table; saves run on the disk-IO executor.
 */
public class StepCountLocalDataSource implements StepCountDataSource {

    private static volatile StepCountLocalDataSource INSTANCE;

    private final AppExecutors appExecutors;

    private final StepCountDao stepCountDao;

    private StepCountLocalDataSource(@NonNull AppExecutors appExecutors, @NonNull StepCountDao stepCountDao) {
        this.appExecutors = appExecutors;
        this.stepCountDao = stepCountDao;
    }

    /**
     * The first call wins: because of the class-locked double null test, later executor or DAO
     * arguments are ignored.
     */
    public static StepCountLocalDataSource getInstance(@NonNull AppExecutors appExecutors, @NonNull StepCountDao stepCountDao) {
        if (INSTANCE == null) {
            synchronized (StepCountLocalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new StepCountLocalDataSource(appExecutors, stepCountDao);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void saveStepCountData(@NonNull final StepCount stepCount) {
        // The row id that the insert returns is dropped and not written back, so an object saved
        // twice with a null id gets two rows.
        appExecutors.getDiskIOExecutor().execute(() -> stepCountDao.insertStepCount(stepCount));
    }
}
