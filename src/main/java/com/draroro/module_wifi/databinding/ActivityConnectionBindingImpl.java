/*
 * Maps the inflated connection layout to its views and copies the view model's ssid and mac into
 * the two text views. setConnection and invalidateAll record changes in a bit mask under the
 * object lock and request a rebind. executeBindings later takes and clears that mask in one locked
 * step, then reads whatever view model is current. hasPendingBindings reports whether any bit is
 * still set.
 */
package com.draroro.module_wifi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draroro.module_wifi.BR;
import com.draroro.module_wifi.R;

/**
 * Binds activity_connection: the two texts show connection.ssid and connection.mac. Dirty bits:
 * 0x1 connection, 0x2 full rebind.
 */
public class ActivityConnectionBindingImpl extends ActivityConnectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the rating bar is found by id, at index 3. Indices 1 and 2 are the text views with
        // binding expressions, located through their binding tags, and index 0 is the root.
        sViewsWithIds.put(R.id.rb_connection, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Combined Long value
    private long mDirtyFlags = -1L;

    public ActivityConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout, the two text views and the rating bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RatingBar) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags the layout used to locate these views, since mapping is done.
        this.mboundView0.setTag(null);
        this.tvConnectionSsid.setTag(null);
        this.tvConnectionMac.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the texts are written on the first pass even if no view model is
        // ever set.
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
        if (BR.connection == variableId) {
            setConnection((com.draroro.module_wifi.connection.ConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConnection(@Nullable com.draroro.module_wifi.connection.ConnectionViewModel Connection) {
        // The field is assigned before the dirty bit is set, so the rebind requested below reads
        // the new value.
        this.mConnection = Connection;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.connection);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.draroro.module_wifi.connection.ConnectionViewModel connection = mConnection;
        // connection.ssid
        java.lang.String connectionSsid = null;
        // connection.mac
        java.lang.String connectionMac = null;
        // Mask 0x3 matches either a new view model or a full rebind. With a null view model both
        // strings stay null and the texts are cleared; for example, dirtyFlags 0x2 with connection
        // null sets both text views to null.
        if ((dirtyFlags & 0x3L) != 0 && connection != null) {
            connectionSsid = connection.getSsid();
            connectionMac = connection.getMac();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectionSsid, connectionSsid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectionMac, connectionMac);
        }
    }
}
