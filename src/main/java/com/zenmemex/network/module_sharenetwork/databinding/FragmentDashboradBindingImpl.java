/*
 * Connects the dashboard fragment layout to its view model and chosen server with a dirty-flag
 * long: setViewModel sets 0x1, setServer sets 0x2, and invalidateAll sets 0x4 for a full pass.
 * executeBindings copies and clears the flags under the lock. It refreshes the server text when
 * 0x2 or 0x4 is set, and attaches both click listeners only on a full pass. The listeners read
 * mViewModel and mServer when clicked, so later setter calls reach them without reattaching.
 */
package com.zenmemex.network.module_sharenetwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmemex.android.module_base.model.server.Server;
import com.zenmemex.network.module_sharenetwork.BR;
import com.zenmemex.network.module_sharenetwork.R;
import com.zenmemex.network.module_sharenetwork.dashboard.DashboardViewModel;

/**
 * Binds DashboardViewModel and the server to fragment_dashborad: the server text shows the
 * server's country and opens the picker, the start button tests the bound server.
 */
public class FragmentDashboradBindingImpl extends FragmentDashboradBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 hold the bound server text and start button; the views with ids follow.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot index read in the constructor; e.g. loadingView maps to 3, so
        // bindings[3] is cast to ProgressBar.
        sViewsWithIds.put(R.id.loadingView, 3);
        sViewsWithIds.put(R.id.dashboardView, 4);
        sViewsWithIds.put(R.id.pingText, 5);
        sViewsWithIds.put(R.id.downloadText, 6);
        sViewsWithIds.put(R.id.uploadText, 7);
    }
    // listeners
    private final View.OnClickListener mCallback1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DashboardViewModel viewModel = mViewModel;
            // Clicks before a view model is set are dropped.
            if (viewModel != null) {
                viewModel.openServerPicker();
            }
        }
    };
    private final View.OnClickListener mCallback2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DashboardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // mServer is read at click time and is null if setServer was never called.
                viewModel.startSpeedTest(mServer);
            }
        }
    };

    public FragmentDashboradBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the server text and start button, then the five id'd views in slots 3
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDashboradBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.draroro.android.lib_base.view.dashboard.ChurDashboardView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        ((android.view.ViewGroup) bindings[0]).setTag(null);
        this.serverText.setTag(null);
        this.startButton.setTag(null);
        setRootTag(root);
        // The first pass has bit 0x4, which passes both tests in executeBindings, so the text and
        // the listeners are applied together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops nothing: 0x4 already passes both the 0x6 and 0x4 tests, and
                // 0x1 is tested nowhere.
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
        // Returns true only for the view model and server ids, so a caller learns when the layout
        // lacks a variable.
        if (BR.viewModel == variableId) {
            setViewModel((DashboardViewModel) variable);
        }
        else if (BR.server == variableId) {
            setServer((Server) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setServer(@Nullable Server Server) {
        // Stored before flagging so the scheduled pass reads this server; bit 0x2 updates only the
        // server text.
        this.mServer = Server;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.server);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a flag set during binding starts a later pass instead
        // of vanishing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 is the server and full rebind: read server.country
        if ((dirtyFlags & 0x6L) != 0) {
            Server server = mServer;
            // A null server gives null text instead of a NullPointerException; e.g. a server whose
            // country is "Japan" shows "Japan" after the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverText, server != null ? server.getCountry() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.serverText.setOnClickListener(mCallback1);
            this.startButton.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
