/*
 * Supplies ProfileViewModel and RegisterViewModel to ViewModelProvider: getInstance builds the
 * factory on first use, and create chooses the view model by the requested class and hands it its
 * repository.
 */
package com.draroro.android;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.draroro.android.module_login.profile.ProfileViewModel;
import com.draroro.android.module_login.register.RegisterViewModel;
import com.zenmemex.android.module_base.model.auth.token.TokenRemoteDataSource;
import com.zenmemex.android.module_base.model.auth.token.TokenRepository;
import com.zenmemex.android.module_base.model.auth.user.UserRemoteDataSource;
import com.zenmemex.android.module_base.model.auth.user.UserRepository;

/**
 * Creates the login module's view models with the repositories they need. One instance is shared
 * process-wide.
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory instance;

    public static ViewModelFactory getInstance(Context context) {
        if (instance == null) {
            // Double-checked locking: the volatile field and the second null check inside the lock
            // mean two threads racing here build only one factory.
            synchronized (ViewModelFactory.class) {
                if (instance == null) {
                    instance = new ViewModelFactory();
                }
            }
        }
        return instance;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The test passes when the requested class is ProfileViewModel or one of its supertypes;
        // because it runs first, a request for a shared supertype gets a ProfileViewModel.
        if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            // Each call builds a new view model; the repository and data source come from their
            // getInstance calls.
            return (T) new ProfileViewModel(UserRepository.getInstance(UserRemoteDataSource.getInstance()));
        }
        if (modelClass.isAssignableFrom(RegisterViewModel.class)) {
            return (T) new RegisterViewModel(TokenRepository.getInstance(TokenRemoteDataSource.getInstance()));
        }
        // Any other class ends here, so a screen asking this factory for an unlisted view model
        // fails at creation with that class name in the message.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
