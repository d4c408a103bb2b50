/*
 * Connects activity_history to a HistoryViewModel through click listeners only. The constructor
 * maps the layout into a four-slot view array, passes tvSsid and tvTime up to the base class, and
 * creates two listeners with source ids 1 and 2 that route back into _internalCallbackOnClick.
 * invalidateAll sets dirty bit 0x2 and asks for a rebind; executeBindings then attaches the
 * listeners. Every click reads mViewModel at that moment, which is why setViewModel only stores
 * the reference.
 */
package com.draroro.android.module_report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draroro.android.module_report.R;

/**
 * Binds the history screen: the back icon calls viewModel.onBackClick, the time label
 * viewModel.onTimeClick.
 */
public class ActivityHistoryBindingImpl extends ActivityHistoryBinding implements com.draroro.android.module_report.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvSsid is found by its view id, at slot 3; slots 0 to 2 (root, back view, tvTime)
        // come from the binding tags in the layout.
        sViewsWithIds.put(R.id.tvSsid, 3);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 covers slots 0 to 3; adding a view to sViewsWithIds past slot 3 would need
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which agrees with onFieldChange always returning false; the casts
        // must follow the slot numbers, with slot 3 as tvSsid and slot 2 as tvTime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The binding tags are cleared once the views have been collected, so they stay off the
        // live views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view, so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.draroro.android.module_report.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.draroro.android.module_report.generated.callback.OnClickListener(this, 2);
        // Sets dirty bit 0x2, so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, not adding to them, and executeBindings tests only 0x2.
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
        // Any id other than BR.viewModel leaves the binding unchanged and returns false.
        if (com.draroro.android.module_report.BR.viewModel == variableId) {
            setViewModel((com.draroro.android.module_report.history.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.draroro.android.module_report.history.HistoryViewModel ViewModel) {
        // No rebind is requested; the next click reaches the new model because the callback reads
        // this field each time.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidateAll that runs
            // during binding leaves a fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Source 1 (the back view) leads to onBackClick, and source 2 (tvTime) leads to
            // onTimeClick.
            this.mboundView1.setOnClickListener(mCallback1);
            this.tvTime.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A single read of the field per click; while the model is null, a click does nothing.
        com.draroro.android.module_report.history.HistoryViewModel viewModel = mViewModel;
        if (viewModel != null) {
            if (sourceId == 1) {
                viewModel.onBackClick();
            } else {
                // Every source id other than 1 ends here, but only id 2 is ever created.
                viewModel.onTimeClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
