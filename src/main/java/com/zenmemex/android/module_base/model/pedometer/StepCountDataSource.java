/*
 * Common contract for local, remote and combined step-count storage.
 */
package com.zenmemex.android.module_base.model.pedometer;

import androidx.annotation.NonNull;

public interface StepCountDataSource {

    void saveStepCountData(@NonNull StepCount stepCount);
}
