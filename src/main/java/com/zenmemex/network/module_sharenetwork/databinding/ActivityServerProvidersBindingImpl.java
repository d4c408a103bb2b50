/*
 * Keeps the spinner in step with the view model's loading flag. mDirtyFlags uses three bits: 0x1
 * when loading changes, 0x2 when a new model is set, and 0x4 for a full rebind. executeBindings
 * re-reads loading and re-registers its listener when any of these bits is set, but attaches the
 * close listener only on a full rebind.
 */
package com.zenmemex.network.module_sharenetwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmemex.network.module_sharenetwork.BR;
import com.zenmemex.network.module_sharenetwork.R;
import com.zenmemex.network.module_sharenetwork.providers.ServerProviderViewModel;

/**
 * Binds ServerProviderViewModel to activity_server_providers: the close text calls
 * requestClose(), and the spinner shows while getLoading() is true.
 */
public class ActivityServerProvidersBindingImpl extends ActivityServerProvidersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 hold the close text and the spinner; the list, found by its id, takes slot
        // 3.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // listeners
    private final View.OnClickListener mCallback1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ServerProviderViewModel viewModel = mServerProvidersViewModel;
            if (viewModel != null) {
                viewModel.requestClose();
            }
        }
    };

    public ActivityServerProvidersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at 0, close text at 1, spinner at 2 and list at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityServerProvidersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 tracked observable: serverProvidersViewModel.loading (0).
        super(bindingComponent, root, 1
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[3]
            );
        ((android.view.ViewGroup) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Also replaces the all-ones start value of mDirtyFlags, so the first pass runs
                // both branches of executeBindings.
                mDirtyFlags = 0x4L;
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
        if (BR.serverProvidersViewModel == variableId) {
            setServerProvidersViewModel((ServerProviderViewModel) variable);
            return true;
        }
        return false;
    }

    public void setServerProvidersViewModel(@Nullable ServerProviderViewModel ServerProvidersViewModel) {
        this.mServerProvidersViewModel = ServerProvidersViewModel;
        synchronized(this) {
            // Setting the model marks 0x2, which is enough to re-read and re-register loading
            // without reattaching the close listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.serverProvidersViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableBoolean.set reports its change with BR._all, so slot 0 notices are accepted
        // only with that id. Returning true asks for a rebind, which then reads the new value.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        // 0x7 is loading, view model and full rebind: read serverProvidersViewModel.loading.get()
        if ((dirtyFlags & 0x7L) != 0) {
            ServerProviderViewModel viewModel = mServerProvidersViewModel;
            // updateRegistration moves slot 0's listener to the current model's loading, or drops
            // the listener when loading is null.
            androidx.databinding.ObservableBoolean loading = viewModel != null ? viewModel.getLoading() : null;
            updateRegistration(0, loading);
            // Example: with no model, loading is null, loadingValue is false and the spinner is
            // GONE; after loading.set(true) the spinner becomes VISIBLE.
            boolean loadingValue = loading != null && loading.get();
            this.mboundView2.setVisibility(loadingValue ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
