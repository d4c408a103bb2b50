/*
 * Binds one plan card. Each of the two setters stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings later takes and clears those bits so it refreshes only the
 * affected views. The plan supplies title and price, and the adapter's validUntil LiveData
 * supplies the selected text. That LiveData is observed as local field 0, so a change in its value
 * marks bit 0 dirty. Edits to the texts flow back into the plan or the LiveData through three
 * inverse listeners, and a tap on the subscribe button goes to adapter.onPlanClicked with the
 * current plan.
 */
package org.zenmemex.android.module_payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmemex.android.module_base.model.product_plan.ProductPlan;
import com.zenmemex.android.module_payment.plan.PlanRecyclerViewAdapter;

import org.zenmemex.android.module_payment.BR;
import org.zenmemex.android.module_payment.R;
import org.zenmemex.android.module_payment.generated.callback.OnClickListener;

public class ItemPlanBindingImpl extends ItemPlanBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no expressions are found by id. Their numbers are slots 5 to 7
        // of the bindings array, after slots 0 to 4 that the constructor takes for the bound
        // views.
        sViewsWithIds.put(R.id.cv_plan, 5);
        sViewsWithIds.put(R.id.cv_price, 6);
        sViewsWithIds.put(R.id.iv_background, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cvRoot;
    @NonNull
    private final android.widget.TextView tvTitle;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an 8-slot array indexed by the
        // slots that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the validUntil LiveData at
        // index 0. Slots map to base-class parameters by position, so tvSelected comes from slot 4
        // and tvPrice from slot 3.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.subscribeButton.setTag(null);
        this.cvRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cvRoot.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvSelected.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks the binding dirty before any variable is set, so the first executeBindings also
        // attaches the click listener and the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone refreshes everything, because both masks in executeBindings include
                // it: 0xa = 0x8|0x2 and 0xd = 0x8|0x4|0x1.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the setters and executeBindings use, so a
            // flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than plan or adapter, so the caller knows the variable
        // was not taken. Passing an object of the wrong type throws ClassCastException at the
        // cast.
        if (BR.plan == variableId) {
            setPlan((ProductPlan) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((PlanRecyclerViewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlan(@Nullable ProductPlan Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            // Bit 1 marks the plan as changed. Flags from several setter calls accumulate until
            // executeBindings reads them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }
    public void setAdapter(@Nullable PlanRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 2 marks the adapter as changed. It is part of mask 0xd, so the LiveData
            // registration is redone for the new adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the validUntil LiveData registered in executeBindings, is observed;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onAdapterDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onAdapterDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> AdapterData, int fieldId) {
        // Sets bit 0 only for a whole-object notification (BR._all). Returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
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
        // Taking and clearing the flags under the lock means flags set during this pass are kept
        // for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String planPrice = null;
        ProductPlan plan = mPlan;
        java.lang.String planPlanTitle = null;
        PlanRecyclerViewAdapter adapter = mAdapter;
        java.lang.String adapterValidUntilGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> adapterValidUntil = null;
        // For example, setPlan leaves 0x2, and 0x2 & 0xa is nonzero, so title and price are read
        // again. A null plan leaves both values null, which clears the two texts.
        if ((dirtyFlags & 0xaL) != 0) {
            if (plan != null) {
                // read plan.planTitle
                planPlanTitle = plan.getPlanTitle();
                // read plan.price
                planPrice = plan.getPrice();
            }
        }
        // Registering a null LiveData at index 0 drops the earlier observation, so clearing or
        // replacing the adapter stops updates from its old LiveData.
        if ((dirtyFlags & 0xdL) != 0) {
            if (adapter != null) {
                // read adapter.validUntil
                adapterValidUntil = adapter.getValidUntil();
            }
            updateLiveDataRegistration(0, adapterValidUntil);


            if (adapterValidUntil != null) {
                // read adapter.validUntil.getValue()
                adapterValidUntilGetValue = adapterValidUntil.getValue();
            }
        }
        // Listeners are attached only on full invalidation. They read mAdapter and mPlan when they
        // fire, so later variable changes need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.subscribeButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, null, null, null, titleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSelected, null, null, null, selectedandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPrice, null, null, null, priceandroidTextAttrChanged);
        }
        // TextViewBindingAdapter.setText skips text that is unchanged, so a value that an inverse
        // listener has just stored back does not start another round.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, planPlanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, planPrice);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelected, adapterValidUntilGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter
        PlanRecyclerViewAdapter adapter = mAdapter;
        // plan
        ProductPlan plan = mPlan;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;



        // The plan is passed even when it is null. Only a missing adapter suppresses the click,
        // and sourceId is not checked because there is only one callback.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {


            adapter.onPlanClicked(plan);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener titleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies tvTitle's text into the current plan on each change; if there is no plan, the
        // edit is dropped.
        @Override
        public void onChange() {
            // Inverse of plan.planTitle
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // plan != null
            boolean planJavaLangObjectNull = false;
            // plan
            ProductPlan plan = mPlan;



            planJavaLangObjectNull = (plan) != (null);
            if (planJavaLangObjectNull) {




                plan.setPlanTitle(((java.lang.String) (callbackArg0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener selectedandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes tvSelected's text into validUntil, which must be a MutableLiveData or the cast
        // throws. setValue then notifies observer 0, which sets bit 0 and rebinds tvSelected with
        // the same text.
        @Override
        public void onChange() {
            // Inverse of adapter.validUntil: the text is written back into the LiveData
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSelected);
            // localize variables for thread safety
            // adapter.validUntil
            androidx.lifecycle.LiveData<java.lang.String> adapterValidUntil = null;
            // adapter != null
            boolean adapterJavaLangObjectNull = false;
            // adapter != null ? adapter.validUntil : null
            androidx.lifecycle.LiveData<java.lang.String> adapterValidUntilOrNull = null;
            // adapter
            PlanRecyclerViewAdapter adapter = mAdapter;



            // With a null adapter, adapterValidUntil stays null and nothing is written.
            adapterJavaLangObjectNull = (adapter) == (null);
            if (adapterJavaLangObjectNull) {
                adapterValidUntilOrNull = ((androidx.lifecycle.MutableLiveData<java.lang.String>) (null));
            }
            else {
                adapterValidUntilOrNull = adapter.getValidUntil();

                adapterValidUntil = adapterValidUntilOrNull;
            }
            if (adapterValidUntil != null) {
                ((androidx.lifecycle.MutableLiveData<java.lang.String>)adapterValidUntil).setValue(((java.lang.String) (callbackArg0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener priceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies tvPrice's text into the current plan's price, and drops the edit when the plan is
        // null.
        @Override
        public void onChange() {
            // Inverse of plan.price
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPrice);
            // localize variables for thread safety
            // plan != null
            boolean planJavaLangObjectNull = false;
            // plan
            ProductPlan plan = mPlan;



            planJavaLangObjectNull = (plan) != (null);
            if (planJavaLangObjectNull) {




                plan.setPrice(((java.lang.String) (callbackArg0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter.validUntil
        flag 1 (0x2L): plan
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
