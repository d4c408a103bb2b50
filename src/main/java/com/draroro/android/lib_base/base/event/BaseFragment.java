package com.draroro.android.lib_base.base.event;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {
    private T binding;
    private V viewModel;
    private View root;

    /**
     * Marker interface with no methods. BaseActivity implements it.
     */
    public interface Callback {
    }

    /**
     * host activity, set while attached
     */
    private BaseActivity activity;

    /**
     * Only toast actions (1) are handled. Finish actions posted by a fragment's view model do
     * nothing here.
     */
    private void observeViewModels(List<ViewModel> models) {
        for(ViewModel model: models) {
            if(model instanceof IViewModelAction) {
                ((IViewModelAction)model).getActionEvent().observe(getViewLifecycleOwner(), event -> {
                    if( event != null) {
                        // 1 = toast
                        if (event.getAction() == 1) {
                            showToast(event.getMessage());
                        }
                    }
                });
            }
        }
    }

    private void initViewModels() {
        // get customized viewModels
        List<ViewModel> viewModels = getViewModels();
        if(viewModels != null && viewModels.size() > 0) {
            observeViewModels(viewModels);
        } else {
            // use the bound view model if any
            V viewModel = this.viewModel;
            if(viewModel != null) {
                viewModels = new ArrayList<>();
                viewModels.add(viewModel);
                observeViewModels(viewModels);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.info("Fragment", "onattach....");
        // With a host that is not a BaseActivity, activity stays null and isNetworkAvailable
        // returns false.
        if(context instanceof BaseActivity) {
            activity = (BaseActivity)context;
            activity.logAttached();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The view model is created once per fragment instance, before any view exists, and
        // survives view re-creation.
        super.onCreate(savedInstanceState);
        // create view Model
        viewModel = createViewModel();

        LogUtil.info("Fragment", "onCreate....");
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(this);

        root = binding.getRoot();
        LogUtil.info("Fragment", "onCreateView....");
        return root;
    }

    /**
     * get viewModels to be observed in related activity
     * @return arrays of viewModels need to be observed and handled
     */
    protected List<ViewModel> getViewModels() {
        return null;
    }

    /**
     * creates the view model bound to the layout and observed for action events
     * @return the view model, or null if none
     */
    public abstract V createViewModel();

    /**
     * use to init view in fragment
     */
    public abstract void initView();

    /**
     * get viewModel id in binding
     * @return viewModel variable id in binding file
     */
    public abstract int getVariableId();

    @Override
    public void onDetach() {
        activity = null;
        LogUtil.info("Fragment", "onDetach....");
        super.onDetach();
    }

    /**
     * Get layout in fragment xml file's id
     * @return layout resource id.
     */
    @LayoutRes
    public abstract int getLayoutId();

    public T getBinding() {
        return binding;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is bound before initView so views show its values on first draw.
        binding.setVariable(getVariableId(), viewModel);
        binding.executePendingBindings();
        initViewModels();
        initView();
        LogUtil.info("Fragment", "onViewCreated....");
    }
    /**
     * check if current network is available or not
     * @return true if available and false otherwise
     */
    public boolean isNetworkAvailable() {
        // Returns false while detached or when the host is not a BaseActivity.
        return activity != null && activity.isNetworkAvailable();
    }

    protected void showToast(String message){
        ToastUtils.showShort(message);
    }
}
