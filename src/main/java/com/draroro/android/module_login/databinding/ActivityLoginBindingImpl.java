/*
 * Connects a LoginViewModel to the login screen through bit flags in mDirtyFlags: setters,
 * invalidateAll and changes to three observed ObservableBoolean fields set bits, and
 * executeBindings takes them and updates only the views whose bits are set. Bits 0 to 2 are the
 * observed fields, bit 3 is the model and bit 4 is a full refresh. Each observed field is checked
 * with its own bit plus bits 3 and 4, so a new model or a full refresh redoes it. Click listeners
 * are attached only on a full refresh and route by source id to the model current at click time.
 */
package com.draroro.android.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draroro.android.module_login.BR;
import com.draroro.android.module_login.R;

/**
 * Binds LoginViewModel to activity_login: the two text watchers, the clicks, the clear icons
 * (formFilled, loading) and the progress bar (isLoading).
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.draroro.android.module_login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views are found by id in slots 10 to 14 rather than by layout tag;
        // executeBindings never touches them, and their tags are not cleared below.
        sViewsWithIds.put(R.id.layoutHead, 10);
        sViewsWithIds.put(R.id.layoutEmail, 11);
        sViewsWithIds.put(R.id.layoutPassword, 12);
        sViewsWithIds.put(R.id.btnFacebook, 13);
        sViewsWithIds.put(R.id.btnGoogle, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 is the root, 1 to 9 are the tagged views and 10 to 14 are the id-only
        // views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: isLoading (0), formFilled (1), loading (2).
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tags mapBindings used to locate the bound views.
        this.btnLogin.setTag(null);
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.ivClearEmail.setTag(null);
        this.ivClearPassword.setTag(null);
        this.ivPasswordToggle.setTag(null);
        this.progressBar.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.tvSignUp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.draroro.android.module_login.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.draroro.android.module_login.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.draroro.android.module_login.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.draroro.android.module_login.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.draroro.android.module_login.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.draroro.android.module_login.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending flags with bit 4 alone; 0x10 is part of every mask in
                // executeBindings, so one pass after this redoes every view and attaches the click
                // listeners.
                mDirtyFlags = 0x10L;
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
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((com.draroro.android.module_login.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginViewModel(@Nullable com.draroro.android.module_login.login.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 3 is in every model-dependent mask (0x18, 0x19, 0x1a, 0x1c) but not in 0x10, so
            // a new model re-reads the watchers and observables without reattaching the click
            // listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications count, which is what ObservableBoolean sends when set;
        // the local field id picks the bit, e.g. formFilled as field 1 sets 1L << 1 = 0x2.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true tells the base class that a rebind is needed.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once; the locals below start null, so a missing model leaves them null
        // and the views fall back to GONE.
        com.draroro.android.module_login.login.LoginViewModel loginViewModel = mLoginViewModel;
        android.text.TextWatcher loginViewModelEmailTextWatcher = null;
        android.text.TextWatcher loginViewModelPasswordTextWatcher = null;
        androidx.databinding.ObservableBoolean loginViewModelIsLoading = null;
        androidx.databinding.ObservableBoolean loginViewModelFormFilled = null;
        androidx.databinding.ObservableBoolean loginViewModelLoading = null;

        // 0x18 is bit 3 or bit 4: the watchers depend only on the model, so a change to an
        // observable alone skips this block.
        if ((dirtyFlags & 0x18L) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.emailTextWatcher
                    loginViewModelEmailTextWatcher = loginViewModel.emailTextWatcher();
                    // read loginViewModel.passwordTextWatcher
                    loginViewModelPasswordTextWatcher = loginViewModel.passwordTextWatcher();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.isLoading()
                    loginViewModelIsLoading = loginViewModel.isLoading();
                }
                // Runs even when the model is null, so the old observable is released; a non-null
                // value is observed as field 0, and its later changes arrive in onFieldChange.
                updateRegistration(0, loginViewModelIsLoading);
        }
        // 0x1a is bits 1, 3 and 4. Example: formFilled set to true gives flags 0x2; 0x2 & 0x1a is
        // nonzero, while 0x2 & 0x19, 0x2 & 0x1c and 0x2 & 0x18 are zero, so only ivClearEmail's
        // visibility is refreshed.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.formFilled
                    loginViewModelFormFilled = loginViewModel.getFormFilled();
                }
                updateRegistration(1, loginViewModelFormFilled);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.loading
                    loginViewModelLoading = loginViewModel.getLoading();
                }
                updateRegistration(2, loginViewModelLoading);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnLogin.setOnClickListener(mCallback4);
            this.ivClearEmail.setOnClickListener(mCallback1);
            this.ivClearPassword.setOnClickListener(mCallback2);
            this.ivPasswordToggle.setOnClickListener(mCallback3);
            this.tvForgotPassword.setOnClickListener(mCallback5);
            this.tvSignUp.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both watchers go through the model's static bindTextChangedListener; with a null
            // model each view receives a null watcher.
            com.draroro.android.module_login.login.LoginViewModel.bindTextChangedListener(this.etEmail, loginViewModelEmailTextWatcher);
            com.draroro.android.module_login.login.LoginViewModel.bindTextChangedListener(this.etPassword, loginViewModelPasswordTextWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.progressBar.setVisibility(visibility(loginViewModelIsLoading));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.ivClearEmail.setVisibility(visibility(loginViewModelFormFilled));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.ivClearPassword.setVisibility(visibility(loginViewModelLoading));
        }
    }

    // read flag.get() ? View.VISIBLE : View.GONE
    private static int visibility(@Nullable androidx.databinding.ObservableBoolean flag) {
        // A null flag counts as false, so with no model the clear icons and the progress bar are
        // GONE.
        return flag != null && flag.get() ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once at click time; a click with no model set does nothing.
        com.draroro.android.module_login.login.LoginViewModel loginViewModel = mLoginViewModel;
        if (loginViewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // loginViewModel.onClearEmailClick()
                loginViewModel.onClearEmailClick();
                break;
            }
            case 2: {
                // loginViewModel.onClearPasswordClick()
                loginViewModel.onClearPasswordClick();
                break;
            }
            case 3: {
                // loginViewModel.onPasswordToggleClick()
                loginViewModel.onPasswordToggleClick();
                break;
            }
            case 4: {
                // loginViewModel.onLoginClick()
                loginViewModel.onLoginClick();
                break;
            }
            case 5: {
                // loginViewModel.onForgotPasswordClick()
                loginViewModel.onForgotPasswordClick();
                break;
            }
            case 6: {
                // loginViewModel.onSignUpClick(callbackArg_0)
                loginViewModel.onSignUpClick(callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.isLoading()
        flag 1 (0x2L): loginViewModel.formFilled
        flag 2 (0x4L): loginViewModel.loading
        flag 3 (0x8L): loginViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
