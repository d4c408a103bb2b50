package com.draroro.app.android.loyalty.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the layout_loyalty_card layout, which binds no view and no variable yet.
 */
public abstract class LayoutLoyaltyCardBinding extends ViewDataBinding {

  protected LayoutLoyaltyCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
