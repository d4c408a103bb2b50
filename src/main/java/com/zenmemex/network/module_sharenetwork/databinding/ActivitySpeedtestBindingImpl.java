/*
 * Wires the speed-test layout to its view model through a slot array and a dirty-flag long.
 * mapBindings fills the slots, and the constructor casts them into the base fields. Every setter
 * or invalidation marks flags under the object's lock and asks for a rebind. executeBindings
 * copies and clears the flags, then attaches the close listener only when the full-rebind bit 0x2
 * is set; the listener looks up mViewModel on each click.
 */
package com.zenmemex.network.module_sharenetwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmemex.network.module_sharenetwork.BR;
import com.zenmemex.network.module_sharenetwork.R;
import com.zenmemex.network.module_sharenetwork.speedtest.SpeedTestViewModel;

/**
 * Binds SpeedTestViewModel to activity_speedtest: the close text calls requestClose().
 */
public class ActivitySpeedtestBindingImpl extends ActivitySpeedtestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the bound close text; the views with ids follow.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot its view lands in; e.g. R.id.btn_confirm maps to 8, so
        // bindings[8] becomes btnConfirm.
        sViewsWithIds.put(R.id.dashboardView, 2);
        sViewsWithIds.put(R.id.statusTextView, 3);
        sViewsWithIds.put(R.id.pingTextView, 4);
        sViewsWithIds.put(R.id.downloadTextView, 5);
        sViewsWithIds.put(R.id.uploadTextView, 6);
        sViewsWithIds.put(R.id.startButton, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks arriving before a view model is set are ignored.
            SpeedTestViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // requestClose forwards to the view model's navigator as onCloseRequested.
                viewModel.requestClose();
            }
        }
    };

    public ActivitySpeedtestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the close text and the seven id'd views in slots 2 to 8; sIncludes is
        // null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySpeedtestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (com.draroro.android.lib_base.view.dashboard.ChurDashboardView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        ((android.view.ViewGroup) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts the first pass, so the listener is attached even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: executeBindings tests only 0x2, so dropping a pending
                // 0x1 loses nothing.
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
            setViewModel((SpeedTestViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SpeedTestViewModel ViewModel) {
        // A new model needs no rebind to reach the listener, since each click reads mViewModel
        // directly.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under one lock, so a flag set while binding runs starts another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
