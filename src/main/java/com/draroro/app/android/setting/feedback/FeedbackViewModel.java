/*
 * Handles the feedback screen's actions: back and submit events go to the navigator, and
 * submitFeedback sends a Feedback through the repository's remote data source.
 */
package com.draroro.app.android.setting.feedback;

import com.zenmemex.android.module_base.model.feedback.Feedback;
import com.zenmemex.android.module_base.model.feedback.FeedbackDataSource;
import com.zenmemex.android.module_base.model.feedback.FeedbackRemoteDataSource;
import com.zenmemex.android.module_base.model.feedback.FeedbackRepository;
import com.draroro.android.lib_base.base.event.BaseViewModel;
import com.draroro.android.lib_base.utils.ToastUtils;

public class FeedbackViewModel extends BaseViewModel<FeedbackNavigator> {
  private FeedbackRepository feedbackRepository;

  public FeedbackViewModel(FeedbackRepository feedbackRepository) {
    super();
    this.feedbackRepository = feedbackRepository;
  }

  public void onBackPressed() {
    getData().close();
  }

  /**
   * The activity owns the input fields, so it does the checks itself before calling
   * submitFeedback.
   */
  public void onSubmit() {
    getData().submit();
  }

  public void submitFeedback(Feedback feedback) {
    FeedbackRepository.getInstance(FeedbackRemoteDataSource.getInstance())
        .addFeedback(feedback, new FeedbackDataSource.LoadFeedbackDataCallback() {
      // On success it shows a long toast and then posts a finish, which closes the feedback
      // screen.
      @Override public void onFeedbackDataCallback(Feedback feedback) {
        ToastUtils.showLong("Your feedback had been submitted.");
        postFinish();
      }

      @Override public void onDataNotAvailable() {

      }
    });
  }
}
