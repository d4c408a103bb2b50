/*
 * Single shared facade that passes feedback submissions to the remote source.
 */
package com.zenmemex.android.module_base.model.feedback;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Forwards to the remote source given when it was first built.
 */
public class FeedbackRepository implements FeedbackDataSource {

    /**
     * volatile supports the double-checked locking in getInstance.
     */
    private static volatile FeedbackRepository INSTANCE = null;

    private final FeedbackDataSource feedbackRemoteDataSource;

    private FeedbackRepository(@NonNull FeedbackDataSource remoteDataSource) {
        this.feedbackRemoteDataSource = Preconditions.checkNotNull(remoteDataSource);
    }

    /**
     * Only the first call's source is kept, after a null check that throws on null; later
     * arguments are ignored.
     */
    public static FeedbackRepository getInstance(FeedbackDataSource remoteDataSource) {
        if (INSTANCE == null) {
            synchronized (FeedbackRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FeedbackRepository(remoteDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void addFeedback(@NonNull Feedback feedback, @NonNull LoadFeedbackDataCallback callback) {
        // No caching; the callback receives whatever the remote source reports.
        feedbackRemoteDataSource.addFeedback(feedback, callback);
    }
}
