/*
 * Holds the bindable flag that chooses the one-field or two-field profile layout and forwards
 * button clicks to the navigator, which must be set before any click arrives.
 */
package com.draroro.android.module_login.profile;

import androidx.databinding.Bindable;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.module_login.BR;

public class UpdateProfileViewModel extends BaseViewModel<AppPreferencesHelper, UpdateProfileNavigator> {

    boolean singleField = false;

    public UpdateProfileViewModel(AppPreferencesHelper dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void setSingleField(boolean singleField) {
        this.singleField = singleField;
        // Raising the change lets the bound layout update after the activity sets the value.
        this.notifyPropertyChanged(BR.singleField);
    }

    @Bindable
    public boolean getSingleField() {
        return singleField;
    }

    public void onCloseClicked() {
        getNavigator().onClose();
    }

    public void onSubmitClicked() {
        getNavigator().onSubmit();
    }
}
