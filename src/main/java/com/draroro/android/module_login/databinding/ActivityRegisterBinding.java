/*
 * Declares the register screen's binding: ten view references, stored once by the subclass
 * constructor, and two bindable variables, a RegisterViewModel and a User. The setters are
 * abstract so the subclass can mark its pending work and request a rebind. The getters here only
 * return the last value stored.
 */
package com.draroro.android.module_login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.android.module_login.register.RegisterViewModel;
import com.zenmemex.android.module_base.model.auth.user.User;

/**
 * Binding of activity_register: the form, its progress cover and the registerViewModel and user
 * variables.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {

  @NonNull public final TextView agreementText;
  @NonNull public final LinearLayout contentLayout;
  @NonNull public final EditText emailInput;
  @NonNull public final EditText firstNameInput;
  @NonNull public final EditText lastNameInput;
  @NonNull public final TextView loginText;
  @NonNull public final EditText passwordConfirmInput;
  @NonNull public final EditText passwordInput;
  @NonNull public final FrameLayout progressLayout;
  @NonNull public final Button registerButton;

  /**
   * Null until setRegisterViewModel is called. The subclass reads it at click time, so register
   * and login clicks before then do nothing.
   */
  @Bindable
  protected RegisterViewModel mRegisterViewModel;

  /**
   * The form's backing object: the inputs write their text into it, and it is the argument passed
   * on submit, so it must be set before typing is captured.
   */
  @Bindable
  protected User mUser;

  /**
   * Each view argument is stored as given; the subclass supplies them, cast from its mapped
   * bindings array.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementText, LinearLayout contentLayout, EditText emailInput, EditText firstNameInput,
      EditText lastNameInput, TextView loginText, EditText passwordConfirmInput, EditText passwordInput,
      FrameLayout progressLayout, Button registerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.contentLayout = contentLayout;
    this.emailInput = emailInput;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.loginText = loginText;
    this.passwordConfirmInput = passwordConfirmInput;
    this.passwordInput = passwordInput;
    this.progressLayout = progressLayout;
    this.registerButton = registerButton;
  }

  public abstract void setRegisterViewModel(@Nullable RegisterViewModel registerViewModel);

  @Nullable
  public RegisterViewModel getRegisterViewModel() {
    return mRegisterViewModel;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }
}
