/*
 * Declares the loyalty screen binding: four way-to-earn icons, a nested points card binding, the
 * history list, the title and five link texts, plus the LoyaltyViewModel slot. The constructor
 * registers the card as a contained binding, so its rebind work is tied to this binding.
 */
package com.draroro.app.android.loyalty.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draroro.app.android.loyalty.LoyaltyViewModel;

/**
 * Base for the loyalty screen: the points card, the history row, the ways to earn and the links on.
 */
public abstract class ActivityLoyaltyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWayAd;

  @NonNull
  public final ImageView ivWayInvite;

  @NonNull
  public final ImageView ivWayNetwork;

  @NonNull
  public final ImageView ivWaySteps;

  /**
   * The card is a separate binding for an included layout; the implementation passes the view
   * model down to it.
   */
  @NonNull
  public final LayoutLoyaltyCardBinding loyaltyCard;

  /**
   * No expression in this binding touches the history list; it is located by id only.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvAchievements;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvLeaderboard;

  @NonNull
  public final TextView tvLoyaltyTitle;

  @NonNull
  public final TextView tvTransfer;

  @Bindable
  protected LoyaltyViewModel mLoyalty;

  /**
   * The parameters follow the alphabetical order of the fields, not the layout order. The
   * implementation maps each one to its bindings slot.
   */
  protected ActivityLoyaltyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWayAd, ImageView ivWayInvite, ImageView ivWayNetwork, ImageView ivWaySteps,
      LayoutLoyaltyCardBinding loyaltyCard, RecyclerView rvHistory, TextView tvAchievements,
      TextView tvConvert, TextView tvInvite, TextView tvLeaderboard, TextView tvLoyaltyTitle,
      TextView tvTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWayAd = ivWayAd;
    this.ivWayInvite = ivWayInvite;
    this.ivWayNetwork = ivWayNetwork;
    this.ivWaySteps = ivWaySteps;
    this.loyaltyCard = loyaltyCard;
    // Registers the card as a child of this binding, so the card's pending rebinds are handled
    // through it.
    setContainedBinding(this.loyaltyCard);
    this.rvHistory = rvHistory;
    this.tvAchievements = tvAchievements;
    this.tvConvert = tvConvert;
    this.tvInvite = tvInvite;
    this.tvLeaderboard = tvLeaderboard;
    this.tvLoyaltyTitle = tvLoyaltyTitle;
    this.tvTransfer = tvTransfer;
  }

  public abstract void setLoyalty(@Nullable LoyaltyViewModel loyalty);
}
