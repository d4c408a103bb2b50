/*
 * Ties the plan fragment layout to its binding by id only. The constructor maps four slots, the
 * root plus three id-mapped views, and hands the three views to the superclass. No expression
 * reads the plan view model, so setPlan only stores it and executeBindings only clears the dirty
 * flags. invalidateAll still schedules a pass, and its only visible effect is that
 * hasPendingBindings turns false.
 */
package org.zenmemex.android.module_payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmemex.android.module_payment.plan.PlanViewModel;

import org.zenmemex.android.module_payment.BR;
import org.zenmemex.android.module_payment.R;

/**
 * Binds fragment_plan. It has no expressions: the views are looked up by id (slots 1 to 3).
 */
public class FragmentPlanBindingImpl extends FragmentPlanBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.plan_list, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.empty_text, 3);
    }

    public FragmentPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root, and indexes 1 to 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit so hasPendingBindings reports true until the next pass clears
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.plan == variableId) {
            setPlan((PlanViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Neither sets a dirty flag nor requests a rebind, because nothing in executeBindings depends
     * on the plan.
     */
    public void setPlan(@Nullable PlanViewModel Plan) {
        this.mPlan = Plan;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flags is all that makes hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
