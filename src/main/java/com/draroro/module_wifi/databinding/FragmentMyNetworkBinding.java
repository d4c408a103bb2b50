/*
 * Declares the my networks list, an XRecyclerView from an external library, and the bindable my
 * network view model. A concrete subclass supplies the list and implements setViewModel.
 */
package com.draroro.module_wifi.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.draroro.module_wifi.network_management.my_network.MyNetworkViewModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Views and variable of fragment_my_network: the my networks list.
 */
public abstract class FragmentMyNetworkBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * Protected and bindable so the subclass setter can store it.
   */
  @Bindable
  protected MyNetworkViewModel mViewModel;

  protected FragmentMyNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount, XRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MyNetworkViewModel viewModel);
}
