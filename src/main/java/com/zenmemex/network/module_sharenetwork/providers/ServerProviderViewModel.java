/*
 * Loads the servers for a country from the repository and pings them concurrently.
 * loadServersByCountry reports to showServers, with an empty list when no data exists. pingServers
 * runs one PingTestTask per server on a cached thread pool and waits on a latch sized to the
 * server count. It then collects each task's result in input order and hands them to
 * showPingedServers. pingServers blocks its caller until the waits finish, so it must not run on
 * the UI thread.
 */
package com.zenmemex.network.module_sharenetwork.providers;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.zenmemex.android.module_base.model.server.Server;
import com.zenmemex.android.module_base.model.server.ServerDataSource;
import com.zenmemex.android.module_base.model.server.ServerRepository;
import com.zenmemex.network.module_sharenetwork.ping.PingTestCallableImp;
import com.zenmemex.network.module_sharenetwork.ping.PingTestTask;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.utils.LogUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class ServerProviderViewModel extends BaseViewModel<ServerRepository, ServerProviderNavigator> {

    /**
     * Starts true and is cleared once the servers load or none exist. getLoading exposes this
     * flag, not the base loading flag.
     */
    private ObservableBoolean serversLoading = new ObservableBoolean(true);
    private ServerRepository repository;
    private final DecimalFormat pingFormat;

    public ServerProviderViewModel(ServerRepository repository, Context context) {
        super(repository, context);
        this.repository = repository;
        this.pingFormat = new DecimalFormat("#.#");
    }

    public void loadServersByCountry(String country) {
        repository.getServerDataByName(country, new ServerDataSource.LoadServersCallback() {
            @Override
            public void onDataNotAvailable() {
                // Clearing both flags and sending an empty list lets the screen leave its loading
                // state even when nothing is found; the success path clears only serversLoading.
                setServersLoading(false);
                setLoading(false);
                getNavigator().showServers(new ArrayList<>());
            }

            @Override
            public void onServersLoaded(List<Server> servers) {
                setServersLoading(false);
                getNavigator().showServers(servers);
            }
        });
    }

    public void setServersLoading(boolean isLoading) {
        serversLoading.set(isLoading);
    }

    public ObservableBoolean getLoading() {
        return serversLoading;
    }

    public void requestClose() {
        getNavigator().closeScreen();
    }

    public void pingServers(List<Server> servers) {
        List<Server> results = new ArrayList<>();
        // The count equals the number of servers; with an empty list it starts at zero, await
        // returns at once and an empty result is shown.
        CountDownLatch latch = new CountDownLatch(servers.size());
        List<FutureTask<Server>> tasks = new ArrayList<>();
        //得到线程池
        ExecutorService executorService = Executors.newCachedThreadPool();
        Collection<FutureTask<Server>> pendingResults = new Vector<>();
        // 为每个服务器创建一个 ping 任务
        for (Server server: servers) {
            // Each task is given the shared latch and the total count, alongside a callable built
            // from the server and the value 3.
            PingTestTask task = new PingTestTask(new PingTestCallableImp(server, 3), latch, servers.size());
            tasks.add(task);
        }
        // 执行线程池
        for (FutureTask<Server> task: tasks) {
            executorService.execute(task);
        }
        // shutdown accepts no new tasks but lets those already submitted run to completion.
        executorService.shutdown();
        // 获取每个线程结果
        try {
            latch.await();
            results.clear();
            int i = 0;
            // Iterating the task list keeps results in the same order as the input; get blocks
            // until that task has produced its Server.
            for (FutureTask<Server> task : tasks) {
                results.add(task.get());
                LogUtil.info("Task", task.get().getHost() + ", " + i + ", " + tasks.size());
                // 排除剩余线程
                task.cancel(true);
                i++;
            }
        } catch (InterruptedException e) {
            // On interruption, whatever results were collected so far are still passed on below.
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        // Runs on the calling background thread, so the receiver must move UI work to the main
        // thread.
        getNavigator().showPingedServers(results);
    }
}
