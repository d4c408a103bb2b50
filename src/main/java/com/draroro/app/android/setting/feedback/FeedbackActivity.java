/*
 * Collects a feedback message along with a name and a contact email, prefilled from saved
 * preferences, and submits it through FeedbackViewModel. The view model's onSubmit calls back into
 * submit() here. That method checks the three fields, builds a Feedback object and hands it to
 * submitFeedback, and the view model finishes the screen on success.
 */
package com.draroro.app.android.setting.feedback;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.zenmemex.android.module_base.R;
import com.zenmemex.android.module_base.model.feedback.Feedback;
import com.draroro.android.lib_base.base.event.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.InputUtil;
import com.draroro.app.android.ViewModelFactory;
import com.draroro.app.android.databinding.ActivityFeedbackBinding;
import com.draroro.android.lib_base.utils.ToastUtils;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> implements FeedbackNavigator {
  private EditText nameInput, contactInput, messageInput;

  private FeedbackViewModel viewModel;

  @Override public void close() {
    finish();
  }

  @Override public void initView() {
    nameInput = getBinding().nameEdit;
    contactInput = getBinding().emailEdit;
    messageInput = getBinding().reasonEdit;
    // Prefills the name and email from the stored current user, so the user usually only has to
    // type the message.
    nameInput.setText(AppPreferencesHelper.getInstance().getCurrentUserName());
    contactInput.setText(AppPreferencesHelper.getInstance().getCurrentUserEmail());
  }

  @Override public int getVariableId() {
    return 55;
  }

  @Override public int getLayoutId() {
    return com.draroro.app.android.wifipass.R.layout.activity_feedback;
  }

  @Override public void submit() {
    // All three fields are required; TextUtils.isEmpty only rejects empty text, so a field holding
    // just spaces still passes.
    if (TextUtils.isEmpty(nameInput.getText()) || TextUtils.isEmpty(contactInput.getText()) || TextUtils.isEmpty(messageInput.getText())) {
      ToastUtils.showShort(getString(R.string.feedback_empty));
      return;
    }
    if (InputUtil.isValidEmail(contactInput.getText().toString())) {
      Feedback feedback = new Feedback();
      feedback.setUserName(nameInput.getText().toString());
      feedback.setContact(contactInput.getText().toString());
      feedback.setMessage(messageInput.getText().toString());
      // createViewModel() goes through ViewModelProviders again, which returns the same view model
      // for this activity and registers this activity as its navigator once more.
      createViewModel().submitFeedback(feedback);
    } else {
      ToastUtils.showResourceShort(R.string.dialog_email_incorrect);
    }
  }

  @Override public FeedbackViewModel createViewModel() {
    viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(this)).get(FeedbackViewModel.class);
    viewModel.setData(this);
    return viewModel;
  }
}
