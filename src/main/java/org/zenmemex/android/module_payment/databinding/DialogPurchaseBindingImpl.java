/*
 * Connects the purchase dialog layout to a PurchaseDialogViewModel. The constructor collects the
 * views into a six-slot array, keeps the ones it needs, and creates two click callbacks with
 * source ids 1 and 2. Setting the view model marks flag 0x1 and requests a rebind. invalidateAll
 * marks only 0x2, and executeBindings attaches both listeners only when 0x2 is set, so a new view
 * model never reattaches them. A click goes through _internalCallbackOnClick, which reads the view
 * model at click time, so a view model set after binding still receives clicks.
 */
package org.zenmemex.android.module_payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmemex.android.module_payment.dialog.purchase.PurchaseDialogViewModel;

import org.zenmemex.android.module_payment.BR;
import org.zenmemex.android.module_payment.R;
import org.zenmemex.android.module_payment.generated.callback.OnClickListener;

/**
 * Binds dialog_purchase: a click on the start date (slot 1) goes to onDateClicked() and one on
 * the purchase button (slot 2) to onPurchaseClicked().
 */
public class DialogPurchaseBindingImpl extends DialogPurchaseBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views reached only by id get slot indexes 3 to 5 here, after the tagged slots: root (0),
        // date text (1) and purchase button (2).
        sViewsWithIds.put(R.id.purchase_layout, 3);
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.time_text, 5);
    }
    @NonNull
    private final android.widget.Button mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public DialogPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the three tagged views plus the three id-mapped views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.draroro.android.lib_base.view.loading.StatusView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        this.dateText.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on to pick the view
        // model method.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first binding pass, which is the pass that attaches the two listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings only
                // tests 0x2, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts
            // with every bit set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.purchaseDialogViewModel == variableId) {
            setPurchaseDialogViewModel((PurchaseDialogViewModel) variable);
            return true;
        }
        return false;
    }

    public void setPurchaseDialogViewModel(@Nullable PurchaseDialogViewModel PurchaseDialogViewModel) {
        this.mPurchaseDialogViewModel = PurchaseDialogViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings does not test it, so the scheduled pass
            // leaves every view unchanged.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.purchaseDialogViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so both listeners attach. After only a
        // setPurchaseDialogViewModel call the flags are 0x1, so nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dateText.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read into a local once so the null check and the call use the same reference. With no
        // view model the click is dropped.
        PurchaseDialogViewModel purchaseDialogViewModel = mPurchaseDialogViewModel;
        if (purchaseDialogViewModel == null) {
            return;
        }
        // Any source id other than 1 or 2 falls through and does nothing.
        switch(sourceId) {
            case 1:
                purchaseDialogViewModel.onDateClicked();
                break;
            case 2:
                purchaseDialogViewModel.onPurchaseClicked();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchaseDialogViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
