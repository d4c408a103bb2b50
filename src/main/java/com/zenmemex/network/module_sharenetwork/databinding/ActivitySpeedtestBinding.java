/*
 * Declares the speed-test screen's typed view references and its view-model slot for a concrete
 * subclass to fill. The subclass casts the mapped views into the constructor and implements
 * setViewModel, and getViewModel reads the field back.
 */
package com.zenmemex.network.module_sharenetwork.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.android.lib_base.view.dashboard.ChurDashboardView;
import com.zenmemex.network.module_sharenetwork.speedtest.SpeedTestViewModel;

/**
 * Holds the views of activity_speedtest and the bound SpeedTestViewModel.
 */
public abstract class ActivitySpeedtestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ChurDashboardView dashboardView;

  @NonNull
  public final TextView downloadTextView;

  @NonNull
  public final TextView pingTextView;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView uploadTextView;

  /**
   * Protected so the subclass's click listener can read it when a click arrives; it stays null
   * until setViewModel runs.
   */
  @Bindable
  protected SpeedTestViewModel mViewModel;

  /**
   * Views arrive in this parameter order, not in slot order; _localFieldCount is how many
   * observable fields the binding watches, 0 in ActivitySpeedtestBindingImpl.
   */
  protected ActivitySpeedtestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ChurDashboardView dashboardView, TextView downloadTextView,
      TextView pingTextView, Button startButton, TextView statusTextView, TextView uploadTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.dashboardView = dashboardView;
    this.downloadTextView = downloadTextView;
    this.pingTextView = pingTextView;
    this.startButton = startButton;
    this.statusTextView = statusTextView;
    this.uploadTextView = uploadTextView;
  }

  public abstract void setViewModel(@Nullable SpeedTestViewModel viewModel);

  /**
   * Null before setViewModel is first called, or after it is given null.
   */
  @Nullable
  public SpeedTestViewModel getViewModel() {
    return mViewModel;
  }
}
