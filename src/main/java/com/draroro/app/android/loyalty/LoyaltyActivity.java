/*
 * Builds the loyalty screen on BaseActivity. createViewModel makes the view model with the shared
 * preferences helper and a repository, and registers this activity as its navigator. initView then
 * sets up the horizontal history list, schedules the daily step reading and starts loading
 * history. The view model answers through the navigator methods, which fill the adapter, open the
 * invite share dialog or finish the activity.
 */
package com.draroro.app.android.loyalty;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.dialog.ShareDialog;
import com.draroro.app.android.fit.FitManager;
import com.draroro.app.android.loyalty.databinding.ActivityLoyaltyBinding;
import com.draroro.app.android.share.ShareType;
import com.draroro.app.android.viewmodels.ViewModelFactory;

import java.util.List;

/**
 * Loyalty screen (/loyalty/LoyaltyActivity, from home): points card, history cards, ways to earn,
 * and the links to achievements, leaderboard, convert, transfer and invitations. Opening it also
 * schedules the daily step reading.
 */
public class LoyaltyActivity extends BaseActivity<ActivityLoyaltyBinding, LoyaltyViewModel> implements LoyaltyNavigator {
    private HistoryAdapter adapter;
    private LoyaltyViewModel viewModel;

    @Override
    public int getVariableId() {
        return BR.loyalty;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loyalty;
    }

    @Override
    protected void initView() {
        adapter = new HistoryAdapter(this);
        getBinding().rvHistory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        getBinding().rvHistory.setAdapter(adapter);
        FitManager.scheduleDailyRead(this);
        // This needs createViewModel to have run first, since that method sets the viewModel field
        // used here.
        viewModel.loadHistory();
    }

    @Override
    public LoyaltyViewModel createViewModel() {
        viewModel = new LoyaltyViewModel(AppPreferencesHelper.getInstance(), ViewModelFactory.createRepository(this));
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void showHistory(List<LoyaltyHistory> history) {
        // This relies on initView having created the adapter before any history arrives.
        adapter.setItems(history);
    }

    @Override
    public void showInvite() {
        ShareDialog dialog = ShareDialog.newInstance(ShareType.SHARE_INVITE, null);
        // The dialog's class name serves as its fragment tag.
        dialog.show(getSupportFragmentManager(), dialog.getClass().getCanonicalName());
    }

    @Override
    public void close() {
        finish();
    }
}
