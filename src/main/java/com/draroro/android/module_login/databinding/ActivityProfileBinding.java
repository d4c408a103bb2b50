/*
 * Declares the typed handle for the profile screen: ten views from the layout as final fields,
 * including a CountryCodePicker, and a profile view model field that the implementation's
 * setViewModel fills and getViewModel reads.
 */
package com.draroro.android.module_login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.android.module_login.profile.ProfileViewModel;
import com.hbb20.CountryCodePicker;

/**
 * Binding of activity_profile: the profile fields, their pickers and the viewModel variable.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {

  @NonNull public final ImageView avatarImage;
  @NonNull public final TextView backButton;
  @NonNull public final TextView birthdateText;
  @NonNull public final TextView communityText;
  @NonNull public final CountryCodePicker countryCodePicker;
  @NonNull public final EditText firstNameText;
  @NonNull public final TextView genderText;
  @NonNull public final EditText lastNameText;
  @NonNull public final EditText phoneText;
  @NonNull public final Button saveButton;

  /**
   * Null until setViewModel runs; the implementation reads it when setting text, handling inverse
   * edits and handling clicks, and each of these checks for null.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Views arrive already cast from their mapBindings slots in this parameter order; several share
   * the TextView or EditText type, so a swapped argument would still compile.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView backButton, TextView birthdateText, TextView communityText,
      CountryCodePicker countryCodePicker, EditText firstNameText, TextView genderText, EditText lastNameText,
      EditText phoneText, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.backButton = backButton;
    this.birthdateText = birthdateText;
    this.communityText = communityText;
    this.countryCodePicker = countryCodePicker;
    this.firstNameText = firstNameText;
    this.genderText = genderText;
    this.lastNameText = lastNameText;
    this.phoneText = phoneText;
    this.saveButton = saveButton;
  }

  /**
   * The implementation stores the model, marks its dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }
}
