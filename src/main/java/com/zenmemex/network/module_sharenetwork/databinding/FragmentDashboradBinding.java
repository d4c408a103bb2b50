/*
 * Declares the dashboard fragment's typed views and two bindable variables, the view model and the
 * selected Server, for a concrete subclass to fill. The subclass implements both setters, and
 * getServer reads mServer back.
 */
package com.zenmemex.network.module_sharenetwork.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.android.lib_base.view.dashboard.ChurDashboardView;
import com.zenmemex.android.module_base.model.server.Server;
import com.zenmemex.network.module_sharenetwork.dashboard.DashboardViewModel;

/**
 * Holds the views of fragment_dashborad, the bound DashboardViewModel and the chosen server.
 */
public abstract class FragmentDashboradBinding extends ViewDataBinding {
  @NonNull
  public final ChurDashboardView dashboardView;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView pingText;

  @NonNull
  public final TextView serverText;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView uploadText;

  /**
   * Read by both click listeners in the subclass when clicked; no getter is declared for it here.
   */
  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * When null, the start button passes null to startSpeedTest and the server text is set to null.
   */
  @Bindable
  protected Server mServer;

  /**
   * View arguments follow this parameter order, not slot order; FragmentDashboradBindingImpl
   * passes slot 4 as dashboardView.
   */
  protected FragmentDashboradBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChurDashboardView dashboardView, TextView downloadText, ProgressBar loadingView,
      TextView pingText, TextView serverText, Button startButton, TextView uploadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardView = dashboardView;
    this.downloadText = downloadText;
    this.loadingView = loadingView;
    this.pingText = pingText;
    this.serverText = serverText;
    this.startButton = startButton;
    this.uploadText = uploadText;
  }

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  /**
   * Abstract so the subclass can mark its own dirty bit for the server and request a rebind.
   */
  public abstract void setServer(@Nullable Server server);

  @Nullable
  public Server getServer() {
    return mServer;
  }
}
