/*
 * Base activity for map screens that binds a layout through data binding, attaches a view model,
 * styles the status bar and runs a subclass setup hook, in that order, from onCreate. It also
 * offers a permission flow. checkAndRequestPermissions records one request code and listener, then
 * either reports success at once or asks the system, showing a rationale dialog first when the
 * platform says one is due. onRequestPermissionsResult later matches the stored code and reports
 * granted or denied to that listener. Only one pending request is tracked, so a second call
 * replaces the first one's code and listener.
 */
package com.zenmemex.android.module_map.map;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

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

import com.zenmemex.android.module_base.R;
import com.draroro.android.lib_base.base.BaseFragment;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.PermissionResultListener;
import com.gyf.immersionbar.ImmersionBar;

public abstract class MapBaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity
    implements BaseFragment.Callback {
  /**
   * Set in initBinding, so it is null until onCreate has run.
   */
  private T binding;
  private V viewModel;

  /**
   * Request code and listener from the latest checkAndRequestPermissions call; results carrying
   * any other code are not reported to the listener.
   */
  private int permissionRequestCode;

  private PermissionResultListener permissionListener;

  public T getBinding() {
    return binding;
  }

  @LayoutRes
  public abstract int getLayoutId();

  public abstract int getBindingVariable();

  public abstract V createViewModel();

  protected abstract void initView(Bundle savedInstanceState);

  static {
    // Runs once when the class loads, so AppCompat can load vector drawables from resources before
    // any subclass inflates its layout.
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
  }

  /**
   * The dialog can't be cancelled by back or an outside touch. Confirm starts the system request,
   * while cancel only closes the dialog, so the listener then gets neither callback.
   */
  private void showRationaleDialog(String message, final String[] permissions, final int requestCode) {
    new AlertDialog.Builder(this)
        .setTitle(getString(R.string.tips))
        .setMessage(message)
        .setPositiveButton(getResources().getString(R.string.confrim),
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                ActivityCompat.requestPermissions(MapBaseActivity.this, permissions, requestCode);
              }
            })
        .setNegativeButton(getResources().getString(R.string.cancle),
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            })
        .setCancelable(false)
        .show();
  }

  private void initBinding() {

    binding = DataBindingUtil.setContentView(this, getLayoutId());
    // The view model is created once; if it is already set, it is kept rather than replaced.
    this.viewModel = viewModel == null ? createViewModel() : viewModel;

    LogUtil.debug("DataBinding", viewModel + "");
    // Binds the view model to the layout variable the subclass names, then flushes bindings at
    // once so the first frame shows its values.
    binding.setVariable(getBindingVariable(), viewModel);
    binding.executePendingBindings();

  }

  protected void checkAndRequestPermissions(String rationaleMsg,
                                            String[] permissions,
                                            int requestCode,
                                            PermissionResultListener listener) {
    if (permissions == null || permissions.length == 0)
      return;
    this.permissionRequestCode = requestCode;
    this.permissionListener = listener;

    // Below API 23 permissions are granted at install time, so the listener is told they are
    // granted without any request.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // If even one permission is missing, the whole array is requested, including the ones
      // already granted.
      if (hasDeniedPermission(permissions)) {
        requestPermissionsWithRationale(rationaleMsg, permissions, requestCode);
      } else {
        if (permissionListener != null) permissionListener.onPermissionGranted();
      }
    } else {
      if (permissionListener != null) permissionListener.onPermissionGranted();
    }
  }

  public void initImmersionBar() {
    ImmersionBar.with(this)
        .statusBarColor(com.draroro.android.lib_base.R.color.colorPrimary)
        .fitsSystemWindows(true)
        .init();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Binding must come first so initView can already use getBinding and the view model.
    initBinding();
    initImmersionBar();
    initView(savedInstanceState);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Results for other request codes only reach super.
    if (requestCode == permissionRequestCode) {

      // An empty grantResults array means the request was interrupted and counts as denied.
      if (grantResults.length > 0 && allGranted(grantResults)) {
        if (permissionListener != null) permissionListener.onPermissionGranted();
      } else {
        if (permissionListener != null) permissionListener.onPermissionDenied();
      }
    }
  }

  private boolean shouldShowRationale(String[] permissions) {
    // True if any single permission needs a rationale. For example, with two permissions where
    // only the second was denied before, the dialog is still shown.
    boolean shouldRationale = false;
    for (String permission : permissions) {
      if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
        shouldRationale = true;
        break;
      }
    }

    return shouldRationale;
  }

  private void requestPermissionsWithRationale(String rationaleMsg,
                                               String[] permissions,
                                               int requestCode) {

    if (shouldShowRationale(permissions)) {
      showRationaleDialog(rationaleMsg, permissions, requestCode);
    } else {
      ActivityCompat.requestPermissions(this, permissions, requestCode);
    }
  }

  private boolean hasDeniedPermission(String[] permissions) {
    for (String permission : permissions) {
      // Returns at the first permission that is not granted.
      if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
        return true;
      }
    }
    return false;
  }

  private boolean allGranted(int[] grantResults) {
    for (int result : grantResults) {
      if (result != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }
}
