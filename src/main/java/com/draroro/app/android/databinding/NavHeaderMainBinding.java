/*
 * Holds the drawer header's avatar and three text views and declares two bindable variables, the
 * user and the home view model, which subclasses store through setUser and setHomeViewModel.
 */
package com.draroro.app.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.app.android.home.HomeViewModel;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.zenmemex.android.module_base.model.auth.user.User;

/**
 * Base for the drawer header: avatar, name, type and e-mail of the stored user.
 */
public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView usernameText;

  @Bindable
  protected User mUser;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * The three TextViews are positional. Swapping two arguments compiles and binds the wrong text
   * view.
   */
  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView avatarImage, TextView nameText, TextView titleText, TextView usernameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.titleText = titleText;
    this.usernameText = usernameText;
  }

  public abstract void setUser(@Nullable User user);

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);
}
