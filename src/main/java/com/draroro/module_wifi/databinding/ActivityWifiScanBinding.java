/*
 * Declares the scan results list and the bindable Wi-Fi scan view model. A concrete subclass
 * passes in the list and implements setViewModel.
 */
package com.draroro.module_wifi.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.draroro.module_wifi.ui.WiFiScanViewModel;

/**
 * Views and variable of activity_wifi_scan: the Wi-Fi scan screen.
 */
public abstract class ActivityWifiScanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView wifiScanList;

  /**
   * Protected and bindable so the subclass setter can store it.
   */
  @Bindable
  protected WiFiScanViewModel mViewModel;

  protected ActivityWifiScanBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView wifiScanList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so the list reference is fixed at construction.
    this.wifiScanList = wifiScanList;
  }

  public abstract void setViewModel(@Nullable WiFiScanViewModel viewModel);
}
