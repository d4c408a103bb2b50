package com.draroro.app.android.loyalty.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the item_loyalty_achievement layout, which binds no view and no variable yet.
 */
public abstract class ItemLoyaltyAchievementBinding extends ViewDataBinding {

  protected ItemLoyaltyAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
