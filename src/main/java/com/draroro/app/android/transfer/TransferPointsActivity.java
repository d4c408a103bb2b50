/*
 * Sets up the transfer-points screen on top of the generic BaseActivity, which is typed with this
 * screen's binding and view model. The class hands back its layout resource, the binding variable
 * id and a freshly built view model, and initView prepares the seek bar and starts it at progress
 * 500.
 */
package com.draroro.app.android.transfer;

import android.widget.SeekBar;

import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.view.NumberSeekBar;
import com.draroro.app.android.loyalty.BR;
import com.draroro.app.android.loyalty.R;
import com.draroro.app.android.loyalty.databinding.ActivityTransferPointsBinding;

public class TransferPointsActivity extends BaseActivity<ActivityTransferPointsBinding, TransferPointsViewModel> implements TransferPointNavigator {
    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    /**
     * The binding's seekBar field is cast to NumberSeekBar for each call, and init runs before the
     * listener is set. All three listener callbacks are empty, so moving the bar triggers nothing
     * here.
     */
    @Override
    protected void initView() {
        ((NumberSeekBar)getBinding().seekBar).init();
        ((NumberSeekBar)getBinding().seekBar).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        ((NumberSeekBar)getBinding().seekBar).setProgress(500);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_points;
    }

    @Override
    public TransferPointsViewModel createViewModel() {
        TransferPointsViewModel transferPointsViewModel = new TransferPointsViewModel(AppPreferencesHelper.getInstance());
        transferPointsViewModel.setNavigator(this);
        return transferPointsViewModel;
    }
}
