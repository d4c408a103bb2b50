/*
 * Base of the usage screen binding. It exposes the views of fragment_usage that are found by id:
 * the header, the avatar, the cycle switch, the gauge, and the usage and reset-date labels for
 * Wi-Fi and cellular. It also holds the bound UsageViewModel, while the subclass supplies
 * setViewModel. None of these views receives data from the binding itself, so their content is set
 * elsewhere in code.
 */
package com.draroro.android.module_report.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.android.module_report.usage.UsageViewModel;
import com.draroro.android.module_report.view.UsageMeterView;

/**
 * Holds the views of fragment_usage and the bound UsageViewModel.
 */
public abstract class FragmentUsageBinding extends ViewDataBinding {
  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Typed as CompoundButton, so any checkable widget placed under this id in the layout fits the
   * field.
   */
  @NonNull
  public final CompoundButton switchCycle;

  @NonNull
  public final TextView tvCellularResetDate;

  @NonNull
  public final TextView tvCellularUsage;

  @NonNull
  public final TextView tvWifiResetDate;

  @NonNull
  public final TextView tvWifiUsage;

  /**
   * The dual gauge; the binding never calls its setters, so its values and hint come from code
   * that holds this field.
   */
  @NonNull
  public final UsageMeterView usageMeter;

  /**
   * Written only through setViewModel and read by the click handling in the subclass, so it may be
   * null when a card is tapped.
   */
  @Bindable
  protected UsageViewModel mViewModel;

  protected FragmentUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, ImageView ivAvatar, CompoundButton switchCycle, TextView tvCellularResetDate,
      TextView tvCellularUsage, TextView tvWifiResetDate, TextView tvWifiUsage, UsageMeterView usageMeter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.ivAvatar = ivAvatar;
    this.switchCycle = switchCycle;
    this.tvCellularResetDate = tvCellularResetDate;
    this.tvCellularUsage = tvCellularUsage;
    this.tvWifiResetDate = tvWifiResetDate;
    this.tvWifiUsage = tvWifiUsage;
    this.usageMeter = usageMeter;
  }

  public abstract void setViewModel(@Nullable UsageViewModel viewModel);

  @Nullable
  public UsageViewModel getViewModel() {
    return mViewModel;
  }
}
