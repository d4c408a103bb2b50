/*
 * Maps the my network fragment layout, whose sole view is the root XRecyclerView, and keeps a
 * dirty mask: 0x1 for a new view model and 0x2 for a full rebind. setViewModel and invalidateAll
 * set bits under the object lock and request a rebind. executeBindings only clears the mask, so
 * neither call changes what is shown.
 */
package com.draroro.module_wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draroro.module_wifi.BR;

/**
 * Binds fragment_my_network. No view shows an expression, so the variable is only held.
 */
public class FragmentMyNetworkBindingImpl extends FragmentMyNetworkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null since no view needs an id lookup; the one view is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // Combined Long value
    private long mDirtyFlags = -1L;

    public FragmentMyNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentMyNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view itself, cast to the library's list type.
        super(bindingComponent, root, 0
                , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only BR.viewModel is accepted; for any other id the variable is dropped and false is
        // returned.
        if (BR.viewModel == variableId) {
            setViewModel((com.draroro.module_wifi.network_management.my_network.MyNetworkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.draroro.module_wifi.network_management.my_network.MyNetworkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified of the property before the rebind is requested; the rebind itself
        // updates no view.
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
