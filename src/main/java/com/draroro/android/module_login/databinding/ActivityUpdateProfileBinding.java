/*
 * Declares the profile-update screen's binding: five view references, stored once by the subclass
 * constructor, and one bindable UpdateProfileViewModel. In the subclass only closeButton,
 * lastNameInput and submitButton are driven by bindings; countryCodePicker and primaryInput are
 * plain references.
 */
package com.draroro.android.module_login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.android.module_login.profile.UpdateProfileViewModel;
import com.hbb20.CountryCodePicker;

/**
 * Binding of activity_update_profile: the one or two inputs, the country picker and the
 * updateProfileViewModel variable.
 */
public abstract class ActivityUpdateProfileBinding extends ViewDataBinding {

  @NonNull public final TextView closeButton;
  @NonNull public final CountryCodePicker countryCodePicker;
  @NonNull public final EditText lastNameInput;
  @NonNull public final EditText primaryInput;
  @NonNull public final Button submitButton;

  /**
   * Null until set; the subclass observes it for singleField and reads it on each click.
   */
  @Bindable
  protected UpdateProfileViewModel mUpdateProfileViewModel;

  protected ActivityUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeButton, CountryCodePicker countryCodePicker, EditText lastNameInput, EditText primaryInput,
      Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.countryCodePicker = countryCodePicker;
    this.lastNameInput = lastNameInput;
    this.primaryInput = primaryInput;
    this.submitButton = submitButton;
  }

  public abstract void setUpdateProfileViewModel(@Nullable UpdateProfileViewModel updateProfileViewModel);

  @Nullable
  public UpdateProfileViewModel getUpdateProfileViewModel() {
    return mUpdateProfileViewModel;
  }
}
