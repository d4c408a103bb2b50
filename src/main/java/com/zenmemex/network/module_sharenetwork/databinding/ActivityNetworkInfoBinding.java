/*
 * Gives the screen typed access to six text views and the submit button. All of them are set once
 * in the constructor, and the view model is stored only through setNetworkInfoViewModel, which
 * ActivityNetworkInfoBindingImpl implements.
 */
package com.zenmemex.network.module_sharenetwork.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenmemex.network.module_sharenetwork.netinfo.NetworkInfoViewModel;

/**
 * Holds the views of activity_network_info and the bound NetworkInfoViewModel.
 */
public abstract class ActivityNetworkInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView frequencyText;

  @NonNull
  public final TextView ipText;

  @NonNull
  public final TextView linkSpeedText;

  @NonNull
  public final TextView macText;

  @NonNull
  public final TextView signalText;

  @NonNull
  public final TextView ssidText;

  @NonNull
  public final Button submitButton;

  /**
   * Named after the networkInfoViewModel binding variable. The implementing class reads it when
   * close or submit is clicked, and it is null until set.
   */
  @Bindable
  protected NetworkInfoViewModel mNetworkInfoViewModel;

  /**
   * ActivityNetworkInfoBindingImpl passes 0 for _localFieldCount because it watches no
   * observables.
   */
  protected ActivityNetworkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView frequencyText, TextView ipText, TextView linkSpeedText, TextView macText,
      TextView signalText, TextView ssidText, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frequencyText = frequencyText;
    this.ipText = ipText;
    this.linkSpeedText = linkSpeedText;
    this.macText = macText;
    this.signalText = signalText;
    this.ssidText = ssidText;
    this.submitButton = submitButton;
  }

  public abstract void setNetworkInfoViewModel(@Nullable NetworkInfoViewModel networkInfoViewModel);
}
