/*
 * Reads and writes the Server table through ServerDao, each call queued as one task on the disk-IO
 * executor. Both reads funnel through answer, which posts the result to the main thread and turns
 * an empty list into onDataNotAvailable; writes report nothing back, and refresh does nothing.
 */
package com.zenmemex.android.module_base.model.server;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.draroro.android.lib_base.utils.AppExecutors;

import java.util.List;

/**
 * The Server table. Work runs on the disk-IO executor; callbacks come on the main thread.
 */
public class ServerLocalDataSource implements ServerDataSource {

    /**
     * volatile keeps the double-checked locking in getInstance correct across threads.
     */
    private static volatile ServerLocalDataSource INSTANCE;

    private final AppExecutors appExecutors;

    private final ServerDao serverDao;

    private ServerLocalDataSource(@NonNull AppExecutors appExecutors, @NonNull ServerDao serverDao) {
        this.appExecutors = appExecutors;
        this.serverDao = serverDao;
    }

    /**
     * Arguments count only on the first call.
     */
    public static ServerLocalDataSource getInstance(@NonNull AppExecutors appExecutors, @NonNull ServerDao serverDao) {
        if (INSTANCE == null) {
            synchronized (ServerLocalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ServerLocalDataSource(appExecutors, serverDao);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Runs on the disk-IO thread; a Handler on the main looper is what moves the callback to the
     * main thread.
     */
    private void answer(final List<Server> servers, final LoadServersCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (servers.isEmpty()) {
                callback.onDataNotAvailable();
            } else {
                callback.onServersLoaded(servers);
            }
        });
    }

    @Override
    public void getAllServerData(@NonNull final LoadServersCallback callback) {
        appExecutors.getDiskIOExecutor().execute(() -> answer(serverDao.getAllServers(), callback));
    }

    @Override
    public void getServerDataByName(@NonNull final String name, @NonNull final LoadServersCallback callback) {
        // findServerByName matches name against the country column.
        appExecutors.getDiskIOExecutor().execute(() -> answer(serverDao.findServerByName(name), callback));
    }

    @Override
    public void saveServerData(@NonNull final Server server) {
        // A server with id 0 gets a new row; a known id overwrites that row.
        appExecutors.getDiskIOExecutor().execute(() -> serverDao.insertServer(server));
    }

    @Override
    public void deleteAllServerData() {
        appExecutors.getDiskIOExecutor().execute(serverDao::deleteAllServers);
    }

    @Override
    public void refresh() {
    }
}
