/*
 * Declares the plan screen binding: the list, the progress bar and the empty-text view as public
 * final fields, plus a bindable PlanViewModel slot. Screen code works with these views directly
 * instead of through layout expressions.
 */
package org.zenmemex.android.module_payment.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenmemex.android.module_payment.plan.PlanViewModel;

/**
 * The plan list with its loading spinner and empty text; the fragment drives all three.
 */
public abstract class FragmentPlanBinding extends ViewDataBinding {
  /**
   * An XRecyclerView from an outside library rather than the platform RecyclerView.
   */
  @NonNull
  public final XRecyclerView planList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView emptyText;

  /**
   * Filled by setPlan in the concrete binding; no binding pass reads it.
   */
  @Bindable
  protected PlanViewModel mPlan;

  protected FragmentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView planList, ProgressBar progressBar, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planList = planList;
    this.progressBar = progressBar;
    this.emptyText = emptyText;
  }
}
