/*
 * Builds this module's view models around one shared SSID repository. getInstance creates a single
 * factory on first use, using double-checked locking on the class, and wires its repository from
 * the application context through createRepository. create then passes that same repository to
 * whichever of the two supported view models is asked for.
 */
package com.draroro.module_wifi.viewmodels;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.ssid.SSIDLocalDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRemoteDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.module_wifi.connection.ConnectionViewModel;
import com.draroro.module_wifi.network_management.my_network.MyNetworkViewModel;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Read without a lock in getInstance, so it is volatile; a thread that sees it non-null then
     * also sees the fully built factory.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory INSTANCE;

    private final SSIDRepository repository;

    private ViewModelFactory(SSIDRepository ssidRepository) {
        this.repository = ssidRepository;
    }

    public static ViewModelFactory getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    // Only the application context reaches the repository, so the static instance
                    // holds no activity.
                    INSTANCE = new ViewModelFactory(createRepository(context.getApplicationContext()));
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Assembles the repository from the database's SSID DAO, a local data source on a new
     * AppExecutors and a remote data source, each obtained through its own getInstance.
     */
    public static SSIDRepository createRepository(@NonNull Context applicationContext) {
        ChurDatabase database = ChurDatabase.getInstance(applicationContext);

        SSIDLocalDataSource localDataSource = SSIDLocalDataSource.getInstance(
                new AppExecutors(),
                database.ssidDao());
        SSIDRemoteDataSource remoteDataSource = SSIDRemoteDataSource.getInstance();

        return SSIDRepository.getInstance(remoteDataSource, localDataSource);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also matches supertypes, so asking for ViewModel.class itself gets a
        // MyNetworkViewModel, because this branch is tested first.
        if (modelClass.isAssignableFrom(MyNetworkViewModel.class)) {
            return (T) new MyNetworkViewModel(repository);
        } else if (modelClass.isAssignableFrom(ConnectionViewModel.class)) {
            return (T) new ConnectionViewModel(repository);
        } else {
            // Any class that is neither view model nor one of their supertypes ends here.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
