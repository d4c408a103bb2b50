/*
 * Defines the binding for the activation layout, which exposes only its activate button and
 * declares no bindable variables.
 */
package com.draroro.module_wifi.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_activate: the activation screen.
 */
public abstract class ActivityActivateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivate;

  protected ActivityActivateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnActivate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivate = btnActivate;
  }
}
