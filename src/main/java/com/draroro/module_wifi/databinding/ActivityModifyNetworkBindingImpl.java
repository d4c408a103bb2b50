/*
 * Maps the modify network layout to its views by id and keeps a one-bit dirty mask. With no
 * variables and no expressions, executeBindings only clears the mask, so a rebind changes nothing
 * on screen. invalidateAll sets the single bit, and hasPendingBindings reports it until the next
 * executeBindings.
 */
package com.draroro.module_wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draroro.module_wifi.R;

/**
 * Binds activity_modify_network. No view shows an expression.
 */
public class ActivityModifyNetworkBindingImpl extends ActivityModifyNetworkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // All three views are found by id, at indices 1 to 3; index 0 is the root view.
        sViewsWithIds.put(R.id.et_network_name, 1);
        sViewsWithIds.put(R.id.et_network_location, 2);
        sViewsWithIds.put(R.id.btn_network_save, 3);
    }
    @NonNull
    private final android.view.View mboundView0;
    // Combined Long value
    private long mDirtyFlags = -1L;

    public ActivityModifyNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityModifyNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.Button) bindings[3]
        );
        // The root is held as a plain View and only its tag is cleared.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag here because the layout declares no variable.
            mDirtyFlags = 0x1L;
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
        // No variable ids exist for this layout, so every id is rejected.
        return false;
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
