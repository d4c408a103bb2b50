/*
 * Keeps the points card in step with a LoyaltyViewModel. setLoyalty raises bit 0x4, and each
 * ObservableField change arrives in onFieldChange and raises 0x1 or 0x2. Each rebind re-registers
 * both fields of the current model before writing their values. Unlike the row bindings,
 * executeBindings ignores which bits were set and rewrites both texts on every pass.
 */
package com.draroro.app.android.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draroro.app.android.loyalty.BR;
import com.draroro.app.android.loyalty.LoyaltyViewModel;
import com.draroro.app.android.loyalty.R;

/**
 * Binds the points card to loyalty.userName (local field 0) and loyalty.points (local field 1).
 */
public class LayoutLoyaltyCardBindingImpl extends LayoutLoyaltyCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_name, 1);
        sViewsWithIds.put(R.id.tv_total_points, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutLoyaltyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutLoyaltyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: slot 0 for userName and slot 1 for points, matching the
        // ids passed to updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.loyalty == variableId) {
            setLoyalty((LoyaltyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoyalty(@Nullable LoyaltyViewModel Loyalty) {
        this.mLoyalty = Loyalty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loyalty);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An ObservableField reports its own set() with the id BR._all, so any other id is not a
        // value change of a watched field.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Example: loyalty.points.set("250") arrives here as local field 1, raises 0x2 and
            // returns true. That return asks for a rebind, which then shows "250".
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        LoyaltyViewModel loyalty = mLoyalty;
        // With no model both fields are null. updateRegistration then drops any earlier listeners,
        // and both texts receive null, which empties them.
        ObservableField<String> userName = loyalty == null ? null : loyalty.userName;
        ObservableField<String> points = loyalty == null ? null : loyalty.points;
        // Re-registering on every pass moves the listeners to the new model's fields whenever
        // setLoyalty has swapped the model.
        updateRegistration(0, userName);
        updateRegistration(1, points);
        TextViewBindingAdapter.setText(this.tvUserName, userName == null ? null : userName.get());
        TextViewBindingAdapter.setText(this.tvTotalPoints, points == null ? null : points.get());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
