/*
 * Connects the payment screen's close button to PaymentViewModel. The constructor maps two slots
 * and builds a single OnClickListener that calls back into this binding. executeBindings attaches
 * it on the full pass (bit 0x2), and _internalCallbackOnClick looks up mPaymentViewModel at click
 * time. setPaymentViewModel stores the model, sets bit 0x1 under the lock and requests a rebind.
 */
package org.zenmemex.android.module_payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmemex.android.module_payment.payment.PaymentViewModel;

import org.zenmemex.android.module_payment.BR;
import org.zenmemex.android.module_payment.generated.callback.OnClickListener;

/**
 * Binds activity_payment: slot 1 is the close button, whose click goes to onCloseClicked().
 */
public class ActivityPaymentBindingImpl extends ActivityPaymentBinding implements OnClickListener.Listener {

    @NonNull
    private final android.view.View mboundView1;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots, no included layouts and no id table: only the root and the close view are
        // reached.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Built after the fields and before invalidateAll, so the first pass attaches a ready
        // listener.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops nothing, since executeBindings tests only 0x2.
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
        // Other ids return false, as this layout has no other variable.
        if (BR.paymentViewModel == variableId) {
            setPaymentViewModel((PaymentViewModel) variable);
            return true;
        }
        return false;
    }

    public void setPaymentViewModel(@Nullable PaymentViewModel PaymentViewModel) {
        // Needs no rebind to reach the click, which reads this field directly when it fires.
        this.mPaymentViewModel = PaymentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paymentViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so a flag set during binding starts another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener never changes, so it is attached on the full pass only.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because there is only one callback; with no model set, the click
        // is dropped.
        PaymentViewModel paymentViewModel = mPaymentViewModel;
        if (paymentViewModel != null) {
            paymentViewModel.onCloseClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
