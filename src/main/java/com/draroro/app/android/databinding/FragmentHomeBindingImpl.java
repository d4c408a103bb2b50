/*
 * Binds the home screen layout to a HomeViewModel and routes its five menu taps to view model
 * methods. The constructor maps seventeen view slots, including two included header layouts, and
 * wraps each tap in a numbered click listener whose id selects the view model call in
 * _internalCallbackOnClick. State changes are kept as bits in mDirtyFlags: setViewModel,
 * invalidateAll and changes reported by the headers set bits and request a rebind, and
 * executeBindings clears them, pushes the view model into both headers, attaches the listeners and
 * then runs the headers' own pending bindings. Lifecycle owner and invalidation are forwarded to
 * both headers.
 */
package com.draroro.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draroro.app.android.wifipass.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.draroro.app.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: root 0, the five menu items 1 to 5 found by their binding tags, the two
        // included header bindings 6 and 7, and the id-mapped views 8 to 16. Both included layouts
        // sit directly under the root, index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_header", "view_header_wifipass"},
            new int[] {6, 7},
            new int[] { com.draroro.app.android.wifipass.R.layout.view_header,
                            com.draroro.app.android.wifipass.R.layout.view_header_wifipass});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_menu, 8);
        sViewsWithIds.put(R.id.iv_connect, 9);
        sViewsWithIds.put(R.id.iv_map, 10);
        sViewsWithIds.put(R.id.iv_add, 11);
        sViewsWithIds.put(R.id.iv_loyalty, 12);
        sViewsWithIds.put(R.id.tv_loyalty_point, 13);
        sViewsWithIds.put(R.id.iv_subscription, 14);
        sViewsWithIds.put(R.id.tv_subscription, 15);
        sViewsWithIds.put(R.id.adView, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 passed here has to match the IncludedLayouts size, since mapBindings fills one
        // array for tagged, included and id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 watches viewHeaderWifipass and slot 1 viewHeader, as
        // onFieldChange dispatches. Menu item slots are not in order: item one is slot 3, two is
        // 1, three is 2, four is 5 and five is 4.
        super(bindingComponent, root, 2
            , (com.google.android.gms.ads.AdView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (com.draroro.app.android.databinding.ViewHeaderBinding) bindings[6]
            , (com.draroro.app.android.databinding.ViewHeaderWifipassBinding) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that marked these views for mapBindings, once each view is held in its
        // field.
        this.menuItemOne.setTag(null);
        this.menuItemTwo.setTag(null);
        this.menuItemThree.setTag(null);
        this.menuItemFour.setTag(null);
        this.menuItemFive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.draroro.app.android.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.draroro.app.android.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.draroro.app.android.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.draroro.app.android.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.draroro.app.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; it replaces any pending bits, and the headers
                // are invalidated too so they also redo every binding.
                mDirtyFlags = 0x8L;
        }
        viewHeader.invalidateAll();
        viewHeaderWifipass.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding has flags set or if either included header has
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewHeader.hasPendingBindings()) {
            return true;
        }
        if (viewHeaderWifipass.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 is the same id setViewModel reports through notifyPropertyChanged; any other id
        // returns false so the caller knows the variable does not belong here.
        if (59 == variableId) {
            setViewModel((com.draroro.app.android.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: after construction the flags are 0x8; this call makes them 0xC, and the next pass
     * gives the view model to both headers and attaches the click listeners.
     */
    public void setViewModel(@Nullable com.draroro.app.android.home.HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The headers get the same owner so any lifecycle-aware observation in them follows this
        // fragment's owner.
        super.setLifecycleOwner(lifecycleOwner);
        viewHeader.setLifecycleOwner(lifecycleOwner);
        viewHeaderWifipass.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change report by local field slot; unknown slots return false and mark nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewHeaderWifipass((com.draroro.app.android.databinding.ViewHeaderWifipassBinding) object, fieldId);
            case 1 :
                return onChangeViewHeader((com.draroro.app.android.databinding.ViewHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHeaderWifipass(com.draroro.app.android.databinding.ViewHeaderWifipassBinding ViewHeaderWifipass, int fieldId) {
        // Only fieldId 0 marks this binding dirty; other property ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1 and 0x2 have no branch of their own in executeBindings; they only
                    // keep hasPendingBindings true and force a pass, which still runs the headers'
                    // bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHeader(com.draroro.app.android.databinding.ViewHeaderBinding ViewHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.draroro.app.android.home.HomeViewModel viewModel = this.viewModel;
        // 0xC is the view model bit 0x4 or the full bit 0x8. After a plain setViewModel the flags
        // are 0x4: the headers get the new model and the listeners are left as they are.
        if ((dirtyFlags & 0xcL) != 0) {
            viewHeader.setViewModel(viewModel);
            viewHeaderWifipass.setViewModel(viewModel);
        }
        // Only a full invalidation reattaches the listeners. The listener objects never change,
        // and each one reads the current view model when tapped, so attaching them once is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.menuItemOne.setOnClickListener(mCallback3);
            this.menuItemTwo.setOnClickListener(mCallback1);
            this.menuItemThree.setOnClickListener(mCallback2);
            this.menuItemFour.setOnClickListener(mCallback5);
            this.menuItemFive.setOnClickListener(mCallback4);
        }
        // The headers' own pending bindings run after this binding has given them the view model,
        // so they see the new value in the same pass.
        executeBindingsOn(viewHeader);
        executeBindingsOn(viewHeaderWifipass);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Tap mapping: menu item two uses id 1, three uses 2, one uses 3, five uses 4 and four
        // uses 5. An id with no case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.draroro.app.android.home.HomeViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onConnectNetworkClick();
                }
                break;
            }
            case 2: {
                com.draroro.app.android.home.HomeViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMapClick();
                }
                break;
            }
            case 3: {
                com.draroro.app.android.home.HomeViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShareNetworkClick();
                }
                break;
            }
            case 4: {
                com.draroro.app.android.home.HomeViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLoyaltyClick();
                }
                break;
            }
            case 5: {
                com.draroro.app.android.home.HomeViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPaymentClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
