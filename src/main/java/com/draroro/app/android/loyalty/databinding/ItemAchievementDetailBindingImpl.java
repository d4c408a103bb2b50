/*
 * Fills one achievement row from its Achievement. The item setter raises dirty bit 0x1 and asks
 * for a rebind, and invalidateAll raises 0x8. On the next frame, executeBindings copies and clears
 * the bits under the lock, then writes name, points and date when either bit is set. The adapter
 * and position are only stored and raise no bit, so changing them alone redraws nothing.
 */
package com.draroro.app.android.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draroro.app.android.achievement_list.AchievementListAdapter;
import com.draroro.app.android.loyalty.BR;
import com.draroro.app.android.loyalty.R;
import com.zenmemex.android.module_base.model.achievement.Achievement;

/**
 * Binds one achievement row: item.name, item.points and item.createdAt.
 */
public class ItemAchievementDetailBindingImpl extends ItemAchievementDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_badge, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_point, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_share, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAchievementDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root LinearLayout and slots 1 to 5 hold the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAchievementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view comes from the slot the id map gave it, in the base constructor's parameter
        // order. For example, tvDate comes from slot 4 and tvName from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and lies outside 0x1, which setItem uses. The 0x9
                // mask in executeBindings therefore matches either cause.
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
        if (BR.item == variableId) {
            setItem((Achievement) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((AchievementListAdapter) variable);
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
    public void setItem(@Nullable Achievement Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set before requestRebind so that the scheduled pass sees the new item.
            // notifyPropertyChanged then tells listeners of the item property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable AchievementListAdapter Adapter) {
        this.mAdapter = Adapter;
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
            // Copying and then zeroing the flags in one locked step keeps any bit set by a setter
            // during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Achievement item = mItem;
        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x9 is nonzero, so the texts
        // are written. With a null item nothing is written, and the views keep their earlier text.
        if ((dirtyFlags & 0x9L) != 0 && item != null) {
            TextViewBindingAdapter.setText(this.tvName, item.getName());
            // Points are turned into text by String.valueOf, so 120 is shown as "120".
            TextViewBindingAdapter.setText(this.tvPoint, String.valueOf(item.getPoints()));
            TextViewBindingAdapter.setText(this.tvDate, item.getCreatedAt());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
