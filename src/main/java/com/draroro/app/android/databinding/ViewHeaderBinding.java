/*
 * Declares the view fields of a header layout and the home view model variable that a concrete
 * binding fills in. The constructor only stores the views a subclass hands it, and setViewModel is
 * left to that subclass.
 */
package com.draroro.app.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.app.android.home.HomeViewModel;

public abstract class ViewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final RelativeLayout homeTopLayout;

  @NonNull
  public final TextView onlineNetworkView;

  @Bindable
  protected HomeViewModel mViewModel;

  protected ViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootContainer, ImageView actionIcon, RelativeLayout homeTopLayout,
      TextView onlineNetworkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.actionIcon = actionIcon;
    this.homeTopLayout = homeTopLayout;
    this.onlineNetworkView = onlineNetworkView;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
