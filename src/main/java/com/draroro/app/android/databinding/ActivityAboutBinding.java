/*
 * Base of the about screen binding: it exposes the toolbar and the version text view, and holds
 * the AboutViewModel. The subclass supplies setAbout, and no getter is declared here.
 */
package com.draroro.app.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.app.android.setting.about.AboutViewModel;

/**
 * Base for the about screen: its toolbar and the version text.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView versionText;

  /**
   * Written only through setAbout and read by the subclass's click handling, so it may be null
   * when the back view is tapped.
   */
  @Bindable
  protected AboutViewModel mAbout;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View toolbar, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.versionText = versionText;
  }

  public abstract void setAbout(@Nullable AboutViewModel about);
}
