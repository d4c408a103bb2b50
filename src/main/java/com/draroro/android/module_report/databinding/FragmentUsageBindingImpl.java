/*
 * Connects fragment_usage to a UsageViewModel through two click listeners, on the Wi-Fi card and
 * the cellular card. The constructor maps the layout into an eleven-slot array: slot 0 is the
 * root, slots 1 and 2 are the two cards, and slots 3 to 10 are the views found by id that are
 * passed to the base class. invalidateAll sets dirty bit 0x2 and asks for a rebind, and
 * executeBindings then attaches the listeners. Each click reads mViewModel at that moment, so
 * setViewModel only stores the reference.
 */
package com.draroro.android.module_report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draroro.android.module_report.R;

/**
 * Binds the usage screen: the Wi-Fi card calls viewModel.onWifiClick, the cellular card
 * viewModel.onCellularClick.
 */
public class FragmentUsageBindingImpl extends FragmentUsageBinding implements com.draroro.android.module_report.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 10 are found by view id; slots 1 and 2 have no id entry and come from the
        // binding tags in the layout.
        sViewsWithIds.put(R.id.headerView, 3);
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.usageMeter, 5);
        sViewsWithIds.put(R.id.switchCycle, 6);
        sViewsWithIds.put(R.id.tvWifiUsage, 7);
        sViewsWithIds.put(R.id.tvWifiResetDate, 8);
        sViewsWithIds.put(R.id.tvCellularUsage, 9);
        sViewsWithIds.put(R.id.tvCellularResetDate, 10);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 11 covers slots 0 to 10; a new slot number above 10 would need a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes its views in a fixed order that differs from slot order, so slot 6
        // (switchCycle) comes third and slots 10, 9, 8 and 7 come in reverse order; a mismatch
        // here fails the cast or places a view in the wrong field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CompoundButton) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.draroro.android.module_report.view.UsageMeterView) bindings[5]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The binding tags of the three tagged views are cleared once the views have been
        // collected.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.draroro.android.module_report.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.draroro.android.module_report.generated.callback.OnClickListener(this, 2);
        // Sets dirty bit 0x2, so the first executeBindings attaches both card listeners.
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
            setViewModel((com.draroro.android.module_report.usage.UsageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.draroro.android.module_report.usage.UsageViewModel ViewModel) {
        // No rebind is requested, because the callbacks read this field at click time.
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
            // The flags are copied and cleared under the lock, so a concurrent invalidateAll
            // leaves its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Slot 1 uses source id 1 (Wi-Fi) and slot 2 uses source id 2 (cellular); swapping the
            // two listeners swaps what each card opens.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A single read of the field per click; while the model is null, a tap does nothing.
        com.draroro.android.module_report.usage.UsageViewModel viewModel = mViewModel;
        if (viewModel != null) {
            if (sourceId == 1) {
                viewModel.onWifiClick();
            } else {
                // Every source id other than 1 ends here, but only id 2 is ever created.
                viewModel.onCellularClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
