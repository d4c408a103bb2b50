/*
 * Declares the views and the bindable connection variable of the connection screen layout. A
 * concrete subclass passes the views into the constructor and implements setConnection to store
 * the view model and schedule a rebind.
 */
package com.draroro.module_wifi.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.module_wifi.connection.ConnectionViewModel;

/**
 * Views and variable of activity_connection: the network just joined and its rating.
 */
public abstract class ActivityConnectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConnectionSsid;

  @NonNull
  public final TextView tvConnectionMac;

  @NonNull
  public final RatingBar rbConnection;

  @Bindable
  protected ConnectionViewModel mConnection;

  /**
   * The three view references are final, so each is fixed once at construction from the views the
   * subclass mapped.
   */
  protected ActivityConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConnectionSsid, TextView tvConnectionMac, RatingBar rbConnection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConnectionSsid = tvConnectionSsid;
    this.tvConnectionMac = tvConnectionMac;
    this.rbConnection = rbConnection;
  }

  public abstract void setConnection(@Nullable ConnectionViewModel connection);
}
