package com.draroro.app.android.loyalty.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the item_achievement_detail layout, which binds no view and no variable yet.
 */
public abstract class ItemAchievementDetailBinding extends ViewDataBinding {

  protected ItemAchievementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
