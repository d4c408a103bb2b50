/*
 * Holds the settings screen's views, from the four switches and the text rows to the advertisement
 * row and two plain views. It also declares the setting view model variable, which a subclass sets
 * through setViewModel. The constructor only stores each view it is handed.
 */
package com.draroro.app.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.app.android.setting.setting.SettingViewModel;

/**
 * Base for the settings screen: four switches, the rows that open other screens and the ad row.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final SwitchCompat switchAdvertisement;

  @NonNull
  public final SwitchCompat switchAutoConnection;

  @NonNull
  public final SwitchCompat switchAutoMode;

  @NonNull
  public final SwitchCompat switchNotifications;

  @NonNull
  public final TextView textAboutUs;

  @NonNull
  public final TextView textAdvertisement;

  @NonNull
  public final TextView textFeedback;

  @NonNull
  public final TextView textOpenSource;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textLogout;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewActivate;

  @NonNull
  public final View viewAd;

  /**
   * Unlike the other bindings here, this variable has no m prefix. Callers set it through the
   * abstract setViewModel.
   */
  @Bindable
  protected SettingViewModel viewModel;

  /**
   * The arguments are positional, and eight are TextViews and four are SwitchCompats. A caller
   * that swaps two of the same type still compiles and silently binds the wrong widget, so the
   * order must match the subclass call exactly.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAd, SwitchCompat switchAdvertisement, SwitchCompat switchAutoConnection,
      SwitchCompat switchAutoMode, SwitchCompat switchNotifications, TextView textAboutUs,
      TextView textAdvertisement, TextView textFeedback, TextView textOpenSource,
      TextView textPrivacy, TextView textLogout, TextView textTerms, TextView titleText, View viewActivate,
      View viewAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAd = llAd;
    this.switchAdvertisement = switchAdvertisement;
    this.switchAutoConnection = switchAutoConnection;
    this.switchAutoMode = switchAutoMode;
    this.switchNotifications = switchNotifications;
    this.textAboutUs = textAboutUs;
    this.textAdvertisement = textAdvertisement;
    this.textFeedback = textFeedback;
    this.textOpenSource = textOpenSource;
    this.textPrivacy = textPrivacy;
    this.textLogout = textLogout;
    this.textTerms = textTerms;
    this.titleText = titleText;
    this.viewActivate = viewActivate;
    this.viewAd = viewAd;
  }

  /**
   * Callers set the model only through this method, because the stored field is protected.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);
}
