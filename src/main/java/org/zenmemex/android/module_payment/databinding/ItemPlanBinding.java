/*
 * Base binding for one plan card. It holds final references to the card's subscribe button, two
 * inner cards, background image and two text views, along with the plan and adapter variables that
 * the subclass reads whenever it rebinds.
 */
package org.zenmemex.android.module_payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenmemex.android.module_base.model.product_plan.ProductPlan;
import com.zenmemex.android.module_payment.plan.PlanRecyclerViewAdapter;

public abstract class ItemPlanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton subscribeButton;

  @NonNull
  public final CardView cvPlan;

  @NonNull
  public final CardView cvPrice;

  @NonNull
  public final AppCompatImageView ivBackground;

  @Bindable
  protected ProductPlan mPlan;

  @NonNull
  public final TextView tvSelected;

  @Bindable
  protected PlanRecyclerViewAdapter mAdapter;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only stores views that are already found. Locating them in the layout and filling their
   * content is left to the subclass, which passes them in the order of these parameters.
   */
  protected ItemPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton subscribeButton, CardView cvPlan, CardView cvPrice,
      AppCompatImageView ivBackground, TextView tvSelected, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscribeButton = subscribeButton;
    this.cvPlan = cvPlan;
    this.cvPrice = cvPrice;
    this.ivBackground = ivBackground;
    this.tvSelected = tvSelected;
    this.tvPrice = tvPrice;
  }
}
