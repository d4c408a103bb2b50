/*
 * Holds the licence list view and declares the open-source view model variable that a subclass
 * stores.
 */
package com.draroro.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.app.android.setting.open_source.OpenSourceViewModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Base for the open-source licences screen: the list of libraries.
 */
public abstract class ActivityOpenSourceBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView openSourceList;

  @Bindable
  protected OpenSourceViewModel mOpenSource;

  protected ActivityOpenSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView openSourceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openSourceList = openSourceList;
  }

  /**
   * The implementation in this package only stores the value, without a rebind, because its click
   * handler reads the field when a click happens.
   */
  public abstract void setOpenSource(@Nullable OpenSourceViewModel openSource);
}
