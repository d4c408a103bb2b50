/*
 * Renders a PurchaseHistory through the status layout. setHistory and setStatus each store their
 * value, mark a dirty bit (0x1 or 0x2) and request a rebind. executeBindings then reads both
 * fields together and rewrites all five display views whenever any bit is set. The history
 * supplies the state code, days left and period bounds, while the StatusViewModel formats dates
 * and opens the recharge dialog. The button listener is attached only on the invalidateAll pass
 * (0x4), and each click looks up the current status view model.
 */
package org.zenmemex.android.module_payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draroro.tymonlibrary.BR;
import com.zenmemex.android.module_base.model.billing.PurchaseHistory;
import com.zenmemex.android.module_payment.status.StatusViewModel;

import org.zenmemex.android.module_payment.R;
import org.zenmemex.android.module_payment.generated.callback.OnClickListener;

/**
 * Binds fragment_status. Slot 1 shows the state (history.status 1 active, -1 expired, else none);
 * slot 2, shown only while active, holds days left (3) and the period formatted by
 * status.formatDate (4, 5); a click on the button (6) goes to status.openRechargeDialog().
 */
public class FragmentStatusBindingImpl extends FragmentStatusBinding implements OnClickListener.Listener {

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final View mboundView6;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, all found by layout tag with no id map: the root plus the six bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private FragmentStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (View) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView6 = (View) bindings[6];
        // Clears the tags on slots 1 to 6, the same views stored just above.
        for (int i = 1; i < 7; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the listener bit. This is safe because the first executeBindings
                // call tests 0x7, which includes 0x4, so the texts are written on that pass too.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (BR.history == variableId) {
            setHistory((PurchaseHistory) variable);
        } else if (BR.status == variableId) {
            setStatus((StatusViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setHistory(@Nullable PurchaseHistory History) {
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.history);
        super.requestRebind();
    }

    public void setStatus(@Nullable StatusViewModel Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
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
        PurchaseHistory history = mHistory;
        StatusViewModel status = mStatus;
        int historyStatus = 0;
        int historyDaysLeft = 0;
        long historyPurchaseStart = 0;
        long historyPurchaseEnd = 0;
        String statusFormatDateStart = null;
        String statusFormatDateEnd = null;
        // 0x7 covers all three bits, so the text views refresh on any change, including the
        // invalidateAll pass. Example: calling only setStatus gives 0x2, which still enters this
        // block and reformats both dates from the current history.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no history every value stays 0: the state reads none, days left shows 0, and
            // formatDate receives 0 for both bounds.
            if (history != null) {
                historyStatus = history.getStatus();
                historyDaysLeft = history.getDaysLeft();
                historyPurchaseStart = history.getPurchaseStart();
                historyPurchaseEnd = history.getPurchaseEnd();
            }
            // Formatting needs the status view model. Without it both period texts are set to
            // null, even when a history is present.
            if (status != null) {
                statusFormatDateStart = status.formatDate(historyPurchaseStart);
                statusFormatDateEnd = status.formatDate(historyPurchaseEnd);
            }
            // Example: status 1 picks the active string, -1 the expired string, and 0 or any other
            // value the none string.
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1.getResources().getString(
                    historyStatus == 1 ? R.string.payment_status_active
                    : historyStatus == -1 ? R.string.payment_status_expired : R.string.payment_status_none));
            // The period container is visible only for status 1. For expired, none or missing
            // history it is GONE, though its texts are still written.
            this.mboundView2.setVisibility(historyStatus == 1 ? View.VISIBLE : View.GONE);
            // Days left is passed as the format argument of the resource string.
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(R.string.payment_days_left, historyDaysLeft));
            TextViewBindingAdapter.setText(this.mboundView4, statusFormatDateStart);
            TextViewBindingAdapter.setText(this.mboundView5, statusFormatDateEnd);
        }
        // Only a full invalidation sets 0x4, so setHistory and setStatus never reattach the
        // listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView6.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no status view model the click is ignored. The source id is not checked because
        // this binding creates only one callback.
        StatusViewModel status = mStatus;
        if (status != null) {
            status.openRechargeDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): status
        flag 2 (0x4L): null
    flag mapping end*/
}
