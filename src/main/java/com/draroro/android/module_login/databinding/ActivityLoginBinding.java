/*
 * Declares the typed handle for the login screen: fourteen views from the layout, each a final
 * field set once in the constructor, plus a login view model field that the implementation's
 * setter fills and getLoginViewModel reads.
 */
package com.draroro.android.module_login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.android.module_login.login.LoginViewModel;

/**
 * Binding of activity_login: its views with ids and the loginViewModel variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull public final Button btnFacebook;
  @NonNull public final Button btnGoogle;
  @NonNull public final Button btnLogin;
  @NonNull public final EditText etEmail;
  @NonNull public final EditText etPassword;
  @NonNull public final ImageView ivClearEmail;
  @NonNull public final ImageView ivClearPassword;
  @NonNull public final ImageView ivPasswordToggle;
  @NonNull public final LinearLayout layoutEmail;
  @NonNull public final LinearLayout layoutHead;
  @NonNull public final LinearLayout layoutPassword;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final TextView tvForgotPassword;
  @NonNull public final TextView tvSignUp;

  /**
   * Protected so ActivityLoginBindingImpl can write it in setLoginViewModel and read it in
   * executeBindings and in click handling; null until a model is set.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * The implementation passes each view already cast from its mapBindings slot, in this parameter
   * order; many parameters share a type, so swapping two of them would still compile but bind the
   * wrong view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFacebook, Button btnGoogle, Button btnLogin, EditText etEmail, EditText etPassword,
      ImageView ivClearEmail, ImageView ivClearPassword, ImageView ivPasswordToggle, LinearLayout layoutEmail,
      LinearLayout layoutHead, LinearLayout layoutPassword, ProgressBar progressBar, TextView tvForgotPassword,
      TextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivClearEmail = ivClearEmail;
    this.ivClearPassword = ivClearPassword;
    this.ivPasswordToggle = ivPasswordToggle;
    this.layoutEmail = layoutEmail;
    this.layoutHead = layoutHead;
    this.layoutPassword = layoutPassword;
    this.progressBar = progressBar;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignUp = tvSignUp;
  }

  /**
   * Implemented by storing the model, setting its dirty bit and requesting a rebind, so the views
   * update on the next binding pass rather than at once.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }
}
