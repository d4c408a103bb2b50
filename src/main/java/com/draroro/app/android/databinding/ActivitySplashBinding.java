/*
 * Holds the login and register buttons of the splash layout and declares the splash view model
 * variable, which is set through the abstract setSplash.
 */
package com.draroro.app.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.app.android.splash.SplashViewModel;

/**
 * Base for the splash layout: the login and register buttons and the bound SplashViewModel.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button registerButton;

  @Bindable
  protected SplashViewModel mSplash;

  /**
   * The subclass passes the buttons in this order. Swapping the two arguments would silently swap
   * which button is which, since both are Buttons.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, Button registerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.registerButton = registerButton;
  }

  public abstract void setSplash(@Nullable SplashViewModel splash);
}
