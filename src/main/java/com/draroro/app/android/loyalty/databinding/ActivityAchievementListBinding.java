/*
 * Declares the views an achievement list screen binds to: the list, a title and an empty-state
 * text, plus the bindable view model slot that subclasses fill through setViewModel.
 */
package com.draroro.app.android.loyalty.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.app.android.achievement_list.AchievementListViewModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Base for the achievement list: title (back), empty text and the list.
 */
public abstract class ActivityAchievementListBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final TextView tvAchievementTitle;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The implementation reads this on every binding pass and on every title click. While it is
   * null, the empty text stays visible and clicks do nothing.
   */
  @Bindable
  protected AchievementListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed values the subclass tracks. The implementation
   * passes 1, for hasData.
   */
  protected ActivityAchievementListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView recyclerView, TextView tvAchievementTitle, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvAchievementTitle = tvAchievementTitle;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setViewModel(@Nullable AchievementListViewModel viewModel);
}
