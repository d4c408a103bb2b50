package com.draroro.app.android.fit;

import android.app.Activity;

import com.draroro.android.lib_base.BaseApp;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;

public class FitManager {

    public static void requestFitPermissions(Activity activity) {
    }


    /**
     * True only when the last signed-in account holds both the cumulative and the delta step-count
     * types. It uses the app context, so no Activity is needed.
     */
    public static boolean hasFitPermissions() {
        FitnessOptions fitnessOptions = FitnessOptions.builder()
                .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .build();

        return GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(BaseApp.getAppContext()), fitnessOptions);
    }


}
