/*
 * Declares the leaderboard screen binding: a tab strip and a pager, plus three binding variables
 * for the view model, the activity acting as handler and a fragment manager. Subclasses implement
 * the setters. In the implementation, only the handler triggers a rebind.
 */
package com.draroro.app.android.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.draroro.app.android.leaderboard.LeaderBoardActivity;
import com.draroro.app.android.leaderboard.LeaderBoardViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Base for the leaderboard: the tabs and the pager of rankings.
 */
public abstract class ActivityLeaderBoardBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected LeaderBoardViewModel mLeaderboard;

  @Bindable
  protected LeaderBoardActivity mHandler;

  @Bindable
  protected FragmentManager mManager;

  /**
   * Receives the tab and pager views, which the implementation has already cast from the mapped
   * layout slots.
   */
  protected ActivityLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setLeaderboard(@Nullable LeaderBoardViewModel leaderboard);

  public abstract void setHandler(@Nullable LeaderBoardActivity handler);

  public abstract void setManager(@Nullable FragmentManager manager);
}
