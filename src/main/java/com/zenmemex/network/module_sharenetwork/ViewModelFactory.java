/*
 * Builds view models for the network-sharing module through one process-wide factory. The factory
 * holds an SSID repository and a server repository, both wired from the app database's DAOs plus
 * remote data sources, and passes them into DashboardViewModel. getInstance builds the
 * repositories once, with double-checked locking on the first call. Later calls return the same
 * factory and ignore their context.
 */
package com.zenmemex.network.module_sharenetwork;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.server.ServerLocalDataSource;
import com.zenmemex.android.module_base.model.server.ServerRemoteDataSource;
import com.zenmemex.android.module_base.model.server.ServerRepository;
import com.zenmemex.android.module_base.model.ssid.SSIDLocalDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRemoteDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.zenmemex.network.module_sharenetwork.dashboard.DashboardViewModel;
import com.draroro.android.lib_base.utils.AppExecutors;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Holds only repositories built from the application context, never the caller's activity
     * context; hence the lint suppression. volatile makes the double-checked read in getInstance
     * see a fully built instance.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory INSTANCE;

    private final SSIDRepository ssidRepository;

    private final ServerRepository serverRepository;

    private ViewModelFactory(SSIDRepository ssidRepository, ServerRepository serverRepository) {
        this.ssidRepository = ssidRepository;
        this.serverRepository = serverRepository;
    }

    /**
     * The outer null check skips the lock once an instance exists, and the inner check under the
     * lock keeps two racing first calls from both constructing one.
     */
    public static ViewModelFactory getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(createSsidRepository(context.getApplicationContext()),
                            createServerRepository(context.getApplicationContext()));
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Combines the remote SSID source with a local one backed by the database's SSID DAO and a
     * fresh AppExecutors.
     */
    public static SSIDRepository createSsidRepository(@NonNull Context context) {
        ChurDatabase database = ChurDatabase.getInstance(context);
        SSIDLocalDataSource ssidLocalDataSource =
                SSIDLocalDataSource.getInstance(new AppExecutors(), database.ssidDao());
        return SSIDRepository.getInstance(SSIDRemoteDataSource.getInstance(), ssidLocalDataSource);
    }

    /**
     * Same wiring as the SSID repository, using the server DAO.
     */
    public static ServerRepository createServerRepository(@NonNull Context context) {
        ChurDatabase database = ChurDatabase.getInstance(context);
        return ServerRepository.getInstance(ServerRemoteDataSource.getInstance(),
                ServerLocalDataSource.getInstance(new AppExecutors(), database.serverDao()));
    }

    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Accepts DashboardViewModel or any supertype of it, since the check runs isAssignableFrom
        // on the requested class. Every other class throws IllegalArgumentException naming it.
        if (modelClass.isAssignableFrom(DashboardViewModel.class)) {
            return (T) new DashboardViewModel(ssidRepository, serverRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

}
