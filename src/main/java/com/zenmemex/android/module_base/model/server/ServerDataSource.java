/*
 * Contract for reading and changing the speed-test server list; reads answer through
 * LoadServersCallback, and the shown sources send onDataNotAvailable for an empty list too.
 */
package com.zenmemex.android.module_base.model.server;

import androidx.annotation.NonNull;

import java.util.List;

public interface ServerDataSource {

    interface LoadServersCallback {

        void onServersLoaded(List<Server> servers);

        void onDataNotAvailable();
    }

    void getAllServerData(@NonNull LoadServersCallback callback);

    void getServerDataByName(@NonNull String name, @NonNull LoadServersCallback callback);

    void saveServerData(@NonNull Server server);

    void deleteAllServerData();

    void refresh();
}
