/*
 * Connects the register form to its RegisterViewModel and User through a bit set of dirty flags.
 * Each setter or observed change sets a bit and requests a rebind, and executeBindings later takes
 * and clears the bits under the lock and updates only the views that depend on them. Text flows
 * both ways: a new User fills the five inputs, and each edit writes back into that User through a
 * text watcher. The view model's loading LiveData drives the progress cover, and the two clickable
 * views reach the view model through numbered OnClickListener callbacks.
 */
package com.draroro.android.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draroro.android.module_login.BR;
import com.draroro.android.module_login.R;

/**
 * Binds RegisterViewModel and User to activity_register: the inputs write back to the user
 * (two-way), register submits it, and the progress cover follows the view model's loading.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.draroro.android.module_login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression take fixed slots after the bound ones,
        // contentLayout 9 and agreementText 10, which is why the bindings array has 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.agreementText, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers: each input's text is written back to the user, if one is set
    private final androidx.databinding.InverseBindingListener firstNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once watch has attached it, so the User holds the typed text
        // without any submit step; with no User set, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of user.firstName is user.setFirstName((String) text)
            if (mUser != null) mUser.setFirstName(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameInput));
        }
    };
    private final androidx.databinding.InverseBindingListener lastNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            if (mUser != null) mUser.setLastName(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameInput));
        }
    };
    private final androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            if (mUser != null) mUser.setEmail(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput));
        }
    };
    private final androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            if (mUser != null) mUser.setPassword(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput));
        }
    };
    private final androidx.databinding.InverseBindingListener passwordConfirmInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            if (mUser != null) mUser.setPasswordConfirm(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordConfirmInput));
        }
    };

    /**
     * mapBindings walks the inflated root and fills an 11-slot array, one slot per bound or
     * id-bearing view, which the private constructor casts into the typed fields.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: registerViewModel.loading (0), a LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.Button) bindings[6]
            );
        // Clearing the tags after lookup frees each view's tag; setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emailInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.loginText.setTag(null);
        this.passwordConfirmInput.setTag(null);
        this.passwordInput.setTag(null);
        this.progressLayout.setTag(null);
        this.registerButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.draroro.android.module_login.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.draroro.android.module_login.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x8, which passes every mask in
        // executeBindings, so the first pass also attaches the watchers and click listeners; no
        // later pass repeats that unless invalidateAll runs again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.registerViewModel == variableId) {
            setRegisterViewModel((com.draroro.android.module_login.register.RegisterViewModel) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.zenmemex.android.module_base.model.auth.user.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegisterViewModel(@Nullable com.draroro.android.module_login.register.RegisterViewModel RegisterViewModel) {
        // The field is stored before the flag so the rebind reads the new view model; flag 0x2
        // re-reads its loading LiveData and moves the observation to it.
        this.mRegisterViewModel = RegisterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.registerViewModel);
        super.requestRebind();
    }

    public void setUser(@Nullable com.zenmemex.android.module_base.model.auth.user.User User) {
        // Flag 0x4 refills all five inputs from the new User. Changes to the User's fields are not
        // observed, so setting them in code shows nothing until setUser is called again.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observed slot 0, the loading LiveData, is watched. Any change to it arrives as
        // BR._all and sets flag 0x1, which redraws only the progress cover.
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
        // Taking and zeroing the flags in one locked step means a setter running during the pass
        // sets fresh bits and gets its own later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.draroro.android.module_login.register.RegisterViewModel registerViewModel = mRegisterViewModel;
        com.zenmemex.android.module_base.model.auth.user.User user = mUser;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> registerViewModelLoading = null;
        boolean registerViewModelLoadingGetValue = false;

        // Mask 0xb covers loading changed (0x1), view model replaced (0x2) and full invalidate
        // (0x8). With no view model, the registration below is cleared and the value stays false.
        if ((dirtyFlags & 0xbL) != 0) {
                if (registerViewModel != null) {
                    // read registerViewModel.loading
                    registerViewModelLoading = registerViewModel.getLoading();
                }
                // Passing null drops any earlier observation, so an old view model's loading no
                // longer moves the cover. LiveData updates only arrive once a lifecycle owner is
                // set on the binding.
                updateLiveDataRegistration(0, registerViewModelLoading);
                // safeUnbox turns a null Boolean into false, so a LiveData with no value yet hides
                // the cover.
                if (registerViewModelLoading != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(registerViewModel.loading.getValue())
                    registerViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(registerViewModelLoading.getValue());
                }
        }
        // Mask 0xc fires on a new User (0x4) or a full invalidate (0x8); a null User empties every
        // input.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, user == null ? null : user.getEmail());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, user == null ? null : user.getFirstName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, user == null ? null : user.getLastName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordConfirmInput, user == null ? null : user.getPasswordConfirm());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, user == null ? null : user.getPassword());
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Example: the constructor sets 0x8, so the first pass attaches the five watchers and
            // both click listeners. A later setUser sets only 0x4, skips this block and keeps
            // them.
            watch(this.emailInput, emailInputandroidTextAttrChanged);
            watch(this.firstNameInput, firstNameInputandroidTextAttrChanged);
            watch(this.lastNameInput, lastNameInputandroidTextAttrChanged);
            watch(this.passwordConfirmInput, passwordConfirmInputandroidTextAttrChanged);
            watch(this.passwordInput, passwordInputandroidTextAttrChanged);
            // loginText sends source id 2 and registerButton sends source id 1;
            // _internalCallbackOnClick switches on these ids.
            this.loginText.setOnClickListener(mCallback2);
            this.registerButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: loading true gives VISIBLE; false, null or no view model gives GONE, which
            // collapses the cover.
            this.progressLayout.setVisibility(registerViewModelLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    private static void watch(android.widget.TextView view, androidx.databinding.InverseBindingListener listener) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(view, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, listener);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so clicks before setRegisterViewModel, or after it
        // is set to null, do nothing.
        com.draroro.android.module_login.register.RegisterViewModel registerViewModel = mRegisterViewModel;
        if (registerViewModel == null) {
            return;
        }
        switch(sourceId) {
            // Submits whatever User is current, which is null if setUser was never called; the
            // typed text is already in it through the watchers.
            case 1: {
                // registerViewModel.validateAndSubmit(user)
                registerViewModel.validateAndSubmit(mUser);
                break;
            }
            case 2: {
                // registerViewModel.onLoginClicked(callbackArg_0)
                registerViewModel.onLoginClicked(callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerViewModel.loading
        flag 1 (0x2L): registerViewModel
        flag 2 (0x4L): user
        flag 3 (0x8L): null
    flag mapping end*/
}
