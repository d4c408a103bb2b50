/*
 * Supplies view models that need the achievement repository, through a factory that is built once
 * per process on first use. getInstance builds the repository from the remote data source and
 * keeps it in the factory, and create hands that same repository to each new
 * AchievementListViewModel.
 */
package com.draroro.app.android.viewmodels;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenmemex.android.module_base.model.achievement.AchievementRemoteDataSource;
import com.zenmemex.android.module_base.model.achievement.AchievementRepository;
import com.draroro.app.android.achievement_list.AchievementListViewModel;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Volatile so that the double-checked locking in getInstance shows other threads a fully
     * constructed factory.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory INSTANCE;
    private final AchievementRepository repository;

    private ViewModelFactory(AchievementRepository repository) {
        this.repository = repository;
    }

    public static ViewModelFactory getInstance(Context context) {
        // The second null check inside the lock stops two threads that both passed the first check
        // from building two factories.
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(createRepository(context.getApplicationContext()));
                }
            }
        }
        return INSTANCE;
    }

    public static AchievementRepository createRepository(@NonNull Context context) {
        AchievementRepository repository = AchievementRepository.getInstance(AchievementRemoteDataSource.getInstance());

        return repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> aClass) {
        // Matches when aClass is AchievementListViewModel or one of its supertypes, so asking for
        // ViewModel.class also yields this class. Any other class throws.
        if (aClass.isAssignableFrom(AchievementListViewModel.class)) {
            return (T) new AchievementListViewModel(repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + aClass.getName());
    }
}
