/*
 * Fills one history card from a LoyaltyHistory. setLoyaltyHistory raises bit 0x1 and asks for a
 * rebind, invalidateAll raises 0x8, and executeBindings takes and clears the bits under the lock
 * before copying description, points and date into the texts. The entry's fields are read with
 * get() at that moment only and are never registered. Their later changes therefore reach the card
 * only through another set or invalidateAll.
 */
package com.draroro.app.android.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draroro.app.android.loyalty.BR;
import com.draroro.app.android.loyalty.HistoryAdapter;
import com.draroro.app.android.loyalty.LoyaltyHistory;
import com.draroro.app.android.loyalty.R;

/**
 * Binds one history card's texts from loyaltyHistory.
 */
public class ItemLoyaltyAchievementBindingImpl extends ItemLoyaltyAchievementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card is absent from this map because it is the root, which mapBindings puts in slot
        // 0. The four ids take slots 1 to 4.
        sViewsWithIds.put(R.id.iv_achievement, 1);
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.tv_points, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
    }

    public ItemLoyaltyAchievementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLoyaltyAchievementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root card is itself one of the bound views here. Its tag is cleared through the
        // inherited field instead of a separate root field.
        this.cvAchievements.setTag(null);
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
        if (BR.loyaltyHistory == variableId) {
            setLoyaltyHistory((LoyaltyHistory) variable);
        }
        else if (BR.historyAdapter == variableId) {
            setHistoryAdapter((HistoryAdapter) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoyaltyHistory(@Nullable LoyaltyHistory LoyaltyHistory) {
        this.mLoyaltyHistory = LoyaltyHistory;
        synchronized(this) {
            // Setting the bit before requestRebind ensures the scheduled pass sees the new entry.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loyaltyHistory);
        super.requestRebind();
    }

    @Override
    public void setHistoryAdapter(@Nullable HistoryAdapter HistoryAdapter) {
        this.mHistoryAdapter = HistoryAdapter;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps any set that lands during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoyaltyHistory loyaltyHistory = mLoyaltyHistory;
        // Example: setLoyaltyHistory leaves 0x1, and 0x1 & 0x9 is nonzero, so all three texts are
        // written. A null entry skips the writes and leaves the previous texts on the card.
        if ((dirtyFlags & 0x9L) != 0 && loyaltyHistory != null) {
            TextViewBindingAdapter.setText(this.tvDescription, loyaltyHistory.description.get());
            TextViewBindingAdapter.setText(this.tvPoints, loyaltyHistory.points.get());
            TextViewBindingAdapter.setText(this.tvDate, loyaltyHistory.date.get());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
