/*
 * Maps the Wi-Fi scan layout, whose only view is the root list, and keeps a two-bit dirty mask:
 * 0x1 for a new view model and 0x2 for a full rebind. Setting the view model marks bit 0x1 and
 * requests a rebind. executeBindings only clears the mask.
 */
package com.draroro.module_wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draroro.module_wifi.BR;

/**
 * Binds activity_wifi_scan. No view shows an expression, so the variable is only held.
 */
public class ActivityWifiScanBindingImpl extends ActivityWifiScanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; the single view is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // Combined Long value
    private long mDirtyFlags = -1L;

    public ActivityWifiScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the RecyclerView, which is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityWifiScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        // The list is the root view, so this clears the root's tag.
        this.wifiScanList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind is 0x2. It replaces any bits set before, including the initial
            // all-ones value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.draroro.module_wifi.ui.WiFiScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.draroro.module_wifi.ui.WiFiScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORed in, so a pending 0x2 survives until executeBindings clears both.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
