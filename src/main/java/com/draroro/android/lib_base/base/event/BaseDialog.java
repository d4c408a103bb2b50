/*
 * Runs a dialog fragment whose layout is inflated through data binding and tied to a view model
 * that reports actions back through LiveData. The lifecycle sets things up in order: onAttach
 * keeps the host when it is a BaseActivity, onCreate creates the view model, onCreateView inflates
 * a title-less layout, and onViewCreated binds the view model, starts observing and then calls
 * initView. Of the action events it observes, the dialog only reacts to toasts.
 */
package com.draroro.android.lib_base.base.event;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;

import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDialog<T extends ViewDataBinding, V extends BaseViewModel>  extends DialogFragment {
    private T binding;
    private V viewModel;
    private View root;

    private final static String TAG = "BaseDialog";
    private BaseActivity activity;

    private void observeViewModels(List<ViewModel> models) {
        for(ViewModel model: models) {
            if(model instanceof IViewModelAction) {
                ((IViewModelAction)model).getActionEvent().observe(this, event -> {
                    if( event != null) {
                        // 1 = toast
                        if (event.getAction() == 1) {
                            // Actions 2 and 3, which close the screen in BaseActivity, are ignored
                            // here.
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
        // A non-empty custom list replaces the bound view model, which is then observed only if
        // the subclass puts it in the list.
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
        LogUtil.info(TAG, "onattach....");
        // The activity field stays null when the host is not a BaseActivity.
        if(context instanceof BaseActivity) {
            activity = (BaseActivity)context;
            activity.logAttached();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // create view Model
        viewModel = createViewModel();
        LogUtil.info(TAG, "onCreate....");
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // The title feature has to be requested before DialogFragment sets the returned view as
        // the dialog's content.
        if(dialog.getWindow()!= null)
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // attachToRoot is false because the dialog adds the view itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(this);

        root = binding.getRoot();
        LogUtil.info(TAG, "onCreateView....");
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
     * use to init view in Dialog
     */
    public abstract void initView();

    /**
     * get viewModel id in binding
     * @return viewModel variable id in binding file
     */
    public abstract int getVariableId();

    @Override
    public void onDetach() {
        // Clearing the field drops the reference to the host activity once detached.
        activity = null;
        LogUtil.info(TAG, "onDetach....");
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
        // The variable is set and pending bindings run first, so initView sees a fully bound
        // layout.
        binding.setVariable(getVariableId(), viewModel);
        binding.executePendingBindings();
        initViewModels();
        initView();
        LogUtil.info(TAG, "onViewCreated....");
    }

    protected void showToast(String message){
        ToastUtils.showShort(message);
    }

    @Override
    public void show(FragmentManager manager, @Nullable String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        // For example, calling show(manager, "x") while a dialog tagged "x" is shown removes the
        // old one in the same transaction, leaving one instance per tag.
        Fragment prev = manager.findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        // Being on the back stack lets the back button pop the dialog.
        ft.addToBackStack(null);
        show(ft, tag);
    }
}
