/*
 * Lists the servers for the country passed in the launch intent, pings them and reorders them by
 * ping. The picked server is returned to the caller as the activity result. Loads start on
 * pull-to-refresh, on load-more and on every window focus change. showServers displays the list
 * unsorted and starts a thread that pings through a new view model. showPingedServers then sorts
 * on the UI thread. Every createViewModel call rereads country, and it is evaluated before the
 * country argument in each load call.
 */
package com.zenmemex.network.module_sharenetwork.providers;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenmemex.android.module_base.ChurDatabase;
import com.zenmemex.android.module_base.model.server.Server;
import com.zenmemex.android.module_base.model.server.ServerLocalDataSource;
import com.zenmemex.android.module_base.model.server.ServerRemoteDataSource;
import com.zenmemex.android.module_base.model.server.ServerRepository;
import com.zenmemex.network.module_sharenetwork.BR;
import com.zenmemex.network.module_sharenetwork.R;
import com.zenmemex.network.module_sharenetwork.databinding.ActivityServerProvidersBinding;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ServerProvidersActivity extends BaseActivity<ActivityServerProvidersBinding, ServerProviderViewModel> implements ServerProviderNavigator, XRecyclerView.LoadingListener {
    String country;
    ServerProviderRecyclerViewAdapter adapter;

    /**
     * Called from the ping thread; the sort and adapter update are posted to the UI thread because
     * views may only be touched there.
     */
    private void sortAndShow(List<Server> servers) {
        ServerProvidersActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Holds the list's own lock while it is sorted and handed to the adapter.
                synchronized (servers) {
                    // Order: null servers last, then servers with an empty ping, and the rest
                    // ascending by the number left after stripping the "\nms" suffix. For example,
                    // pings "20\nms", "", "8\nms" sort to 8, 20, then the empty one.
                    Collections.sort(servers, new Comparator<Server>() {
                        @Override
                        public int compare(Server a, Server b) {
                            String aPing = null, bPing = null;
                            Double aPingD = null, bPingD = null;
                            if (a != null) {
                                aPing = a.getPing();
                                if (!TextUtils.isEmpty(aPing)) {
                                    aPingD = Double.valueOf(a.getPing().replace("\nms", ""));
                                }
                            }
                            if (b != null) {
                                bPing = b.getPing();
                                if (!TextUtils.isEmpty(bPing)) {
                                    bPingD = Double.valueOf(b.getPing().replace("\nms", ""));
                                }
                            }

                            if (a == null && b == null) {
                                return 0;
                            } else if (a == null) {
                                return 1;
                            } else if (b == null) {
                                return -1;
                            } else if (TextUtils.isEmpty(aPing) && TextUtils.isEmpty(bPing)) {
                                return 0;
                            } else if (TextUtils.isEmpty(aPing)) {
                                return 1;
                            } else if (TextUtils.isEmpty(bPing)) {
                                return -1;
                            } else {
                                if (aPingD == null && bPingD == null) {
                                    return 0;
                                } else if (aPingD == null) {
                                    return 1;
                                } else if (bPingD == null) {
                                    return -1;
                                } else {
                                    LogUtil.info("Compare", aPingD + ", " + bPingD);
                                    return aPingD.compareTo(bPingD);
                                }
                            }

                        }
                    });
                    adapter.setServers(servers);
                    getBinding().recyclerView.refreshComplete();
                    getBinding().recyclerView.loadMoreComplete();
                }
            }
        });
    }

    private void setupRecycler() {
        getBinding().recyclerView.setRefreshProgressStyle(2);
        getBinding().recyclerView.setLoadingMoreProgressStyle(2);
        // This activity handles both pull-to-refresh and load-more, and each reloads the same
        // country.
        getBinding().recyclerView.setLoadingListener(this);
        LinearLayoutManager layoutManager =  new LinearLayoutManager(this);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        adapter = new ServerProviderRecyclerViewAdapter(this);
        getBinding().recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ServerProviderRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Server server) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The caller reads the chosen server from the "server" extra with RESULT_OK; the
                // result is set before finishing so it is delivered.
                bundle.putSerializable("server", server);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                LogUtil.info("Server Host", server.getHost());
                closeScreen();
            }
        });
    }
    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public int getVariableId() {
        return BR.serverProvidersViewModel;
    }

    @Override
    public void showServers(List<Server> servers) {
        // Show the unsorted list at once and stop the refresh and load-more spinners before
        // pinging starts.
        adapter.setServers(servers);
        getBinding().recyclerView.refreshComplete();
        getBinding().recyclerView.loadMoreComplete();
        // ping
        new Thread(new Runnable() {
            @Override
            public void run() {
                // pingServers blocks until every ping is done, so it runs on its own thread. The
                // fresh view model has this activity as navigator, so showPingedServers is called
                // from this thread.
                createViewModel().pingServers(servers);
            }
        }).start();
    }

    @Override
    public void showPingedServers(List<Server> servers) {
        sortAndShow(servers);
    }

    @Override
    public void onLoadMore() {
        createViewModel().loadServersByCountry(country);
    }

    @Override
    protected void initView() {
        setupRecycler();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_server_providers;
    }

    @Override
    public void onRefresh() {
        createViewModel().loadServersByCountry(country);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reloads on every focus change, whether gained or lost, so returning to the window
        // refreshes and re-pings the list.
        createViewModel().loadServersByCountry(country);
    }

    @Override
    public ServerProviderViewModel createViewModel() {
        ChurDatabase db = ChurDatabase.getInstance(this);
        // The repository and local data source come from getInstance, while a new AppExecutors is
        // made on each call.
        ServerRepository serverRepository = ServerRepository.getInstance(ServerRemoteDataSource.getInstance(), ServerLocalDataSource.getInstance(new AppExecutors(), db.serverDao()));
        ServerProviderViewModel viewModel = new ServerProviderViewModel(serverRepository, this);
        viewModel.setNavigator(this);
        // country is set here rather than in initView, so it is only filled once a view model has
        // been created.
        country = getIntent().getStringExtra("country");
        return viewModel;
    }
}
