/*
 * Defines the binding for the points card. It holds the total-points and user-name text views
 * taken from the layout and one bindable loyalty view model. A subclass implements the setter and
 * decides how the model's fields are observed.
 */
package com.draroro.app.android.loyalty.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.app.android.loyalty.LoyaltyViewModel;

/**
 * Base for the points card: the user's name and total points.
 */
public abstract class LayoutLoyaltyCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected LoyaltyViewModel mLoyalty;

  protected LayoutLoyaltyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTotalPoints, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTotalPoints = tvTotalPoints;
    this.tvUserName = tvUserName;
  }

  public abstract void setLoyalty(@Nullable LoyaltyViewModel loyalty);
}
