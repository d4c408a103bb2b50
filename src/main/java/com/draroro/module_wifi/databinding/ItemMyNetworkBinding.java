/*
 * Declares the eight views of one my network list row and two bindable variables: the SSID shown
 * and the adapter the row belongs to. The views are passed in once and kept as final fields. The
 * abstract setSsid and setAdapter are left to a concrete subclass, which decides what rebinding
 * does with them.
 */
package com.draroro.module_wifi.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.module_wifi.network_management.adapter.NetworkRecyclerViewAdapter;
import com.zenmemex.android.module_base.model.ssid.SSID;

/**
 * Views and variables of item_my_network: one of the user's shared networks.
 */
public abstract class ItemMyNetworkBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentViewNetwork;

  @NonNull
  public final AppCompatImageView contentView;

  @NonNull
  public final RatingBar rbResult;

  @NonNull
  public final TextView locationView;

  @NonNull
  public final AppCompatTextView tvIcon;

  @NonNull
  public final TextView macView;

  @NonNull
  public final TextView tvNumRatings;

  @NonNull
  public final TextView nameView;

  /**
   * The network model shown by the row; protected so the subclass setter can assign it.
   */
  @Bindable
  protected SSID mSsid;

  /**
   * Bindable reference to the row's adapter, assigned through setAdapter.
   */
  @Bindable
  protected NetworkRecyclerViewAdapter mAdapter;

  /**
   * Each view argument goes to the field of the same name, in the order the concrete subclass
   * passes them.
   */
  protected ItemMyNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentViewNetwork, AppCompatImageView contentView, RatingBar rbResult,
      TextView locationView, AppCompatTextView tvIcon, TextView macView, TextView tvNumRatings,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentViewNetwork = contentViewNetwork;
    this.contentView = contentView;
    this.rbResult = rbResult;
    this.locationView = locationView;
    this.tvIcon = tvIcon;
    this.macView = macView;
    this.tvNumRatings = tvNumRatings;
    this.nameView = nameView;
  }

  public abstract void setSsid(@Nullable SSID ssid);

  public abstract void setAdapter(@Nullable NetworkRecyclerViewAdapter adapter);
}
