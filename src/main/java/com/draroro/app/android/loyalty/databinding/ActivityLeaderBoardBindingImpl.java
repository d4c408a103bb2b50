/*
 * Connects the leaderboard layout once a LeaderBoardActivity handler is set. executeBindings
 * passes the handler to the pager through LeaderBoardViewModel.setHandler, then links the tabs to
 * that pager through setPager. The dirty bits are 0x2 for a new handler and 0x8 for a full
 * invalidate. setLeaderboard and setManager only store their values and request nothing. A pass
 * with no handler clears the flags without touching the views, so nothing is wired until
 * setHandler is called.
 */
package com.draroro.app.android.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.draroro.app.android.leaderboard.LeaderBoardActivity;
import com.draroro.app.android.leaderboard.LeaderBoardViewModel;
import com.draroro.app.android.loyalty.BR;

/**
 * Binds the leaderboard: bind:handler on the pager, then bind:pager on the tabs (both are
 * LeaderBoardViewModel's binding adapters), once a handler is set.
 */
public class ActivityLeaderBoardBindingImpl extends ActivityLeaderBoardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLeaderBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the tabs at 1 and the pager at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLeaderBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; the 0xa mask in executeBindings also covers
                // setHandler's 0x2.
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
        if (BR.leaderboard == variableId) {
            setLeaderboard((LeaderBoardViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((LeaderBoardActivity) variable);
        }
        else if (BR.manager == variableId) {
            setManager((FragmentManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeaderboard(@Nullable LeaderBoardViewModel Leaderboard) {
        this.mLeaderboard = Leaderboard;
    }

    @Override
    public void setHandler(@Nullable LeaderBoardActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets 0x2 and requests a rebind so the adapters run again with the new handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setManager(@Nullable FragmentManager Manager) {
        this.mManager = Manager;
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
        LeaderBoardActivity handler = mHandler;
        // 0xa covers 0x2 and 0x8. After construction the flags are 0x8. If that pass runs before
        // setHandler, the handler is null and nothing happens. setHandler then sets 0x2, and the
        // next pass wires both views.
        if ((dirtyFlags & 0xaL) != 0 && handler != null) {
            LeaderBoardViewModel.setHandler(this.viewPager, handler);
            // Comes after the pager has received its handler, so the tabs are linked to a pager
            // that is already set up by the first adapter.
            LeaderBoardViewModel.setPager(this.tabLayout, this.viewPager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
