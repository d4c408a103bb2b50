/*
 * Binds one nearby-network list item to a NearbyNetwork whose fields are data-binding observables.
 * Six of those fields are watched through registration slots 0 to 5, so a change inside the
 * network redraws only the views that depend on that field. Edits in two text views are written
 * back into channelText and securityType. A click on the content view calls the adapter's
 * onItemClick with the network and position. Dirty bits 0x1 to 0x20 track the six slots, 0x40
 * position, 0x80 network, 0x100 adapter and 0x200 a full rebind.
 */
package com.draroro.module_wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draroro.module_wifi.BR;
import com.draroro.module_wifi.R;

public class ItemNearbyNetworkBindingImpl extends ItemNearbyNetworkBinding implements com.draroro.module_wifi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_info, 8);
    }
    /**
     * Single click handler for contentView. Source id 1 routes every click to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener titleListener = new androidx.databinding.InverseBindingListener() {
        // Copies the text of the view named title into network.channelText, and does nothing if
        // the network or its channelText is null. Setting that observable notifies slot 0, which
        // marks 0x1, so the next bind writes the same string back to title.
        @Override
        public void onChange() {
            // Inverse of network.channelText
            //         is network.channelText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(title);
            // network != null
            boolean networkJavaLangObjectNull = false;
            // network
            com.draroro.module_wifi.domain.NearbyNetwork network = mNetwork;
            // network.channelText != null
            boolean networkChannelTextJavaLangObjectNull = false;
            // network.channelText
            androidx.databinding.ObservableField<java.lang.String> networkChannelText = null;

            networkJavaLangObjectNull = (network) != (null);
            if (networkJavaLangObjectNull) {
                networkChannelText = network.channelText;
                networkChannelTextJavaLangObjectNull = (networkChannelText) != (null);
                if (networkChannelTextJavaLangObjectNull) {
                    networkChannelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener subtitleListener = new androidx.databinding.InverseBindingListener() {
        // Reads titleView, not a view with a subtitle name, and stores its text in
        // network.securityType. The store is skipped when the network or the field is null. The
        // observable's notification then marks 0x20 through slot 5.
        @Override
        public void onChange() {
            // Inverse of network.securityType
            //         is network.securityType.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleView);
            // network != null
            boolean networkJavaLangObjectNull = false;
            // network
            com.draroro.module_wifi.domain.NearbyNetwork network = mNetwork;
            // network.securityType != null
            boolean networkSecurityTypeJavaLangObjectNull = false;
            // network.securityType
            androidx.databinding.ObservableField<java.lang.String> networkSecurityType = null;

            networkJavaLangObjectNull = (network) != (null);
            if (networkJavaLangObjectNull) {
                networkSecurityType = network.securityType;
                networkSecurityTypeJavaLangObjectNull = (networkSecurityType) != (null);
                if (networkSecurityTypeJavaLangObjectNull) {
                    networkSecurityType.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Combined Long value
    private long mDirtyFlags = -1L;

    public ItemNearbyNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the item's views into nine slots, and the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemNearbyNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots. It matches the cases 0 to 5 in onFieldChange
        // and the six updateRegistration calls in executeBindings.
        super(bindingComponent, root, 6
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        this.contentView.setTag(null);
        this.cardView.setTag(null);
        this.visibleView.setTag(null);
        this.iconView.setTag(null);
        this.networkStatus.setTag(null);
        this.title.setTag(null);
        this.networkSignal.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.draroro.module_wifi.generated.callback.OnClickListener(this, 1);
        // Requests the first full bind, which installs listeners and registers the network's
        // observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x200. A full rebind therefore rereads
            // all six observables, re-registers them and reinstalls the click handler and text
            // watchers.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true from construction until the first bind, since mDirtyFlags starts at -1 and
            // then holds 0x200.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids. For position, the (int) cast unboxes an Integer, so a
        // null or non-Integer value throws instead of being ignored.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.network == variableId) {
            setNetwork((com.draroro.module_wifi.domain.NearbyNetwork) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.draroro.module_wifi.nearby.NearbyAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Position is read only by the click callback. 0x40 appears in no executeBindings
            // mask, so changing it alone updates no view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setNetwork(@Nullable com.draroro.module_wifi.domain.NearbyNetwork Network) {
        this.mNetwork = Network;
        synchronized (this) {
            // 0x80 is part of every field mask (0x281 to 0x2a0). A new network therefore rereads
            // all six fields and moves each registration from the old network's observables to the
            // new one's.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.network);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.draroro.module_wifi.nearby.NearbyAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Like position, the adapter is used only when a click happens, so 0x100 triggers no
            // view work.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls, not the method names: 0 channelText, 1
        // iconResId, 2 selected, 3 statusText, 4 visible, 5 securityType. A true result tells the
        // base binding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSignal((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only a change reported under BR._all marks the bit. Any other fieldId returns false and
        // leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 feeds mask 0x281, which rereads channelText and rewrites the view named
                // title.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 watches iconResId. Its bit 0x2 feeds mask 0x282, which redraws iconView.
     */
    private boolean onChangeSignal(androidx.databinding.ObservableInt Signal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 watches selected. Its bit 0x4 feeds mask 0x284, which recomputes networkSignal's
     * visibility.
     */
    private boolean onChangeExpanded(androidx.databinding.ObservableBoolean Expanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 watches statusText. Its bit 0x8 feeds mask 0x288, which rewrites networkStatus.
     */
    private boolean onChangeDetail(androidx.databinding.ObservableField<java.lang.String> Detail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 watches visible. Its bit 0x10 feeds mask 0x290, which toggles visibleView.
     */
    private boolean onChangeVisible(androidx.databinding.ObservableBoolean Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 watches securityType. Its bit 0x20 feeds mask 0x2a0, which rewrites titleView.
     */
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a field change arriving during binding sets
            // new bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // network
        com.draroro.module_wifi.domain.NearbyNetwork network = mNetwork;
        // adapter
        com.draroro.module_wifi.nearby.NearbyAdapter adapter = mAdapter;
        // position
        int position = mPosition;
        // network.channelText
        androidx.databinding.ObservableField<java.lang.String> networkChannelText = null;
        // network.channelText.get()
        java.lang.String networkChannelTextGet = null;
        // network.securityType != null
        boolean networkSecurityTypeJavaLangObjectNull = false;
        // network != null
        boolean networkJavaLangObjectNull = false;
        // network.iconResId.get()
        int networkIconResId = 0;
        // network.selected.get()
        boolean networkSelectedGet = false;
        // network.visible
        androidx.databinding.ObservableBoolean networkVisible = null;
        // network.statusText
        androidx.databinding.ObservableField<java.lang.String> networkStatusText = null;
        // network.iconResId
        androidx.databinding.ObservableInt networkIconResId_0 = null;
        // network.selected
        androidx.databinding.ObservableBoolean networkSelected = null;
        // network.visible.get()
        boolean networkVisibleGet = false;
        // network.statusText.get()
        java.lang.String networkStatusTextGet = null;
        // network.securityType
        androidx.databinding.ObservableField<java.lang.String> networkSecurityType = null;
        // network.securityType.get()
        java.lang.String networkSecurityTypeGet = null;
        // network.selected.get() ? View.GONE : View.VISIBLE
        int boolean_View_GONE_View_VISIBLE = 0;
        // network != null
        networkJavaLangObjectNull = (network) != (null);
        // 0x2bf is 0x200 | 0x80 | 0x3f, the union of all field masks. A change to position or
        // adapter alone (0x40 or 0x100) skips every read below.
        if ((dirtyFlags & 0x2bfL) != 0) {
            // Example: channelText.set marks 0x1. Then 0x1 & 0x281 is nonzero, while 0x1 masked
            // with 0x282, 0x284, 0x288, 0x290 or 0x2a0 is zero, so only title is refreshed.
            if ((dirtyFlags & 0x281L) != 0) {
                if (networkJavaLangObjectNull) {
                    // read network.channelText
                    networkChannelText = network.channelText;
                }
                // This runs even when the observable is null. Registering null drops the listener
                // held on the previous network's field, so an old network no longer marks this
                // item dirty.
                updateRegistration(0, networkChannelText);
                if ((networkChannelText) != (null)) {
                    // read network.channelText.get()
                    networkChannelTextGet = networkChannelText.get();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                if (networkJavaLangObjectNull) {
                    // read network.iconResId
                    networkIconResId_0 = network.iconResId;
                }
                // Same slot handling for iconResId. When the network or field is missing, the
                // resource id stays 0 and 0 is what setSrc receives.
                updateRegistration(1, networkIconResId_0);
                if ((networkIconResId_0) != (null)) {
                    // read network.iconResId.get()
                    networkIconResId = networkIconResId_0.get();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                if (networkJavaLangObjectNull) {
                    // read network.selected
                    networkSelected = network.selected;
                }
                // When selected is missing, networkSelectedGet stays false, which later shows
                // networkSignal.
                updateRegistration(2, networkSelected);
                if ((networkSelected) != (null)) {
                    // read network.selected.get()
                    networkSelectedGet = networkSelected.get();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                if (networkJavaLangObjectNull) {
                    // read network.statusText
                    networkStatusText = network.statusText;
                }
                // A missing statusText leaves the string null, so networkStatus gets null text.
                updateRegistration(3, networkStatusText);
                if ((networkStatusText) != (null)) {
                    // read network.statusText.get()
                    networkStatusTextGet = networkStatusText.get();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                if (networkJavaLangObjectNull) {
                    // read network.visible
                    networkVisible = network.visible;
                }
                // A missing visible observable leaves networkVisibleGet false, which hides
                // visibleView.
                updateRegistration(4, networkVisible);
                if ((networkVisible) != (null)) {
                    // read network.visible.get()
                    networkVisibleGet = networkVisible.get();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                if (networkJavaLangObjectNull) {
                    // read network.securityType
                    networkSecurityType = network.securityType;
                }
                // With no securityType, titleView receives null text on the next write.
                updateRegistration(5, networkSecurityType);
                // read network.securityType != null
                networkSecurityTypeJavaLangObjectNull = (networkSecurityType) != (null);
                if (networkSecurityTypeJavaLangObjectNull) {
                    // read network.securityType.get()
                    networkSecurityTypeGet = networkSecurityType.get();
                }
            }
            if (((dirtyFlags & 0x284L) != 0)) {
                if (networkSelectedGet) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if (((dirtyFlags & 0x290L) != 0)) {
                if (networkVisibleGet) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Selected hides the signal view: true gives GONE, while false or a missing field
            // gives VISIBLE.
            if (((dirtyFlags & 0x284L) != 0)) {
                // read network.selected.get() ? View.GONE : View.VISIBLE
                boolean_View_GONE_View_VISIBLE = (networkSelectedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The click handler and both watchers are installed only on a full rebind. They read
            // mNetwork, mPosition and mAdapter when they fire, so replacing those values needs no
            // reinstall.
            this.contentView.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.title, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subtitleListener);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // This is the opposite sense to networkSignal: visible true shows visibleView, and
            // false or missing hides it with GONE.
            this.visibleView.setVisibility(networkVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // Hands iconView and the resource id (0 when unavailable) to the static
            // NearbyNetwork.setSrc.
            com.draroro.module_wifi.domain.NearbyNetwork.setSrc(this.iconView, networkIconResId);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkStatus, networkStatusTextGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // When the shown text changes, the title watcher fires and stores the same value back
            // into channelText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, networkChannelTextGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            this.networkSignal.setVisibility(boolean_View_GONE_View_VISIBLE);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // titleView shows securityType, the same field its watcher subtitleListener writes
            // back to.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, networkSecurityTypeGet);
        }
    }
    // callback impls
    // callback impl for 1: adapter.onItemClick(network, position)
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // network
        com.draroro.module_wifi.domain.NearbyNetwork network = mNetwork;
        // position
        int position = mPosition;
        // adapter
        com.draroro.module_wifi.nearby.NearbyAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;

        // The network may be null, and position is whatever setPosition last stored (0 if it was
        // never called). Clicks are ignored until an adapter is set.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
            adapter.onItemClick(network, position);
        }
    }
}
