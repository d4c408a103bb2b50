/*
 * Holds the views of the main host layout (the drawer, its navigation view and the binding of the
 * included app bar) and declares the home view model variable that a subclass stores through
 * setHome.
 */
package com.draroro.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.draroro.app.android.home.HomeViewModel;
import com.google.android.material.navigation.NavigationView;

/**
 * Base for the main host layout: the drawer, its navigation view and the included app bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @Bindable
  protected HomeViewModel mHome;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarMainBinding appBarMain, DrawerLayout drawerLayout, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    // Registers the included binding as contained in this one, so rebinds the app bar asks for are
    // routed through this binding.
    setContainedBinding(this.appBarMain);
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  public abstract void setHome(@Nullable HomeViewModel home);
}
