/*
 * Builds the binding from the inflated root and tracks pending work in mDirtyFlags: bit 0x1 means
 * a new view model and 0x2 a full rebind. Only a full rebind attaches the two click listeners. The
 * listeners read mNetworkInfoViewModel at click time, so swapping the model needs no new
 * listeners. The close text has no id and is kept as mboundView1.
 */
package com.zenmemex.network.module_sharenetwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmemex.network.module_sharenetwork.BR;
import com.zenmemex.network.module_sharenetwork.R;
import com.zenmemex.network.module_sharenetwork.netinfo.NetworkInfoViewModel;

/**
 * Binds NetworkInfoViewModel to activity_network_info: close calls requestClose(), submit calls
 * requestSave().
 */
public class ActivityNetworkInfoBindingImpl extends ActivityNetworkInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 hold the bound close text and submit button; the views with ids follow.
        sViewsWithIds = new android.util.SparseIntArray();
        // These are the slot indexes the constructor casts from, for example frequencyText at 6
        // and signalText at 8.
        sViewsWithIds.put(R.id.ssidText, 3);
        sViewsWithIds.put(R.id.ipText, 4);
        sViewsWithIds.put(R.id.macText, 5);
        sViewsWithIds.put(R.id.frequencyText, 6);
        sViewsWithIds.put(R.id.linkSpeedText, 7);
        sViewsWithIds.put(R.id.signalText, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A click before any model is set does nothing.
            NetworkInfoViewModel viewModel = mNetworkInfoViewModel;
            if (viewModel != null) {
                viewModel.requestClose();
            }
        }
    };
    private final View.OnClickListener mCallback2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NetworkInfoViewModel viewModel = mNetworkInfoViewModel;
            if (viewModel != null) {
                viewModel.requestSave();
            }
        }
    };

    public ActivityNetworkInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root at 0, close text at 1, submit button at 2, and the six id views listed
        // above at 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNetworkInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order (frequencyText, ipText, linkSpeedText,
        // macText, signalText, ssidText, submitButton), so the slot indexes look shuffled:
        // bindings[6] comes first because frequencyText is mapped to slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        ((android.view.ViewGroup) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, so the first executeBindings attaches both listeners.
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
        // Any other variable id returns false, meaning this layout does not use it; a value that
        // is not a NetworkInfoViewModel fails the cast with ClassCastException.
        if (BR.networkInfoViewModel == variableId) {
            setNetworkInfoViewModel((NetworkInfoViewModel) variable);
            return true;
        }
        return false;
    }

    public void setNetworkInfoViewModel(@Nullable NetworkInfoViewModel NetworkInfoViewModel) {
        this.mNetworkInfoViewModel = NetworkInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.networkInfoViewModel);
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
        // A setNetworkInfoViewModel call sets only 0x1, which skips this branch and leaves the
        // listeners in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
