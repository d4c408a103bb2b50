/*
 * Hosts the user's SSID list in an XRecyclerView and implements the navigator the view model
 * reports to. createViewModel gets the view model from the factory and registers this fragment
 * with setData; initView builds the list and adapter before starting the first load.
 * Pull-to-refresh and load-more both just trigger another load.
 */
package com.draroro.module_wifi.network_management.my_network;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenmemex.android.module_base.model.ssid.SSID;
import com.draroro.android.lib_base.base.event.BaseFragment;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.module_wifi.BR;
import com.draroro.module_wifi.R;
import com.draroro.module_wifi.databinding.FragmentMyNetworkBinding;
import com.draroro.module_wifi.network_management.adapter.NetworkRecyclerViewAdapter;
import com.draroro.module_wifi.viewmodels.ViewModelFactory;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class MyNetworkFragment extends BaseFragment<FragmentMyNetworkBinding, MyNetworkViewModel>  implements MyNetwokNavigator, XRecyclerView.LoadingListener{

    private MyNetworkViewModel viewModel;
    private NetworkRecyclerViewAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_network;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // The adapter must exist before loading starts, since showNetworks drops results while it
        // is null.
        initRecyclerView();
        viewModel.loadMyNetworks();
    }

    @Override
    public MyNetworkViewModel createViewModel() {
        // Returns null when the fragment is detached, so no view model is created or linked then.
        if (isDetached()) return null;
        viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getContext())).get(MyNetworkViewModel.class);
        viewModel.setData(this);
        return viewModel;
    }


    private void initRecyclerView(){
        getBinding().recyclerView.setRefreshProgressStyle(2);
        getBinding().recyclerView.setLoadingMoreProgressStyle(2);
        getBinding().recyclerView.setLoadingListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        getBinding().recyclerView.setLayoutManager(layoutManager);
        adapter = new NetworkRecyclerViewAdapter(getActivity());
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        viewModel.refresh();
    }

    @Override
    public void showNetworks(List<SSID> networks) {
        LogUtil.debug("Adapter",adapter+"...");
        // Results that arrive before initRecyclerView has created the adapter are dropped.
        if(adapter == null){return;}
        adapter.setItems(networks);
    }

    @Override
    public void appendNetworks(List<SSID> networks) {
        LogUtil.debug("Adapter",adapter+"...");
        if(adapter == null){return;}
        adapter.addItems(networks);
    }

    @Override
    public void onLoadMore() {
        // Load-more calls reload, which runs the same full load as refresh.
        viewModel.reload();
    }

    @Override
    public void hideLoading() {
        // Both indicators are ended because one callback serves refresh and load-more alike.
        getBinding().recyclerView.refreshComplete();
        getBinding().recyclerView.loadMoreComplete();
    }
}
