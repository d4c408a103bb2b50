/*
 * Binds the profile-update screen to UpdateProfileViewModel. The view model itself is observed, so
 * a singleField change hides or shows the last-name input without a new setter call. Close and
 * submit clicks reach the view model through numbered OnClickListener callbacks, and every update
 * passes through dirty-flag bits that executeBindings takes and clears under the lock.
 */
package com.draroro.android.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draroro.android.module_login.BR;
import com.draroro.android.module_login.R;

/**
 * Binds UpdateProfileViewModel to activity_update_profile: close, submit, and the last-name input
 * shown only when singleField is false.
 */
public class ActivityUpdateProfileBindingImpl extends ActivityUpdateProfileBinding implements com.draroro.android.module_login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // countryCodePicker and primaryInput have ids but no expressions, so they take slots 4 and
        // 5 after the four bound views.
        sViewsWithIds.put(R.id.countryCodePicker, 4);
        sViewsWithIds.put(R.id.primaryInput, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityUpdateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the view model itself (0), for singleField.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.hbb20.CountryCodePicker) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeButton.setTag(null);
        this.lastNameInput.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.draroro.android.module_login.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.draroro.android.module_login.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 passes both masks in executeBindings, so the first pass attaches the
                // click listeners and also sets the input's visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.updateProfileViewModel == variableId) {
            setUpdateProfileViewModel((com.draroro.android.module_login.profile.UpdateProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUpdateProfileViewModel(@Nullable com.draroro.android.module_login.profile.UpdateProfileViewModel UpdateProfileViewModel) {
        // Observation moves to the new view model before the field changes, so the old one stops
        // triggering rebinds; passing null just clears it.
        updateRegistration(0, UpdateProfileViewModel);
        this.mUpdateProfileViewModel = UpdateProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.updateProfileViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a singleField notification sets 0x2, and a whole-object change sets 0x1. Either
        // one passes mask 0x7 and re-reads singleField, but neither re-attaches the listeners,
        // which need 0x4. Other property ids are ignored.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.singleField)) {
            synchronized(this) {
                mDirtyFlags |= fieldId == BR._all ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.draroro.android.module_login.profile.UpdateProfileViewModel updateProfileViewModel = mUpdateProfileViewModel;
        boolean updateProfileViewModelSingleField = false;

        // With no view model, singleField stays false, so lastNameInput is shown.
        if ((dirtyFlags & 0x7L) != 0) {
                if (updateProfileViewModel != null) {
                    // read updateProfileViewModel.singleField
                    updateProfileViewModelSingleField = updateProfileViewModel.getSingleField();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback2);
        }
        // Example: singleField true leaves only primaryInput visible, as lastNameInput becomes
        // GONE and takes no space.
        if ((dirtyFlags & 0x7L) != 0) {
            // updateProfileViewModel.singleField ? View.GONE : View.VISIBLE
            this.lastNameInput.setVisibility(updateProfileViewModelSingleField ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time: source 1 is closeButton and source 2 is submitButton; with no view
        // model, both do nothing.
        com.draroro.android.module_login.profile.UpdateProfileViewModel updateProfileViewModel = mUpdateProfileViewModel;
        if (updateProfileViewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // updateProfileViewModel.onCloseClicked()
                updateProfileViewModel.onCloseClicked();
                break;
            }
            case 2: {
                // updateProfileViewModel.onSubmitClicked()
                updateProfileViewModel.onSubmitClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updateProfileViewModel
        flag 1 (0x2L): updateProfileViewModel.singleField
        flag 2 (0x4L): null
    flag mapping end*/
}
