/*
 * Lists the app's third-party libraries in an XRecyclerView. initView builds the list view and
 * adapter, then gets the view model, which fills the adapter through getAdapter(). Pull-to-refresh
 * and load-more both reload the same fixed list.
 */
package com.draroro.app.android.setting.open_source;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.draroro.android.lib_base.base.event.BaseActivity;
import com.draroro.app.android.ViewModelFactory;
import com.draroro.app.android.databinding.ActivityOpenSourceBinding;
import com.draroro.app.android.wifipass.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OpenSourceActivity extends BaseActivity<ActivityOpenSourceBinding, OpenSourceViewModel> implements OpenSourceNavigator, XRecyclerView.LoadingListener {
  private OpenSourceViewModel viewModel;
  private OpenSourceRecyclerViewAdapter openSourceAdapter;

  @Override public void close() {
    finish();
  }

  @Override public OpenSourceRecyclerViewAdapter getAdapter() {
    return openSourceAdapter;
  }

  /**
   * Loading is synchronous, so the refresh indicator can be stopped right after the list is
   * rebuilt.
   */
  @Override public void onRefresh() {
    viewModel.loadOpenSources();
    getBinding().openSourceList.refreshComplete();
  }


  /**
   * There are no further pages to load; this reruns the same full load and hands the adapter the
   * same nine entries again.
   */
  @Override public void onLoadMore() {
    viewModel.loadOpenSources();
    getBinding().openSourceList.loadMoreComplete();
  }


  private void initRecyclerView() {
    getBinding().openSourceList.setLoadingListener(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    getBinding().openSourceList.setLayoutManager(layoutManager);
    openSourceAdapter = new OpenSourceRecyclerViewAdapter(this);
    getBinding().openSourceList.setAdapter(openSourceAdapter);
  }


  @Override protected void initView() {
    // This must run first, because loadOpenSources reads the adapter through getAdapter(), which
    // is null until initRecyclerView creates it.
    initRecyclerView();
    createViewModel().loadOpenSources();
  }

  @Override public int getVariableId() {
    return 56;
  }

  @Override public int getLayoutId() {
    return R.layout.activity_open_source;
  }

  @Override public OpenSourceViewModel createViewModel() {
    viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(this)).get(OpenSourceViewModel.class);
    viewModel.setData(this);
    return viewModel;
  }
}
