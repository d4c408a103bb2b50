package com.draroro.app.android.loyalty.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_leader_board layout, which binds no view and no variable yet.
 */
public abstract class ActivityLeaderBoardBinding extends ViewDataBinding {

  protected ActivityLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
