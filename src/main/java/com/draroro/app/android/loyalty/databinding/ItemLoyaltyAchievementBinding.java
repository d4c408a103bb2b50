/*
 * Defines the binding for one loyalty history card. It holds the card, its badge and three text
 * views taken from the layout, plus the bound history entry, the history adapter and the row
 * position. Each field is set through an abstract setter that a subclass implements, and that
 * setter decides what causes a redraw.
 */
package com.draroro.app.android.loyalty.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.app.android.loyalty.HistoryAdapter;
import com.draroro.app.android.loyalty.LoyaltyHistory;

/**
 * Base for one loyalty history card: badge, description, points and date.
 */
public abstract class ItemLoyaltyAchievementBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAchievements;

  @NonNull
  public final ImageView ivAchievement;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPoints;

  @Bindable
  protected LoyaltyHistory mLoyaltyHistory;

  @Bindable
  protected HistoryAdapter mHistoryAdapter;

  @Bindable
  protected Integer mPosition;

  /**
   * Views come in the order of the fields, not the order of the layout ids. The card is passed
   * first, like any other view.
   */
  protected ItemLoyaltyAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAchievements, ImageView ivAchievement, TextView tvDate, TextView tvDescription,
      TextView tvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAchievements = cvAchievements;
    this.ivAchievement = ivAchievement;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvPoints = tvPoints;
  }

  public abstract void setLoyaltyHistory(@Nullable LoyaltyHistory loyaltyHistory);

  public abstract void setHistoryAdapter(@Nullable HistoryAdapter historyAdapter);

  public abstract void setPosition(@Nullable Integer position);
}
