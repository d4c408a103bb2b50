/*
 * Base of the feedback form binding: it exposes the name, e-mail and message fields and holds the
 * FeedbackViewModel, while the subclass supplies setFeedback. The binding never reads or writes
 * the text of these fields, so it has to be read from them directly.
 */
package com.draroro.app.android.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.app.android.setting.feedback.FeedbackViewModel;

/**
 * Base for the feedback form: name, contact e-mail and message.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * The constructor takes emailEdit first, so the subclass must pass the e-mail slot in this first
   * position, not the name slot.
   */
  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText reasonEdit;

  /**
   * Written only through setFeedback and read by the subclass's click handling, so it may be null
   * when a button is tapped.
   */
  @Bindable
  protected FeedbackViewModel mFeedback;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailEdit, EditText nameEdit, EditText reasonEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEdit = emailEdit;
    this.nameEdit = nameEdit;
    this.reasonEdit = reasonEdit;
  }

  public abstract void setFeedback(@Nullable FeedbackViewModel feedback);
}
