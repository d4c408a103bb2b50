/*
 * Contract for submitting one feedback message, with the saved result or a failure reported
 * through the callback.
 */
package com.zenmemex.android.module_base.model.feedback;

import androidx.annotation.NonNull;

public interface FeedbackDataSource {

    interface LoadFeedbackDataCallback {

        void onFeedbackDataCallback(Feedback feedback);

        void onDataNotAvailable();
    }

    void addFeedback(@NonNull Feedback feedback, @NonNull LoadFeedbackDataCallback callback);
}
