/*
 * Declares the nine views of one nearby network row and three bindable variables: the network, its
 * adapter and its position. The views are fixed as final fields at construction, and a concrete
 * subclass implements the three setters.
 */
package com.draroro.module_wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.module_wifi.domain.NearbyNetwork;
import com.draroro.module_wifi.nearby.NearbyAdapter;

/**
 * Views and variables of item_nearby_network: one nearby network row.
 */
public abstract class ItemNearbyNetworkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView visibleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView networkStatus;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView networkSignal;

  @NonNull
  public final TextView titleView;

  /**
   * The network shown by the row; null until setNetwork assigns it.
   */
  @Bindable
  protected NearbyNetwork mNetwork;

  @Bindable
  protected NearbyAdapter mAdapter;

  /**
   * A primitive int, so it cannot be null and reads 0 until setPosition is called; an unset
   * position and position 0 look the same.
   */
  @Bindable
  protected int mPosition;

  /**
   * Each view argument goes to the field of the same name, in the order the subclass passes them.
   */
  protected ItemNearbyNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, CardView cardView, ImageView visibleView, ImageView iconView,
      LinearLayout llInfo, TextView networkStatus, TextView title, AppCompatTextView networkSignal,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.cardView = cardView;
    this.visibleView = visibleView;
    this.iconView = iconView;
    this.llInfo = llInfo;
    this.networkStatus = networkStatus;
    this.title = title;
    this.networkSignal = networkSignal;
    this.titleView = titleView;
  }

  public abstract void setNetwork(@Nullable NearbyNetwork network);

  public abstract void setAdapter(@Nullable NearbyAdapter adapter);

  public abstract void setPosition(int position);
}
