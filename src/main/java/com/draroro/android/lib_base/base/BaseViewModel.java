package com.draroro.android.lib_base.base;

import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

import com.draroro.android.lib_base.schedulers.SchedulerProvider;

import java.lang.ref.WeakReference;

/**
 * Navigator-style view model: D is the data manager handed in by the screen, N the navigator
 * (usually the activity) that the view model calls back. It is an Observable so layouts see the
 * changes announced with notifyPropertyChanged.
 */
public class BaseViewModel<D, N> extends ViewModel implements Observable {
    private final D dataManager;
    private Context context;
    private SchedulerProvider schedulerProvider;
    private final ObservableBoolean isLoading = new ObservableBoolean(false);
    /**
     * Held weakly, so a view model that outlives its activity does not keep it alive.
     */
    private WeakReference<N> navigator;
    private transient PropertyChangeRegistry callbacks;

    public BaseViewModel(D dataManager) {
        this.dataManager = dataManager;
    }

    public BaseViewModel(D dataManager, Context context) {
        this(dataManager);
        this.context = context;
    }

    public BaseViewModel(D dataManager, SchedulerProvider schedulerProvider) {
        this(dataManager);
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Null before setNavigator or once the navigator has been collected.
     */
    public N getNavigator() {
        return navigator == null ? null : navigator.get();
    }

    public void setNavigator(N navigator) {
        this.navigator = new WeakReference<>(navigator);
    }

    public ObservableBoolean isLoading() {
        return isLoading;
    }

    public void setIsLoading(boolean loading) {
        isLoading.set(loading);
    }

    /**
     * Same flag as setIsLoading. Boxed, so a subclass's own setLoading(Boolean) replaces it.
     */
    public void setLoading(Boolean loading) {
        setIsLoading(loading);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks == null) callbacks = new PropertyChangeRegistry();
        }
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks == null) return;
        }
        callbacks.remove(callback);
    }

    /**
     * Tells bound layouts that the property with this BR id changed.
     */
    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (callbacks == null) return;
        }
        callbacks.notifyCallbacks(this, fieldId, null);
    }
}
