/*
 * Declares the trial screen's binding: three view references, stored once by the subclass
 * constructor, and one bindable TrialViewModel whose setter the subclass implements to schedule a
 * rebind.
 */
package com.draroro.android.module_login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.android.module_login.trial.TrialViewModel;

/**
 * Binding of activity_trial: the offer, its two buttons and the trialViewModel variable.
 */
public abstract class ActivityTrialBinding extends ViewDataBinding {

  @NonNull public final LinearLayout contentLayout;
  @NonNull public final Button homeButton;
  @NonNull public final Button trialButton;

  /**
   * Null until set; the subclass reads it at click time, so clicks before then are ignored.
   */
  @Bindable
  protected TrialViewModel mTrialViewModel;

  protected ActivityTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, Button homeButton, Button trialButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.homeButton = homeButton;
    this.trialButton = trialButton;
  }

  public abstract void setTrialViewModel(@Nullable TrialViewModel trialViewModel);

  @Nullable
  public TrialViewModel getTrialViewModel() {
    return mTrialViewModel;
  }
}
