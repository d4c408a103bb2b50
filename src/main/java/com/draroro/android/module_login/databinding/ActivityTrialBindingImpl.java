/*
 * Wires the trial screen's two buttons to TrialViewModel through numbered OnClickListener
 * callbacks. No view shows a view-model value, so nothing is observed, and executeBindings only
 * attaches the listeners on the pass after invalidateAll. The view model is looked up on each
 * click rather than captured, so it can be set or swapped at any time.
 */
package com.draroro.android.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draroro.android.module_login.BR;
import com.draroro.android.module_login.R;

/**
 * Binds TrialViewModel to activity_trial: start trial (onTrialClicked) and not now (onHomeClicked).
 */
public class ActivityTrialBindingImpl extends ActivityTrialBinding implements com.draroro.android.module_login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // contentLayout has an id but no expression, so it takes the slot after the three bound
        // views, making four in all.
        sViewsWithIds.put(R.id.contentLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityTrialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTrialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing here listens for view-model changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.homeButton.setTag(null);
        this.trialButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.draroro.android.module_login.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.draroro.android.module_login.generated.callback.OnClickListener(this, 2);
        // Flag 0x2 is the only one executeBindings checks, so this is what gets the listeners
        // attached.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.trialViewModel == variableId) {
            setTrialViewModel((com.draroro.android.module_login.trial.TrialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrialViewModel(@Nullable com.draroro.android.module_login.trial.TrialViewModel TrialViewModel) {
        this.mTrialViewModel = TrialViewModel;
        synchronized(this) {
            // Flag 0x1 matches no mask in executeBindings, so the rebind this requests changes no
            // view; the new view model is picked up at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trialViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // homeButton sends source id 2 and trialButton sends source id 1.
            this.homeButton.setOnClickListener(mCallback2);
            this.trialButton.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: with a view model set, a trialButton click goes to case 1 and onTrialClicked
        // receives the button; with no view model, the click is dropped.
        com.draroro.android.module_login.trial.TrialViewModel trialViewModel = mTrialViewModel;
        if (trialViewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // trialViewModel.onTrialClicked(callbackArg_0)
                trialViewModel.onTrialClicked(callbackArg_0);
                break;
            }
            case 2: {
                // trialViewModel.onHomeClicked()
                trialViewModel.onHomeClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trialViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
