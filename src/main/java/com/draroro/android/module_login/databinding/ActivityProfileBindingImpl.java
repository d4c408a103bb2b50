/*
 * Connects a ProfileViewModel to the profile form in both directions, driven by mDirtyFlags. Bit 0
 * marks a change in userLiveData, which is observed as field 0; bit 1 marks a new model; bit 2
 * marks a full refresh. Any of the three makes a pass refill five text views from the current
 * user. Only bit 2 attaches the six click listeners and the five text watchers that copy edits
 * back onto that same User. Clicks and edits look up mViewModel when they fire, not when they are
 * attached.
 */
package com.draroro.android.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draroro.android.module_login.BR;
import com.draroro.android.module_login.R;
import com.zenmemex.android.module_base.model.auth.user.User;

/**
 * Binds ProfileViewModel to activity_profile: the user in userLiveData fills the fields, and edits
 * of names, gender, birthdate and community are written back to it (two-way); the clicks go to the
 * view model.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding implements com.draroro.android.module_login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The picker and phone field are found by id in slots 9 and 10 and take no part in the
        // bindings below.
        sViewsWithIds.put(R.id.countryCodePicker, 9);
        sViewsWithIds.put(R.id.phoneText, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners: 1 back, 2 avatar, 3 gender, 4 birthdate, 5 community, 6 save
    @Nullable
    private final android.view.View.OnClickListener[] mCallbacks = new android.view.View.OnClickListener[7];
    // Inverse Binding Event Handlers: each field's text goes back to the loaded user, if any
    private final androidx.databinding.InverseBindingListener firstNameTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userLiveData.getValue().firstName
            User user = user();
            // Writes into the User object held by the LiveData without calling setValue, so
            // LiveData observers are not told of the edit; with no user loaded, the text is
            // dropped.
            if (user != null) user.setFirstName(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameText));
        }
    };
    private final androidx.databinding.InverseBindingListener lastNameTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            User user = user();
            if (user != null) user.setLastName(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameText));
        }
    };
    private final androidx.databinding.InverseBindingListener genderTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            User user = user();
            if (user != null) user.setGender(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(genderText));
        }
    };
    private final androidx.databinding.InverseBindingListener birthdateTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            User user = user();
            if (user != null) user.setBirthdate(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(birthdateText));
        }
    };
    private final androidx.databinding.InverseBindingListener communityTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            User user = user();
            if (user != null) user.setCommunity(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(communityText));
        }
    };

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 8 are the tagged views, and 9 and 10 are the id-only
        // picker and phone field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: viewModel.userLiveData (0), a LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.hbb20.CountryCodePicker) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Button) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage.setTag(null);
        this.backButton.setTag(null);
        this.birthdateText.setTag(null);
        this.communityText.setTag(null);
        this.firstNameText.setTag(null);
        this.genderText.setTag(null);
        this.lastNameText.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        for (int i = 1; i < mCallbacks.length; i++) {
            mCallbacks[i] = new com.draroro.android.module_login.generated.callback.OnClickListener(this, i);
        }
        invalidateAll();
    }

    @Nullable
    private User user() {
        // Null when no model is set or the LiveData holds no value yet, so the inverse listeners
        // skip the write.
        return mViewModel == null ? null : mViewModel.getUserLiveData().getValue();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone; it is also inside the 0x7 mask, so a full refresh refills the text
                // as well as attaching listeners and watchers.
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
            setViewModel((com.draroro.android.module_login.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.draroro.android.module_login.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 re-reads userLiveData from the new model and refills the text, but leaves the
            // listeners and watchers in place, since they read mViewModel when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the LiveData, is observed, and its value changes arrive here with BR._all.
        // Example: a new user posted to userLiveData sets 0x1; 0x1 & 0x7 refreshes the texts,
        // while 0x1 & 0x4 is zero, so the listeners stay as they are.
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
        com.draroro.android.module_login.profile.ProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<User> viewModelUserLiveData = null;
        User viewModelUserLiveDataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userLiveData
                    viewModelUserLiveData = viewModel.getUserLiveData();
                }
                // Called even when the model is null, so the old LiveData stops being observed;
                // LiveData observation needs a lifecycle owner set on the binding.
                updateLiveDataRegistration(0, viewModelUserLiveData);
                if (viewModelUserLiveData != null) {
                    // read viewModel.userLiveData.getValue()
                    viewModelUserLiveDataGetValue = viewModelUserLiveData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            User user = viewModelUserLiveDataGetValue;
            // A null user gives null text to every field; TextViewBindingAdapter.setText leaves a
            // view alone when its content already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameText, user == null ? null : user.getFirstName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameText, user == null ? null : user.getLastName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, user == null ? null : user.getGender());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdateText, user == null ? null : user.getBirthdate());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityText, user == null ? null : user.getCommunity());
        }
        // Bit 2 only. On the first pass the texts above are set before the watchers below are
        // attached, so the initial fill is not written back to the user.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallbacks[1]);
            this.avatarImage.setOnClickListener(mCallbacks[2]);
            this.genderText.setOnClickListener(mCallbacks[3]);
            this.birthdateText.setOnClickListener(mCallbacks[4]);
            this.communityText.setOnClickListener(mCallbacks[5]);
            this.saveButton.setOnClickListener(mCallbacks[6]);
            watch(this.firstNameText, firstNameTextandroidTextAttrChanged);
            watch(this.lastNameText, lastNameTextandroidTextAttrChanged);
            watch(this.genderText, genderTextandroidTextAttrChanged);
            watch(this.birthdateText, birthdateTextandroidTextAttrChanged);
            watch(this.communityText, communityTextandroidTextAttrChanged);
        }
    }

    /**
     * Attaches one watcher that carries only the inverse listener, called after each text change;
     * the adapter removes the watcher it attached to that view before, so repeated full refreshes
     * do not stack watchers.
     */
    private static void watch(android.widget.TextView view, androidx.databinding.InverseBindingListener listener) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(view, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, listener);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time; clicks before a model is set do nothing.
        com.draroro.android.module_login.profile.ProfileViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: viewModel.finishActivity(); break;
            case 2: viewModel.onAvatarClick(); break;
            case 3: viewModel.onGenderClick(); break;
            case 4: viewModel.onBirthdateClick(); break;
            case 5: viewModel.onCommunityClick(); break;
            case 6: viewModel.saveProfile(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
