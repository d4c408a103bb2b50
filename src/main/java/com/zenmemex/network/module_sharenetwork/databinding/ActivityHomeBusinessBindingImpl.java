/*
 * Builds the binding from the inflated root, records pending work as bits in mDirtyFlags and
 * applies it in executeBindings. invalidateAll marks a full rebind (0x2), which attaches the click
 * listener. setViewModel only stores the model and marks 0x1, because the listener reads
 * mViewModel at the moment of the click.
 */
package com.zenmemex.network.module_sharenetwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmemex.network.module_sharenetwork.BR;
import com.zenmemex.network.module_sharenetwork.R;
import com.zenmemex.network.module_sharenetwork.homebusiness.HomeBusinessViewModel;

/**
 * Binds HomeBusinessViewModel to activity_home_business: continue calls requestContinue().
 */
public class ActivityHomeBusinessBindingImpl extends ActivityHomeBusinessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 holds the bound continue button; the views with ids that the screen reads follow.
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are indexes into the array from mapBindings, and the constructor
        // casts bindings[2] to bindings[5] by these positions, so a change here needs a matching
        // change there.
        sViewsWithIds.put(R.id.ssidText, 2);
        sViewsWithIds.put(R.id.passwordInput, 3);
        sViewsWithIds.put(R.id.businessRadio, 4);
        sViewsWithIds.put(R.id.venueNameInput, 5);
    }
    // listeners
    private final View.OnClickListener mCallback1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Copied to a local so the value checked is the value used; a click before any model
            // is set does nothing.
            HomeBusinessViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.requestContinue();
            }
        }
    };

    public ActivityHomeBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: root at 0, continue button at 1 and the four id views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: businessRadio comes
        // from slot 4 and continueButton from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            );
        ((android.view.ViewGroup) bindings[0]).setTag(null);
        // The tags used to locate bound views are cleared once the views are in the array;
        // setRootTag then stores this binding on the root view.
        this.continueButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first executeBindings
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((HomeBusinessViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable HomeBusinessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched (field count 0), so every change notice is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock; a change made during the rebind
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueButton.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
