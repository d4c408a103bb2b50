/*
 * Creates the app's ViewModels from one shared factory holding four repositories. The repositories
 * are built once, on the first getInstance call, from the application context: three of them use a
 * local database source plus a remote source, and feedback uses a remote source only. create()
 * checks the requested class against each ViewModel in a fixed order and passes in only the
 * repositories that model needs. The four repositories are shared by every ViewModel the factory
 * builds.
 */
package com.draroro.app.android;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.feedback.FeedbackRemoteDataSource;
import com.zenmemex.android.module_base.model.feedback.FeedbackRepository;
import com.zenmemex.android.module_base.model.geofence.GeofenceLocalDataSource;
import com.zenmemex.android.module_base.model.geofence.GeofenceRemoteDataSource;
import com.zenmemex.android.module_base.model.geofence.GeofenceRepository;
import com.zenmemex.android.module_base.model.purchase.PurchaseLocalDataSource;
import com.zenmemex.android.module_base.model.purchase.PurchaseRemoteDataSource;
import com.zenmemex.android.module_base.model.purchase.PurchaseRepository;
import com.zenmemex.android.module_base.model.ssid.SSIDLocalDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRemoteDataSource;
import com.zenmemex.android.module_base.model.ssid.SSIDRepository;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.app.android.home.HomeViewModel;
import com.draroro.app.android.setting.about.AboutViewModel;
import com.draroro.app.android.setting.feedback.FeedbackViewModel;
import com.draroro.app.android.setting.open_source.OpenSourceViewModel;
import com.draroro.app.android.splash.SplashViewModel;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * A volatile singleton instance.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory instance;
    /**
     * Set once in the constructor and never replaced, so every ViewModel built gets the same
     * repository objects.
     */
    private final SSIDRepository ssidRepository;
    private final GeofenceRepository geofenceRepository;
    private final PurchaseRepository purchaseRepository;
    private final FeedbackRepository feedbackRepository;

    private ViewModelFactory(SSIDRepository ssidRepository, GeofenceRepository geofenceRepository, PurchaseRepository purchaseRepository, FeedbackRepository feedbackRepository) {
        this.ssidRepository = ssidRepository;
        this.geofenceRepository = geofenceRepository;
        this.purchaseRepository = purchaseRepository;
        this.feedbackRepository = feedbackRepository;
    }

    /**
     * Builds the repositories and passes them to the constructor on first use.
     */
    public static ViewModelFactory getInstance(Context context) {
        // Double-checked locking: the volatile field makes a fully built instance visible to other
        // threads, and the second check stops two threads that both saw null from each building
        // one. The context is only used on the first call; later calls ignore it.
        if (instance == null) {
            synchronized (ViewModelFactory.class) {
                if (instance == null) {
                    // Only the application context is handed on, so the repositories never hold an
                    // Activity or other short-lived context.
                    instance = new ViewModelFactory(
                            provideSsidRepository(context.getApplicationContext()),
                            provideGeofenceRepository(context.getApplicationContext()),
                            providePurchaseRepository(context.getApplicationContext()),
                            provideFeedbackRepository(context.getApplicationContext()));
                }
            }
        }
        return instance;
    }

    /**
     * The context parameter is not used; the feedback repository is built from the remote source
     * alone.
     */
    public static FeedbackRepository provideFeedbackRepository(@NonNull Context context) {
        return FeedbackRepository.getInstance(FeedbackRemoteDataSource.getInstance());
    }

    /**
     * Each provide method makes a new AppExecutors and passes it to getInstance together with a
     * DAO from the shared ChurDatabase.
     */
    public static GeofenceRepository provideGeofenceRepository(@NonNull Context context) {
        ChurDatabase database = ChurDatabase.getInstance(context);
        GeofenceLocalDataSource localDataSource =
                GeofenceLocalDataSource.getInstance(new AppExecutors(), database.geofenceDao());
        return GeofenceRepository.getInstance(GeofenceRemoteDataSource.getInstance(), localDataSource);
    }

    public static PurchaseRepository providePurchaseRepository(@NonNull Context context) {
        ChurDatabase database = ChurDatabase.getInstance(context);
        PurchaseLocalDataSource localDataSource =
                PurchaseLocalDataSource.getInstance(new AppExecutors(), database.getPurchaseDao());
        return PurchaseRepository.getInstance(PurchaseRemoteDataSource.getInstance(), localDataSource);
    }

    public static SSIDRepository provideSsidRepository(@NonNull Context context) {
        ChurDatabase database = ChurDatabase.getInstance(context);
        SSIDLocalDataSource localDataSource =
                SSIDLocalDataSource.getInstance(new AppExecutors(), database.ssidDao());
        return SSIDRepository.getInstance(SSIDRemoteDataSource.getInstance(), localDataSource);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true for HomeViewModel and for any supertype of it, so a request for
        // ViewModel.class itself matches this first branch and returns a HomeViewModel; the order
        // of these checks decides such cases.
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(ssidRepository, geofenceRepository, purchaseRepository);
        }
        if (modelClass.isAssignableFrom(AboutViewModel.class)) {
            return (T) new AboutViewModel();
        }
        if (modelClass.isAssignableFrom(FeedbackViewModel.class)) {
            return (T) new FeedbackViewModel(feedbackRepository);
        }
        if (modelClass.isAssignableFrom(OpenSourceViewModel.class)) {
            return (T) new OpenSourceViewModel();
        }
        if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel();
        }

        // Any class not matched above, including other subclasses of ViewModel, throws instead of
        // returning null.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
