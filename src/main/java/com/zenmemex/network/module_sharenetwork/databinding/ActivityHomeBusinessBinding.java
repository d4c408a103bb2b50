/*
 * Gives the screen typed access to its views. The view fields are set once in the constructor and
 * never change, and the view model is set through the abstract setViewModel, which
 * ActivityHomeBusinessBindingImpl implements.
 */
package com.zenmemex.network.module_sharenetwork.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenmemex.network.module_sharenetwork.homebusiness.HomeBusinessViewModel;

/**
 * Holds the views of activity_home_business and the bound HomeBusinessViewModel.
 */
public abstract class ActivityHomeBusinessBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton businessRadio;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView ssidText;

  @NonNull
  public final EditText venueNameInput;

  /**
   * Protected so the implementing class can read it when the continue button is clicked; it is
   * null until setViewModel is called.
   */
  @Bindable
  protected HomeBusinessViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass watches; ActivityHomeBusinessBindingImpl
   * passes 0.
   */
  protected ActivityHomeBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton businessRadio, Button continueButton, EditText passwordInput, TextView ssidText,
      EditText venueNameInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessRadio = businessRadio;
    this.continueButton = continueButton;
    this.passwordInput = passwordInput;
    this.ssidText = ssidText;
    this.venueNameInput = venueNameInput;
  }

  public abstract void setViewModel(@Nullable HomeBusinessViewModel viewModel);
}
