/*
 * Defines the binding for one achievement list row. It holds the badge image and four text views
 * taken from the row layout, plus three bindable fields: the shown achievement, the list adapter
 * and the row position. A subclass supplies their setters and decides which of them trigger a
 * redraw.
 */
package com.draroro.app.android.loyalty.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.app.android.achievement_list.AchievementListAdapter;
import com.zenmemex.android.module_base.model.achievement.Achievement;

/**
 * Base for one achievement row: badge, name, points, date and the share link.
 */
public abstract class ItemAchievementDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvShare;

  @Bindable
  protected Achievement mItem;

  @Bindable
  protected AchievementListAdapter mAdapter;

  @Bindable
  protected Integer mPosition;

  /**
   * Views arrive in the order of the fields below, not in layout id order. A subclass must
   * therefore pass each view from its own bindings slot.
   */
  protected ItemAchievementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBadge, TextView tvDate, TextView tvName, TextView tvPoint, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadge = ivBadge;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvShare = tvShare;
  }

  public abstract void setItem(@Nullable Achievement item);

  public abstract void setAdapter(@Nullable AchievementListAdapter adapter);

  public abstract void setPosition(@Nullable Integer position);
}
