/*
 * Wires an achievement list layout to AchievementListViewModel. mDirtyFlags records what changed:
 * 0x1 when the observed hasData LiveData fires, 0x2 when the view model is replaced, and 0x4 for a
 * full invalidate. executeBindings takes and clears the flags under the lock, re-registers
 * hasData, and sets the empty text's visibility on every pass. It attaches the title's click
 * listener only on a full invalidate. Title clicks reach _internalCallbackOnClick through
 * mCallback1 and go to onBackClicked when a view model is set.
 */
package com.draroro.app.android.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.draroro.app.android.achievement_list.AchievementListViewModel;
import com.draroro.app.android.loyalty.BR;
import com.draroro.app.android.loyalty.R;

/**
 * Binds the achievement list: the empty text shows while viewModel.hasData (local field 0) is
 * false; the title calls viewModel.onBackClicked.
 */
public class ActivityAchievementListBindingImpl extends ActivityAchievementListBinding implements com.draroro.app.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression take slots 2 and 3 of the bindings array. The
        // root is slot 0 and the title is slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAchievementListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the layout, using the slots above and the binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAchievementListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the hasData LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags the layout used to locate these views.
        this.mboundView0.setTag(null);
        this.tvAchievementTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.draroro.app.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is still enough, because visibility is
                // refreshed on every pass.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((AchievementListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AchievementListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model; the next pass re-reads hasData from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to local field 0 reported as BR._all counts. Returning true makes the base
        // class rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AchievementListViewModel viewModel = mViewModel;
        // A null view model or a null LiveData unregisters slot 0. hasData holding null or false
        // also counts as no data, so the empty text shows.
        MutableLiveData<Boolean> hasData = viewModel == null ? null : viewModel.getHasData();
        updateLiveDataRegistration(0, hasData);
        boolean showData = hasData != null && Boolean.TRUE.equals(hasData.getValue());
        this.tvEmpty.setVisibility(showData ? View.GONE : View.VISIBLE);
        // mCallback1 never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvAchievementTitle.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this binding registers only one callback, id 1.
        AchievementListViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
