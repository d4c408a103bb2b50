/*
 * Wires an EmailViewModel into the email screen through a dirty-flag cycle: setters and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings later takes and
 * clears those bits and acts on them. The only view work is attaching one click listener to
 * tvResend, and its clicks come back through _internalCallbackOnClick. The model is looked up at
 * click time, so replacing it needs no listener change.
 */
package com.draroro.android.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draroro.android.module_login.BR;
import com.draroro.android.module_login.R;

/**
 * Binds EmailViewModel to activity_email: the resend link calls resendCode.
 */
public class ActivityEmailBindingImpl extends ActivityEmailBinding implements com.draroro.android.module_login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the id-only code input to slot 2 of the array mapBindings fills; slot 0 is the root
        // and slot 1 is tvResend.
        sViewsWithIds.put(R.id.digitEditText, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since the layout listens to no observable; this is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.draroro.android.lib_base.view.digitCodeView.DigitEditTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tvResend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.draroro.android.module_login.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 and replaces whatever was pending; executeBindings then
                // attaches the click listener on its next pass.
                mDirtyFlags = 0x2L;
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
        if (BR.emailViewModel == variableId) {
            setEmailViewModel((com.draroro.android.module_login.email.EmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmailViewModel(@Nullable com.draroro.android.module_login.email.EmailViewModel EmailViewModel) {
        this.mEmailViewModel = EmailViewModel;
        synchronized(this) {
            // Flag 0 is set, but executeBindings checks only flag 1 because no view reads the
            // model directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending flags under the same lock the setters use, so a flag
            // set during this pass waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvResend.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once into a local so the null check and the call see the same model;
        // with no model set, the click is dropped.
        com.draroro.android.module_login.email.EmailViewModel emailViewModel = mEmailViewModel;
        if (emailViewModel != null) {
            // emailViewModel.resendCode()
            emailViewModel.resendCode();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emailViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
