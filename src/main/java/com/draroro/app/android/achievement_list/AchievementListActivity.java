/*
 * Shows a list of achievements in an XRecyclerView and serves as the navigator its view model
 * calls back into. createViewModel gets the view model through the factory and registers this
 * activity as its navigator. initView then builds the list and asks for the first load.
 * Pull-to-refresh and load-more both go to the view model, which answers with showAchievements or
 * appendAchievements and then finishLoading. The adapter is only created in initView, so list
 * callbacks that arrive before it are dropped.
 */
package com.draroro.app.android.achievement_list;

import android.content.Intent;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenmemex.android.module_base.model.achievement.Achievement;
import com.draroro.android.lib_base.base.event.BaseActivity;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.app.android.loyalty.BR;
import com.draroro.app.android.loyalty.R;
import com.draroro.app.android.loyalty.databinding.ActivityAchievementListBinding;
import com.draroro.app.android.viewmodels.ViewModelFactory;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class AchievementListActivity extends BaseActivity<ActivityAchievementListBinding, AchievementListViewModel> implements AchievementListNavigator, XRecyclerView.LoadingListener {
    private AchievementListAdapter adapter;
    /**
     * Set in createViewModel and used by initView, onRefresh and onLoadMore, so createViewModel
     * must run before any of them.
     */
    private AchievementListViewModel viewModel;

    private void initRecyclerView() {
        getBinding().recyclerView.setRefreshProgressStyle(2);
        getBinding().recyclerView.setLoadingMoreProgressStyle(2);
        // Routes the pull-to-refresh and load-more gestures to onRefresh and onLoadMore below.
        getBinding().recyclerView.setLoadingListener(this);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AchievementListAdapter(this);
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override // com.draroro.app.android.achievement_list.AchievementListNavigator
    public void showAchievements(List<Achievement> list) {
        if (adapter == null) {
            return;
        }
        adapter.setItems(list);
    }

    @Override // com.draroro.app.android.achievement_list.AchievementListNavigator
    public void finishLoading() {
        // Both indicators are stopped because the navigator call does not say whether a refresh or
        // a load-more started the request.
        getBinding().recyclerView.refreshComplete();
        getBinding().recyclerView.loadMoreComplete();
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onLoadMore() {
        viewModel.loadMore();
    }

    @Override
    public void initView() {
        initRecyclerView();
        viewModel.loadAchievements();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_achievement_list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Handles only request code 1137. Here -1 and 0 are Activity.RESULT_OK and
        // RESULT_CANCELED, and any other result code is ignored.
        if (requestCode == 1137) {
            if (resultCode == -1) {
                String stringExtra = intent.getStringExtra("result");
                LogUtil.debug("ShareDialog", requestCode + ", " + resultCode + "," + intent.toString());
                LogUtil.debug("ShareDialog", stringExtra);
            }
            if (resultCode == 0) {
                LogUtil.debug("ShareDialog", "result cancelled");
            }
        }
    }

    @Override
    public void onRefresh() {
        viewModel.refresh();
    }

    @Override // com.draroro.app.android.achievement_list.AchievementListNavigator
    public void closeScreen() {
        finish();
    }

    @Override
    public AchievementListViewModel createViewModel() {
        AchievementListViewModel achievementListViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(this)).get(AchievementListViewModel.class);
        viewModel = achievementListViewModel;
        // Registers this activity as the navigator, so the view model's showAchievements,
        // appendAchievements, finishLoading and closeScreen calls land here.
        achievementListViewModel.setData(this);
        return viewModel;
    }

    @Override // com.draroro.app.android.achievement_list.AchievementListNavigator
    public void appendAchievements(List<Achievement> list) {
        if (adapter == null) {
            return;
        }
        adapter.addItems(list);
    }
}
