/*
 * Declares the swipe refresh layout, the list and the bindable nearby view model. A concrete
 * subclass passes the two views into the constructor and implements setViewModel.
 */
package com.draroro.module_wifi.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.draroro.module_wifi.nearby.NearbyViewModel;

/**
 * Views and variable of activity_nearby: the nearby networks screen.
 */
public abstract class ActivityNearbyBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bindable and protected so the subclass setter can assign it.
   */
  @Bindable
  protected NearbyViewModel mViewModel;

  protected ActivityNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout srl, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srl = srl;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable NearbyViewModel viewModel);
}
