/*
 * Contract for inviting someone by email, with the answer or a failure reported through the
 * callback.
 */
package com.zenmemex.android.module_base.model.invite_friend;

import androidx.annotation.NonNull;

public interface InviteFriendDataSource {

    interface LoadInviteFriendDataCallback {

        void onInviteFriendLoaded(InviteFriend inviteFriend);

        void onDataNotAvailable();
    }

    void invite(@NonNull String email, @NonNull LoadInviteFriendDataCallback callback);
}
