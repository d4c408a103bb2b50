/*
 * Base of the history screen binding: it exposes the two TextViews of activity_history and holds
 * the bound HistoryViewModel, while the subclass supplies setViewModel. getViewModel returns the
 * model last stored, or null until one has been set.
 */
package com.draroro.android.module_report.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.android.module_report.history.HistoryViewModel;

/**
 * Holds the views of activity_history and the bound HistoryViewModel.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSsid;

  @NonNull
  public final TextView tvTime;

  /**
   * Written only through setViewModel; the click handling in the subclass reads it at click time,
   * so it may still be null when a view is tapped.
   */
  @Bindable
  protected HistoryViewModel mViewModel;

  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSsid, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSsid = tvSsid;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }
}
