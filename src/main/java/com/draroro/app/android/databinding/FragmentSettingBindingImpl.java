/*
 * Binds the settings screen layout to a SettingViewModel. Four switches are bound two ways or one
 * way, and seven text rows become taps. The constructor maps sixteen view slots and creates
 * numbered listener wrappers: check changes go to _internalCallbackOnCheckedChanged and taps go to
 * _internalCallbackOnClick, where the number selects the view model method. Three
 * ObservableBoolean values from the view model are observed through local field slots 0 to 2, and
 * their changes, setViewModel and invalidateAll set bits in mDirtyFlags. executeBindings reads
 * only the values whose bits are set, re-registers their observers and updates the matching
 * switches. Three inverse listeners write switch states back into the same observables.
 */
package com.draroro.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draroro.app.android.wifipass.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.draroro.app.android.generated.callback.OnClickListener.Listener, com.draroro.app.android.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The id-mapped views in slots 12 to 15 have no expressions; slots 1
        // to 11 are the switches and text rows, found by their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_ad, 12);
        sViewsWithIds.put(R.id.view_ad, 13);
        sViewsWithIds.put(R.id.view_activate, 14);
        sViewsWithIds.put(R.id.title_text, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchOneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.adsEnabled
            boolean adsEnabled = switchAdvertisement.isChecked();
            com.draroro.app.android.setting.setting.SettingViewModel viewModel = FragmentSettingBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableBoolean viewModelAdsEnabled = null;
            boolean viewModelAdsEnabledJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // The getter is called again on each change rather than cached, so an observable
                // the view model has replaced is still the one written.
                viewModelAdsEnabled = viewModel.getAdsEnabled();

                viewModelAdsEnabledJavaLangObjectNull = (viewModelAdsEnabled) != (null);
                if (viewModelAdsEnabledJavaLangObjectNull) {
                    viewModelAdsEnabled.set(adsEnabled);
                }
            }
        }
    };
    /**
     * Writes switchAutoMode's state into viewModel.autoEnabled, which slot 0 observes; it follows
     * the same null rules as switchOneListener.
     */
    private androidx.databinding.InverseBindingListener switchTwoListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.autoEnabled
            boolean autoEnabled = switchAutoMode.isChecked();
            com.draroro.app.android.setting.setting.SettingViewModel viewModel = FragmentSettingBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableBoolean viewModelAutoEnabled = null;
            boolean viewModelAutoEnabledJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAutoEnabled = viewModel.getAutoEnabled();

                viewModelAutoEnabledJavaLangObjectNull = (viewModelAutoEnabled) != (null);
                if (viewModelAutoEnabledJavaLangObjectNull) {
                    viewModelAutoEnabled.set(autoEnabled);
                }
            }
        }
    };
    /**
     * Writes switchNotifications' state into viewModel.notificationsEnabled, which slot 1
     * observes; it follows the same null rules.
     */
    private androidx.databinding.InverseBindingListener switchThreeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notificationsEnabled
            boolean notificationsEnabled = switchNotifications.isChecked();
            com.draroro.app.android.setting.setting.SettingViewModel viewModel = FragmentSettingBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableBoolean viewModelNotificationsEnabled = null;
            boolean viewModelNotificationsEnabledJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNotificationsEnabled = viewModel.getNotificationsEnabled();

                viewModelNotificationsEnabledJavaLangObjectNull = (viewModelNotificationsEnabled) != (null);
                if (viewModelNotificationsEnabledJavaLangObjectNull) {
                    viewModelNotificationsEnabled.set(notificationsEnabled);
                }
            }
        }
    };

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover the root at 0 and the highest mapped slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives the three ObservableBoolean slots that onFieldChange
        // dispatches on. The base class receives the views by slot; the switches come from slots 1
        // to 4 and the text rows from slots 5 to 11.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that marked these views for mapBindings, once each view is held in its
        // field.
        this.switchAdvertisement.setTag(null);
        this.switchAutoConnection.setTag(null);
        this.switchAutoMode.setTag(null);
        this.switchNotifications.setTag(null);
        this.textAboutUs.setTag(null);
        this.textAdvertisement.setTag(null);
        this.textFeedback.setTag(null);
        this.textOpenSource.setTag(null);
        this.textPrivacy.setTag(null);
        this.textLogout.setTag(null);
        this.textTerms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.draroro.app.android.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback1 = new com.draroro.app.android.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback9 = new com.draroro.app.android.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.draroro.app.android.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.draroro.app.android.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.draroro.app.android.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback2 = new com.draroro.app.android.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback11 = new com.draroro.app.android.generated.callback.OnClickListener(this, 11);
        mCallback10 = new com.draroro.app.android.generated.callback.OnClickListener(this, 10);
        mCallback8 = new com.draroro.app.android.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.draroro.app.android.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. Its masks 0x19, 0x1A and 0x1C each include
                // it, so every branch of executeBindings runs on the next pass.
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
        // 60 is the id setViewModel reports; any other id returns false.
        if (60 == variableId) {
            setViewModel((com.draroro.app.android.setting.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.draroro.app.android.setting.setting.SettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is included in every value mask, so a new view model makes all three switch
            // states be read again and their observers re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is autoEnabled, slot 1 notificationsEnabled and slot 2 adsEnabled, as the
        // updateRegistration calls in executeBindings assign them.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSecondBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeThirdBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, autoEnabled: a change of the whole value, fieldId 0, sets bit 0x1 and returns true
     * so a rebind is requested.
     */
    private boolean onChangeFirstBoolean(androidx.databinding.ObservableBoolean FirstBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, notificationsEnabled: sets bit 0x2 on fieldId 0.
     */
    private boolean onChangeSecondBoolean(androidx.databinding.ObservableBoolean SecondBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, adsEnabled: sets bit 0x4 on fieldId 0.
     */
    private boolean onChangeThirdBoolean(androidx.databinding.ObservableBoolean ThirdBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // The defaults stay false when the view model or its observable is null, so the matching
        // switch is shown unchecked.
        boolean viewModelAutoEnabledGet = false;
        boolean viewModelNotificationsEnabledGet = false;
        boolean viewModelAdsEnabledGet = false;
        com.draroro.app.android.setting.setting.SettingViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelAutoEnabled = null;
        androidx.databinding.ObservableBoolean viewModelAdsEnabled = null;
        androidx.databinding.ObservableBoolean viewModelNotificationsEnabled = null;

        // 0x1F covers all five bits; with none set no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the full bit 0x10, the view model bit 0x8 and the autoEnabled bit 0x1.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoEnabled
                        viewModelAutoEnabled = viewModel.getAutoEnabled();
                    }
                    // Observes the current autoEnabled object in slot 0 and replaces any earlier
                    // one, so a replaced or null observable stops reporting here.
                    updateRegistration(0, viewModelAutoEnabled);


                    if (viewModelAutoEnabled != null) {
                        // read viewModel.autoEnabled.get()
                        viewModelAutoEnabledGet = viewModelAutoEnabled.get();
                    }
            }
            // 0x1A: the full bit, the view model bit and the notificationsEnabled bit 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notificationsEnabled
                        viewModelNotificationsEnabled = viewModel.getNotificationsEnabled();
                    }
                    updateRegistration(1, viewModelNotificationsEnabled);


                    if (viewModelNotificationsEnabled != null) {
                        // read viewModel.notificationsEnabled.get()
                        viewModelNotificationsEnabledGet = viewModelNotificationsEnabled.get();
                    }
            }
            // 0x1C: the full bit, the view model bit and the adsEnabled bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adsEnabled
                        viewModelAdsEnabled = viewModel.getAdsEnabled();
                    }
                    updateRegistration(2, viewModelAdsEnabled);


                    if (viewModelAdsEnabled != null) {
                        // read viewModel.adsEnabled.get()
                        viewModelAdsEnabledGet = viewModelAdsEnabled.get();
                    }
            }
        }
        // Example: only adsEnabled changes, so the flags are 0x4. Only the 0x1C branches run, and
        // only switchAdvertisement is updated.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAdvertisement, viewModelAdsEnabledGet);
        }
        // Listeners are attached only on full invalidation. They are fixed objects that read the
        // view model when they fire.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAdvertisement, mCallback4, (androidx.databinding.InverseBindingListener)switchOneListener);
            // switchAutoConnection has no inverse listener, so its state reaches the view model
            // only through onAutoConnectionChanged and is never set from it here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAutoConnection, mCallback2, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAutoMode, mCallback3, (androidx.databinding.InverseBindingListener)switchTwoListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchNotifications, mCallback1, (androidx.databinding.InverseBindingListener)switchThreeListener);
            this.textAboutUs.setOnClickListener(mCallback10);
            this.textAdvertisement.setOnClickListener(mCallback6);
            this.textFeedback.setOnClickListener(mCallback9);
            this.textOpenSource.setOnClickListener(mCallback5);
            this.textPrivacy.setOnClickListener(mCallback7);
            this.textLogout.setOnClickListener(mCallback11);
            this.textTerms.setOnClickListener(mCallback8);
        }
        // On a full pass these switches are set after their listeners are attached, unlike
        // switchAdvertisement. A value that differs from the switch's current state fires
        // onAutoModeChanged or onNotificationsChanged and the inverse listener.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAutoMode, viewModelAutoEnabledGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNotifications, viewModelNotificationsEnabledGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Tap mapping: textOpenSource 5, textAdvertisement 6, textPrivacy 7, textTerms 8,
        // textFeedback 9, textAboutUs 10, textLogout 11. The view model is read once per tap, and
        // the tap is ignored if it is null.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                com.draroro.app.android.setting.setting.SettingViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOpenSourceClicked();
                }
                break;
            }
            case 6: {
                com.draroro.app.android.setting.setting.SettingViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // This is the only tap handler that receives the tapped view.
                    viewModel.onAdvertisementClicked(callbackArg_0);
                }
                break;
            }
            case 7: {
                com.draroro.app.android.setting.setting.SettingViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPrivacyClicked();
                }
                break;
            }
            case 8: {
                com.draroro.app.android.setting.setting.SettingViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTermsClicked();
                }
                break;
            }
            case 9: {
                com.draroro.app.android.setting.setting.SettingViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFeedbackClicked();
                }
                break;
            }
            case 10: {
                com.draroro.app.android.setting.setting.SettingViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAboutUsClicked();
                }
                break;
            }
            case 11: {
                com.draroro.app.android.setting.setting.SettingViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLogoutClicked();
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Check mapping: switchNotifications 1, switchAutoConnection 2, switchAutoMode 3,
        // switchAdvertisement 4. An id with no case does nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                boolean isChecked = false;
                boolean viewModelJavaLangObjectNull = false;
                com.draroro.app.android.setting.setting.SettingViewModel viewModel = this.viewModel;

                // callbackArg_1 is the switch's new checked state, passed to the view model
                // unchanged.
                isChecked = callbackArg_1;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAdvertisementChanged(isChecked);
                }
                break;
            }
            case 1: {
                boolean isChecked = false;
                boolean viewModelJavaLangObjectNull = false;
                com.draroro.app.android.setting.setting.SettingViewModel viewModel = this.viewModel;

                isChecked = callbackArg_1;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNotificationsChanged(isChecked);
                }
                break;
            }
            case 3: {
                boolean isChecked = false;
                boolean viewModelJavaLangObjectNull = false;
                com.draroro.app.android.setting.setting.SettingViewModel viewModel = this.viewModel;

                isChecked = callbackArg_1;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAutoModeChanged(isChecked);
                }
                break;
            }
            case 2: {
                boolean isChecked = false;
                boolean viewModelJavaLangObjectNull = false;
                com.draroro.app.android.setting.setting.SettingViewModel viewModel = this.viewModel;

                isChecked = callbackArg_1;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAutoConnectionChanged(isChecked);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
