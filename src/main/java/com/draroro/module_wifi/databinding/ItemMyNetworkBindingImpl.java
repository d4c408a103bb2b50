/*
 * Binds one saved-network list item. It copies an SSID object's name, location and MAC into three
 * text views, and copies user edits in those views back into the same object through its setters.
 * A click on the content view is forwarded to the adapter's showOptions. Setters record what
 * changed as bits in mDirtyFlags and request a rebind: 0x1 is the adapter, 0x2 the SSID and 0x4 a
 * full rebind. executeBindings later takes a snapshot of those bits, clears them, and updates only
 * the views the set bits cover.
 */
package com.draroro.module_wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draroro.module_wifi.BR;
import com.draroro.module_wifi.R;

public class ItemMyNetworkBindingImpl extends ItemMyNetworkBinding implements com.draroro.module_wifi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_view_network, 5);
        sViewsWithIds.put(R.id.tv_icon, 6);
        sViewsWithIds.put(R.id.rb_result, 7);
        sViewsWithIds.put(R.id.tv_num_ratings, 8);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The only click handler here. Its source id 1 makes clicks arrive at
     * _internalCallbackOnClick, which therefore never needs to inspect sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener locationListener = new androidx.databinding.InverseBindingListener() {
        // Fires when locationView's text changes and pushes the current text into the bound SSID.
        // When no SSID is bound, the edit is dropped and the view simply keeps the typed text.
        @Override
        public void onChange() {
            // Inverse of ssid.location
            //         is ssid.setLocation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(locationView);
            // ssid
            com.zenmemex.android.module_base.model.ssid.SSID ssid = mSsid;
            // ssid != null
            boolean ssidJavaLangObjectNull = false;

            ssidJavaLangObjectNull = (ssid) != (null);
            if (ssidJavaLangObjectNull) {
                ssid.setLocation(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the location listener, but it reads macView and writes through setMac.
     */
    private androidx.databinding.InverseBindingListener macListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ssid.mac
            //         is ssid.setMac((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(macView);
            // ssid
            com.zenmemex.android.module_base.model.ssid.SSID ssid = mSsid;
            // ssid != null
            boolean ssidJavaLangObjectNull = false;

            ssidJavaLangObjectNull = (ssid) != (null);
            if (ssidJavaLangObjectNull) {
                ssid.setMac(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern again: it reads nameView and writes through setName.
     */
    private androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ssid.name
            //         is ssid.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameView);
            // ssid
            com.zenmemex.android.module_base.model.ssid.SSID ssid = mSsid;
            // ssid != null
            boolean ssidJavaLangObjectNull = false;

            ssidJavaLangObjectNull = (ssid) != (null);
            if (ssidJavaLangObjectNull) {
                ssid.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Combined Long value
    private long mDirtyFlags = -1L;

    public ItemMyNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills nine slots with the views it finds.
        // The private constructor then casts each slot to its expected view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemMyNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. SSID values are read only when setSsid
        // runs or a full rebind happens, so later changes inside the same SSID object do not reach
        // the views until setSsid is called again.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.RatingBar) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
        );
        // Clearing these tags removes the markers used to locate the bound views during mapping.
        this.contentView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.locationView.setTag(null);
        this.macView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.draroro.module_wifi.generated.callback.OnClickListener(this, 1);
        // Schedules the first complete bind, which installs the text watchers and the click
        // handler and fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x4 on its own passes both the 0x6 text test
            // and the 0x4 listener test in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also true right after construction: mDirtyFlags starts at -1 and then holds 0x4 until
        // the first executeBindings clears it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Assigns a variable by id. It returns false for ids this layout does not declare, and a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.draroro.module_wifi.network_management.adapter.NetworkRecyclerViewAdapter) variable);
        }
        else if (BR.ssid == variableId) {
            setSsid((com.zenmemex.android.module_base.model.ssid.SSID) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable com.draroro.module_wifi.network_management.adapter.NetworkRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // No view reads the adapter during binding, because the click callback fetches
            // mAdapter at click time. So 0x1 matches neither the 0x6 nor the 0x4 test and causes
            // no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setSsid(@Nullable com.zenmemex.android.module_base.model.ssid.SSID Ssid) {
        this.mSsid = Ssid;
        synchronized (this) {
            // Example: flags 0x2 gives 0x2 & 0x6 = 0x2, so the three texts are reread and
            // rewritten. Meanwhile 0x2 & 0x4 = 0, so the watchers and click handler are not
            // reinstalled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ssid);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable slots exist (the constructor passed 0), so nothing
        // can report a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so a setter running mid-bind leaves
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // adapter
        com.draroro.module_wifi.network_management.adapter.NetworkRecyclerViewAdapter adapter = mAdapter;
        // ssid
        com.zenmemex.android.module_base.model.ssid.SSID ssid = mSsid;
        // ssid != null
        boolean ssidJavaLangObjectNull = false;
        // ssid.name
        java.lang.String ssidNetwork = null;
        // ssid.location
        java.lang.String ssidLocation = null;
        // ssid.mac
        java.lang.String ssidMac = null;

        ssidJavaLangObjectNull = (ssid) != (null);
        // With a null SSID the three strings stay null, so binding after setSsid(null) sets null
        // text on all three views.
        if ((dirtyFlags & 0x6L) != 0 && ssidJavaLangObjectNull) {
            ssidNetwork = ssid.getName();
            ssidLocation = ssid.getLocation();
            ssidMac = ssid.getMac();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are installed only on a full rebind. They read mSsid each time they fire,
            // so swapping the SSID later needs no reinstall.
            this.contentView.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.locationView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, locationListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.macView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, macListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When the shown text differs from the new value, setting it triggers the watcher
            // installed above, which writes the same value back into the SSID through its setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationView, ssidLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.macView, ssidMac);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, ssidNetwork);
        }
    }
    // callback impls
    // callback impl for 1: onClick ((null==adapter)?(null):(adapter::showOptions))
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ssid
        com.zenmemex.android.module_base.model.ssid.SSID ssid = mSsid;
        // adapter
        com.draroro.module_wifi.network_management.adapter.NetworkRecyclerViewAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // The SSID is passed as it stands at click time and may be null. Clicks before any adapter
        // is set are ignored.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
            adapter.showOptions(ssid);
        }
    }
}
