/*
 * Gives typed access to the list view of activity_server_providers and the current
 * ServerProviderViewModel. The list field is set once in the constructor, and
 * ActivityServerProvidersBindingImpl implements setServerProvidersViewModel.
 */
package com.zenmemex.network.module_sharenetwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenmemex.network.module_sharenetwork.providers.ServerProviderViewModel;

/**
 * Holds the views of activity_server_providers and the bound ServerProviderViewModel.
 */
public abstract class ActivityServerProvidersBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * Null until setServerProvidersViewModel runs; the implementing class reads the loading flag and
   * the close action from here.
   */
  @Bindable
  protected ServerProviderViewModel mServerProvidersViewModel;

  protected ActivityServerProvidersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setServerProvidersViewModel(@Nullable ServerProviderViewModel serverProvidersViewModel);
}
