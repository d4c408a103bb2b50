package com.draroro.android.lib_base.base.event;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.NetworkUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Base Activity
 * @param <T> Binding related class
 * @param <V> Mvvm ViewModel implement
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity implements BaseFragment.Callback{

    /**
     * Null until onCreate runs initBinding. getBinding returns this field.
     */
    private T binding;
    private V viewModel;

    // observe viewModels: 1 = toast, 2 = finish, 3 = finish with RESULT_OK
    private void observeViewModels(List<ViewModel> models) {
        for(ViewModel model: models) {
            // Only models that implement IViewModelAction are observed. Other entries in the list
            // are skipped.
            if(model instanceof IViewModelAction) {
                ((IViewModelAction)model).getActionEvent().observe(this, event -> {
                    // Null events and action codes other than 1, 2 and 3 are ignored.
                    if( event != null) {
                        switch (event.getAction()) {
                            case 2:
                                finish();
                                break;
                            case 1:
                                showToast(event.getMessage());
                                break;
                            // The result is set before finish() so the calling activity receives
                            // RESULT_OK.
                            case 3:
                                setResult(Activity.RESULT_OK);
                                finish();
                                break;
                        }
                    }
                });
            }
        }
    }

    // init viewModels
    private void initViewModels() {
        // get customized viewModels
        List<ViewModel> viewModels = getViewModels();
        // A non-empty custom list replaces the default. The bound view model is then observed only
        // if it is in that list.
        if(viewModels != null && viewModels.size() > 0) {
            observeViewModels(viewModels);
        } else {
            // use the activity model bound to the layout, if any
            V viewModel = this.viewModel;
            // When createViewModel returns null, no action events are observed.
            if(viewModel != null) {
                viewModels = new ArrayList<>();
                viewModels.add(viewModel);
                observeViewModels(viewModels);
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * called when a fragment or dialog attaches to this activity; logs it
     */
    public void logAttached() {
        LogUtil.info("Attached", "attached...");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Screen adaptation runs before super.onCreate and before initBinding inflates the layout.
        // Portrait adapts to width and landscape to height, both with 420.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        if(com.draroro.android.lib_base.utils.ScreenUtils.isPortrait()) {
            com.draroro.android.lib_base.utils.ScreenUtils.adaptToWidth(this, 420);
        } else {
            com.draroro.android.lib_base.utils.ScreenUtils.adaptToHeight(this, 420);
        }
        super.onCreate(savedInstanceState);
        // add this activity to activities list
        BaseApp.getInstance().addActivity(this);
        // init binding and initViewModels
        initBinding();
        // Order matters: the binding must exist before initView can use getBinding, and the status
        // bar is set up last.
        initViewModels();
        // init view
        initView();
        // set status bar color
        initStatusBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // remove activity from activity list
        BaseApp.getInstance().removeActivity(this);
    }


    // init binding
    private void initBinding() {
        // Sets the activity's content view to the layout from getLayoutId and returns its binding.
        binding = DataBindingUtil.setContentView(this,getLayoutId());
        // bind to this activity's lifecycle
        binding.setLifecycleOwner(this);

        // An existing view model is kept. Otherwise one is created, and it may be null.
        viewModel = viewModel == null ? createViewModel() : viewModel;
        LogUtil.debug("DataBinding", viewModel + "");
        // getVariableId must name a variable declared in the layout. Otherwise setVariable returns
        // false and nothing is bound.
        binding.setVariable(getVariableId(), viewModel);
        // force executing pending bindings
        binding.executePendingBindings();
    }

    protected void showToast(String message){
        ToastUtils.showShort(message);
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
     * used to init data binding/widgets initialized with attached layout
     */
    protected abstract void initView();

    /**
     * get viewmodel id in binding file
     * @return return similar to BR.viewModel.
     */
    public abstract int getVariableId();

    /**
     * get layout resource id
     * @return layout id.
     */
    @LayoutRes
    public abstract int getLayoutId();

    public T getBinding() {
        return binding;
    }

    /**
     * hide keyboard
     */
    public void hideKeyboard() {
        // only when a view has focus
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager =
                    (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                // Flag 0 adds no extra hide conditions.
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * show keyboard
     * @param editText -- associate EditText
     */
    public void showKeyboard(View editText) {
        // The view takes focus first so the input method targets it.
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputManager != null) {
            inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * check if current network is available or not
     * @return true if available and false otherwise
     */
    public boolean isNetworkAvailable() {
        return NetworkUtil.isNetworkAvailable();
    }

    /**
     * subclass could override it to customize the color of status bar (color id in R).
     */
    public void initStatusBar() {
        // Called at the end of onCreate. Override it to change the color or drop
        // fitsSystemWindows.
        ImmersionBar.with(this)
                .statusBarColor(com.draroro.android.lib_base.R.color.colorPrimary)
                .fitsSystemWindows(true)
                .init();
    }
}
