/*
 * Hosts the leaderboard screen. It names the layout and binding variable, and hands itself and its
 * fragment manager to the binding. It also builds its view model with the shared preferences
 * helper and registers itself as that view model's navigator.
 */
package com.draroro.app.android.leaderboard;

import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.app.android.loyalty.BR;
import com.draroro.app.android.loyalty.R;
import com.draroro.app.android.loyalty.databinding.ActivityLeaderBoardBinding;

public class LeaderBoardActivity extends BaseActivity<ActivityLeaderBoardBinding, LeaderBoardViewModel> implements LeaderBoardNavigator {

    @Override
    public int getVariableId() {
        return BR.leaderboard;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leader_board;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void performDataBinding(ActivityLeaderBoardBinding leaderBoardActionBinding) {
        // The activity itself is the handler value that LeaderBoardViewModel.setHandler receives,
        // and its fragment manager is used to build the pager adapter.
        leaderBoardActionBinding.setHandler(this);
        leaderBoardActionBinding.setManager(getSupportFragmentManager());
    }

    @Override
    public LeaderBoardViewModel createViewModel() {
        LeaderBoardViewModel viewModel = new LeaderBoardViewModel(AppPreferencesHelper.getInstance());
        viewModel.setNavigator(this);
        return viewModel;
    }


}
