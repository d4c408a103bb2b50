/*
 * Declares the transfer screen's binding contract. It keeps the seek bar view taken from the
 * layout and one bindable view model field. The setter is left to a subclass, which decides
 * whether setting the model schedules any redraw.
 */
package com.draroro.app.android.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.android.lib_base.view.NumberSeekBar;
import com.draroro.app.android.transfer.TransferPointsViewModel;

/**
 * Base for the transfer screen: the seek bar that picks the points.
 */
public abstract class ActivityTransferPointsBinding extends ViewDataBinding {
  @NonNull
  public final NumberSeekBar seekBar;

  @Bindable
  protected TransferPointsViewModel mViewModel;

  protected ActivityTransferPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
  }

  public abstract void setViewModel(@Nullable TransferPointsViewModel viewModel);
}
