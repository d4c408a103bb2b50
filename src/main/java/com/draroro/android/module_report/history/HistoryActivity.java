/*
 * Shows the history screen for one network and lets the user pick the time range that the screen
 * shows. initView reads the "ssid" and "mac" extras from the launching intent and puts the ssid
 * into the header. createViewModel builds a HistoryViewModel and registers this activity as its
 * navigator, so the view model's back and time clicks come back here as close and showTimeDialog.
 * showTimeDialog opens a bottom sheet with five range options, each of which writes its label into
 * tvTime and cancels the sheet.
 */
package com.draroro.android.module_report.history;

import android.view.View;
import android.widget.TextView;

import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.module_report.BR;
import com.draroro.android.module_report.R;
import com.draroro.android.module_report.databinding.ActivityHistoryBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class HistoryActivity extends BaseActivity<ActivityHistoryBinding, HistoryViewModel>
    implements HistoryNavigator {
  private String ssid;
  private String mac;

  @Override
  protected void initView() {
    initLayoutHook();

    // A missing extra yields null, and setText with null leaves the label empty.
    ssid = getIntent().getStringExtra("ssid");
    mac = getIntent().getStringExtra("mac");

    getBinding().tvSsid.setText(ssid);
  }

  @Override
  public int getVariableId() {
    return BR.viewModel;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_history;
  }

  @Override
  public HistoryViewModel createViewModel() {
    // The navigator is attached before the model is returned, so its click handlers can reach this
    // activity.
    HistoryViewModel model =
        new HistoryViewModel(AppPreferencesHelper.getInstance(), this);

    model.setNavigator(this);

    return model;
  }

  private void initLayoutHook() {

  }

  @Override
  public void showTimeDialog() {
    // A new sheet is built on every call, so repeated taps create separate dialogs.
    BottomSheetDialog dialog = new BottomSheetDialog(this);
    // The parent is null because the sheet supplies the container through setContentView.
    View v_dialog = getLayoutInflater().inflate(R.layout.dialog_bottom_history_time, null);
    TextView sub_history = getBinding().tvTime;
    dialog.setContentView(v_dialog);
    dialog.show();

    // Each option follows the same pattern: it sets the matching label string on tvTime and then
    // cancels the sheet, and this label is the only state it changes here.
    TextView tv_day = v_dialog.findViewById(R.id.tv_day);
    tv_day.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getBinding().tvTime.setText(getString(R.string.history_last_day));
        dialog.cancel();
      }
    });

    final TextView tv_week = v_dialog.findViewById(R.id.tv_week);
    tv_week.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getBinding().tvTime.setText(getString(R.string.history_last_week));
        dialog.cancel();
      }
    });

    final TextView tv_month = v_dialog.findViewById(R.id.tv_month);
    tv_month.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getBinding().tvTime.setText(getString(R.string.history_last_month));
        dialog.cancel();
      }
    });

    final TextView tv_quarter= v_dialog.findViewById(R.id.tv_quarter);
    tv_quarter.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getBinding().tvTime.setText(getString(R.string.history_last_quarter));
        dialog.cancel();

      }
    });

    final TextView tv_year = v_dialog.findViewById(R.id.tv_year);
    tv_year.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getBinding().tvTime.setText(getString(R.string.history_last_year));
        dialog.cancel();
      }
    });
  }

  @Override
  public void close() {
    // Triggered through the view model's onBackClick.
    HistoryActivity.this.finish();
  }
}
