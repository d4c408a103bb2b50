/*
 * Edits one profile value, chosen by the "type" intent extra, and hands it back to the caller as
 * an activity result. createViewModel reads the type and tells the view model whether one input or
 * two is shown. initView then sets the hint and, for phone, wires the country picker, whose
 * validity listener keeps a flag that onSubmit checks. Submit and close clicks arrive from the
 * view model through the navigator methods.
 */
package com.draroro.android.module_login.profile;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.module_login.BR;
import com.draroro.android.module_login.R;
import com.draroro.android.module_login.databinding.ActivityUpdateProfileBinding;
import com.hbb20.CountryCodePicker;

public class UpdateProfileActivity extends BaseActivity<ActivityUpdateProfileBinding, UpdateProfileViewModel> implements UpdateProfileNavigator {

    UpdateProfileViewModel viewModel;
    EditText primaryInput;
    EditText lastNameInput;
    CountryCodePicker countryCodePicker;
    String updateType;
    /**
     * Written only by the picker's validity listener and starts false, so a phone submit is
     * refused until the picker has reported a valid number.
     */
    boolean phoneNumberValid;

    /**
     * Links the picker to the input so it reads the typed carrier number and can build the full
     * international number used in onSubmit.
     */
    private void setupPhoneInput()
    {
        countryCodePicker.registerCarrierNumberEditText(primaryInput);
        countryCodePicker.setPhoneNumberValidityChangeListener(new CountryCodePicker.PhoneNumberValidityChangeListener() {
            @Override
            public void onValidityChanged(boolean b) {
                phoneNumberValid = b;
            }
        });

        countryCodePicker.registerCarrierNumberEditText(primaryInput);
    }

    @Override
    public int getVariableId() {
        return BR.updateProfileViewModel;
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    protected void initView() {
        primaryInput = getBinding().primaryInput;
        lastNameInput = getBinding().lastNameInput;
        countryCodePicker = getBinding().countryCodePicker;

        // Reads updateType, which is assigned only in createViewModel, so that call has to run
        // before this one. A type matching none of the branches keeps the layout's default hint.
        if (updateType.equals("email")) {
            primaryInput.setHint("Email");

        }

        if (updateType.equals("phone")) {
            countryCodePicker.setVisibility(View.VISIBLE);
            primaryInput.setHint("Phone");
            setupPhoneInput();
        }

        if(updateType.equals("community")) {
            primaryInput.setHint("Community");
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_profile;
    }

    @Override
    public void onSubmit() {

        // A "name" update needs both first and last name; every other type needs only the primary
        // field, which is checked next.
        if (updateType.equals("name") && (TextUtils.isEmpty(primaryInput.getText().toString()) || TextUtils.isEmpty(lastNameInput.getText().toString()) )) {
            ToastUtils.showShort("Empty Input");
            return;
        }

        if (TextUtils.isEmpty(primaryInput.getText().toString())) {
            ToastUtils.showShort("Empty Input");
            return;
        }

        Intent intent = new Intent();

        if (updateType.equals("name")) {
            intent.putExtra("first_name",primaryInput.getText().toString());
            intent.putExtra("last_name", lastNameInput.getText().toString());

        } else if (updateType.equals("phone")) {
            if (! phoneNumberValid) {
                ToastUtils.showShort("The Phone Number Is Not Valid!");
                return;
            }

            // The number comes from the picker, so it carries the selected country code with a
            // leading plus rather than the raw input text.
            intent.putExtra("result", countryCodePicker.getFullNumberWithPlus());
        } else {
            intent.putExtra("result",primaryInput.getText().toString());
        }
        // The caller reads first_name and last_name for a name update, and result for any other
        // type.
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public UpdateProfileViewModel createViewModel() {

        AppPreferencesHelper appPreferencesHelper = AppPreferencesHelper.getInstance();

        viewModel = new UpdateProfileViewModel(appPreferencesHelper, SchedulerProvider.getInstance());
        viewModel.setNavigator(this);

        updateType = getIntent().getStringExtra("type");

        if (updateType.equals("name")) {
            viewModel.setSingleField(false);
        } else {
            viewModel.setSingleField(true);
        }
        return viewModel;
    }
}
