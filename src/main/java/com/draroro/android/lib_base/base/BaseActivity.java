package com.draroro.android.lib_base.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.R;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.PermissionResultListener;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Base activity of the navigator-style screens: binds the layout to the view model from
 * createViewModel, styles the status bar and runs the runtime permission flow.
 * @param <T> Binding related class
 * @param <V> navigator-style ViewModel
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity
        implements BaseFragment.Callback {
    private T binding;
    private V viewModel;

    /**
     * Only the most recent request is tracked; a new call replaces both code and listener.
     */
    private int permissionRequestCode;
    private PermissionResultListener permissionListener;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * creates the view model bound to the layout; the subclass also sets itself as navigator
     */
    public abstract V createViewModel();

    /**
     * get viewmodel id in binding file, e.g. BR.viewModel
     */
    public abstract int getVariableId();

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * used to init widgets once the layout is bound
     */
    protected abstract void initView();

    public T getBinding() {
        return binding;
    }

    /**
     * Called with the binding once the view model is bound, before initView.
     */
    public void performDataBinding(T binding) {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApp.getInstance().addActivity(this);
        // The view model (and whatever createViewModel injects) exists before initView runs.
        initBinding();
        initImmersionBar();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApp.getInstance().removeActivity(this);
    }

    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        viewModel = viewModel == null ? createViewModel() : viewModel;
        LogUtil.debug("DataBinding", viewModel + "");
        binding.setVariable(getVariableId(), viewModel);
        binding.executePendingBindings();
        performDataBinding(binding);
    }

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .fitsSystemWindows(true)
                .init();
    }

    protected void showToast(String message) {
        ToastUtils.showShort(message);
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Reports at once when every permission is held; otherwise asks the system, first showing the
     * rationale dialog when the system says one is due. The answer reaches the listener through
     * onRequestPermissionsResult.
     */
    protected void checkAndRequestPermissions(String rationaleMsg, String[] permissions, int requestCode,
                                              PermissionResultListener listener) {
        if (permissions == null || permissions.length == 0) return;
        this.permissionRequestCode = requestCode;
        this.permissionListener = listener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && hasDeniedPermission(permissions)) {
            if (shouldShowRationale(permissions)) {
                showRationaleDialog(rationaleMsg, permissions, requestCode);
            } else {
                ActivityCompat.requestPermissions(this, permissions, requestCode);
            }
        } else if (permissionListener != null) {
            permissionListener.onPermissionGranted();
        }
    }

    /**
     * Not cancelable by tapping outside. Confirm asks the system; cancel only dismisses, so the
     * listener hears nothing.
     */
    private void showRationaleDialog(String message, final String[] permissions, final int requestCode) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.tips))
                .setMessage(message)
                .setPositiveButton(getString(R.string.confrim), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(BaseActivity.this, permissions, requestCode);
                    }
                })
                .setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result is a cancelled request (such as a second one while the first is
        // showing): the listener hears nothing then.
        if (requestCode != permissionRequestCode || permissionListener == null || grantResults.length == 0) return;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionListener.onPermissionDenied();
                return;
            }
        }
        permissionListener.onPermissionGranted();
    }

    private boolean shouldShowRationale(String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) return true;
        }
        return false;
    }

    private boolean hasDeniedPermission(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
