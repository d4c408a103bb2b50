package com.draroro.app.android.loyalty.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_round_dialog layout, which binds no view and no variable yet.
 */
public abstract class ActivityRoundDialogBinding extends ViewDataBinding {

  protected ActivityRoundDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
