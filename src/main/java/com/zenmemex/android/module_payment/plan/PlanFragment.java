/*
 * Shows the product plans in a pull-to-refresh list. initView builds the list and its adapter
 * first, then asks the view model for plans and purchases. The view model fills the adapter
 * through getAdapter and then calls onPlansLoaded, which hides the progress bar and shows or hides
 * the empty text. Refresh and load-more both reload the whole plan list through the cached
 * planViewModel.
 */
package com.zenmemex.android.module_payment.plan;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenmemex.android.module_base.model.product_plan.ProductPlan;
import com.zenmemex.android.module_payment.ViewModelFactory;
import com.draroro.android.lib_base.base.event.BaseFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import org.zenmemex.android.module_payment.BR;
import org.zenmemex.android.module_payment.R;
import org.zenmemex.android.module_payment.databinding.FragmentPlanBinding;

public class PlanFragment extends BaseFragment<FragmentPlanBinding, PlanViewModel> implements PlanNavigator, XRecyclerView.LoadingListener {

    /**
     * Set by createViewModel; onLoadMore and onRefresh use it.
     */
    private PlanViewModel planViewModel;
    private PlanRecyclerViewAdapter adapter;

    private void setupRecyclerView() {
        getBinding().planList.setLoadingListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        getBinding().planList.setLayoutManager(layoutManager);
        adapter = new PlanRecyclerViewAdapter(getActivity());
        getBinding().planList.setAdapter(adapter);
    }

    @Override
    public PlanRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    //加载更多时调用
    @Override
    public void onLoadMore() {
        // Reloads the full plan list, and setItems replaces the items rather than appending. The
        // footer is marked complete as soon as the request is made, not when the data arrives.
        planViewModel.loadPlans();
        getBinding().planList.loadMoreComplete();

    }

    //刷新时回调
    @Override
    public void onRefresh() {
        // Same reload as load-more; the header is reset right after the request.
        planViewModel.loadPlans();
        getBinding().planList.refreshComplete();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plan;
    }

    @Override
    public int getVariableId() {
        return BR.plan;
    }

    @Override
    public void initView() {
        // The adapter must exist before loadPlans, because the plan callback writes into it
        // through getAdapter.
        setupRecyclerView();
        createViewModel().loadPlans();
        createViewModel().loadPurchases();
    }

    @Override
    public void onPlansLoaded(List<ProductPlan> plans) {
        getBinding().progressBar.setVisibility(View.GONE);
        // null comes from a failed load or an empty result.
        if(plans == null || plans.size()==0){
            getBinding().emptyText.setVisibility(View.VISIBLE);
        }else{
            getBinding().emptyText.setVisibility(View.GONE);
        }
    }

    @Override
    public PlanViewModel createViewModel() {
        // Returns null once the fragment is detached. Otherwise it fetches the fragment-scoped
        // view model and re-attaches this fragment as its navigator.
        if (isDetached())
            return null;
        planViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getContext())).get(PlanViewModel.class);
        planViewModel.setData(this);
        return planViewModel;
    }
}
