/*
 * Measures the current network's ping, download and upload speed against the nearest speed-test
 * server, and stores the results in the injected networkConnection. initView starts a background
 * lookup of the public IP and a GetSpeedTestHostsHandler that loads the server list, and onResume
 * restarts that loader. Pressing start spawns a thread that waits up to a minute for the list and
 * picks the closest server by GPS distance. It then runs PingTest, HttpDownloadTest and
 * HttpUploadTest one after another, polling them and posting live values to the text views and the
 * dashboard through runOnUiThread. When all three finish, showResults parses the displayed numbers
 * back into networkConnection, and the confirm button forwards it to the network-test screen.
 */
package com.zenmemex.network.module_sharenetwork.speedtest;

import android.location.Location;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmemex.network.module_sharenetwork.BR;
import com.zenmemex.network.module_sharenetwork.NetworkConnection;
import com.zenmemex.network.module_sharenetwork.R;
import com.zenmemex.network.module_sharenetwork.databinding.ActivitySpeedtestBinding;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.speedtest.GetSpeedTestHostsHandler;
import com.draroro.android.lib_base.speedtest.HttpDownloadTest;
import com.draroro.android.lib_base.speedtest.HttpUploadTest;
import com.draroro.android.lib_base.speedtest.PingTest;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.lib_base.view.dashboard.ChurDashboardView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * [网络测速界面] (提供测速界面, 测量网络质量)
 * 例如: 网络下载上传速度, 网络延迟
 */
public class SpeedTestActivity extends BaseActivity<ActivitySpeedtestBinding, SpeedTestViewModel> implements View.OnClickListener, SpeedTestNavigator {

    //按钮
    private Button startButton;
    /**
     * Parcelable received from the launching Intent under the extra "networkConnection" and filled
     * by ARouter injection in createViewModel; it receives the public IP and the final test
     * results.
     */
    public NetworkConnection networkConnection;
    //仪表盘
    ChurDashboardView dashboardView;
    //状态提示
    TextView statusText;
    //测速服务器列表加载器
    GetSpeedTestHostsHandler hostsHandler = null;
    //排除下列主机列表
    HashSet<String> excludedHostNames;
    //下行速度
    private float downloadSpeed = 0;
    //上行速度
    private float uploadSpeed = 0;

    /**
     * Ping parsed back from the ping text view in showResults, in milliseconds.
     */
    private float pingResult = 0;

    /**
     * Set only by showResults; decides whether the confirm button forwards the results or just
     * closes the screen.
     */
    private boolean testCompleted = false;

    /**
     * Latest upload rate divided by 100 through scaleRate, updated on each poll of an unfinished
     * upload test; because it is static, all instances share it.
     */
    static int uploadProgress;

    /**
     * Formats with US symbols and at most two decimals, e.g. 12.3456 becomes "12.35"; the dot
     * separator lets showResults parse the text back with Float.valueOf.
     */
    DecimalFormat decimalFormat;

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initView() {

        // Looks up the public IP off the main thread by reading the whole response from the URL in
        // system property wifipass.ip.url, or its default. It parses the text from the first "{"
        // to the first "}" as JSON and stores its cip value in networkConnection. A non-200 reply
        // or an I/O error leaves the IP unset, while a JSON error still calls setPublicIp with
        // null.
        new AppExecutors().getNetworkExecutor().execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    URL url = new URL(System.getProperty("wifipass.ip.url", "http://pv.sohu.com/cityjson?ie=utf-8"));
                    conn = (HttpURLConnection) url.openConnection();
                    if (conn.getResponseCode() == 200){
                        InputStream is = conn.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "utf-8"));
                        StringBuilder builder = new StringBuilder();
                        String line = null;
                        while ((line = reader.readLine()) != null){
                            builder.append(line + "\n");
                        }
                        is.close();
                        if(builder.length()<1){
                            return;
                        }
                        // Only the span from the first "{" to the first "}" is parsed, so a
                        // script-style reply such as var x = {...}; yields just the object.
                        int first=builder.indexOf("{");
                        int last=builder.indexOf("}");
                        if (first!=-1&& last!=-1){
                            String json = builder.substring(first, last+1);
                            String cip = null;
                            if (json!=null) {
                                try {
                                    JSONObject ipInfo = new JSONObject(json);
                                    cip = ipInfo.optString("cip");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            networkConnection.setPublicIp(cip);
                        }
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
        //初始化仪表盘
        dashboardView = findViewById(R.id.dashboardView);
        dashboardView.setStartColor(getResources().getColor(R.color.colorAccent));
        dashboardView.setEndColor(getResources().getColor(R.color.colorAccent));
        dashboardView.setPercent(0);
        startButton = getBinding().startButton;
        statusText = getBinding().statusTextView;
        decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        //按钮显示已准备好
        startButton.setText(getString(R.string.test_start));
        // Starts empty; any host name in this set is skipped during server selection.
        excludedHostNames = new HashSet<String>();
        //获取Host href列表
        hostsHandler = new GetSpeedTestHostsHandler();
        // Loads the server list in the background; the test thread polls isFinished on it before
        // picking a server.
        hostsHandler.start();
        startButton.setOnClickListener(this);
        getBinding().btnConfirm.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_speedtest;
    }

    public int scaleRate(double rate) {
        LogUtil.debug("RATE", rate + "");
        // Truncating cast after dividing by 100, e.g. 250.7 gives 2 and 99.9 gives 0.
        return (int) (rate / 100);
    }

    @Override
    public void onClick(View v) {

        // Start button: locks the button, makes sure a host loader exists, then runs the whole
        // test on a new thread so the UI thread is never blocked by the polling sleeps.
        if (v.getId() == R.id.startButton) {
            //按钮状态改为禁用
            startButton.setEnabled(false);
            startButton.setText(getString(R.string.test_progress));
            startButton.setTextColor(getResources().getColor(R.color.black));
            startButton.setBackground(getResources().getDrawable(R.drawable.shape_round_btn_gray));
            //若 host 列表加载超时被置空, 再启动一遍
            if (hostsHandler == null) {
                // hostsHandler is null here only after an earlier run timed out waiting for the
                // list, so a fresh loader is started.
                hostsHandler = new GetSpeedTestHostsHandler();
                hostsHandler.start();
            }
            //执行测试的线程
            new Thread(new Runnable() {

                //ping 延迟
                TextView pingText = getBinding().pingTextView;
                //下载带宽
                TextView downloadText = getBinding().downloadTextView;
                //上传带宽
                TextView uploadText = getBinding().uploadTextView;

                @Override
                public void run() {
                    //第一步, 选择一个最近的可用的测试服务器
                    //显示最佳服务器
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            statusText.setText("Selecting best server based on ping...");
                        }
                    });
                    // 600 polls of 100 ms each give the one-minute wait for the server list.
                    int timeCount = 600; // 1min
                    // 服务器列表未加载完成且未超时就一直循环
                    while (!hostsHandler.isFinished()) {
                        timeCount--;
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                        }
                        // 1分钟内服务器列表未加载完成, 弹出无连接提示
                        if (timeCount <= 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //弹出无连接提示
                                    Toast.makeText(getApplicationContext(), "No Connection...", Toast.LENGTH_LONG).show();
                                    //重置测速按钮UI
                                    resetStartButton();
                                }
                            });
                            // Cleared so that the next press of start creates a new loader.
                            hostsHandler = null;
                            return;  // 1分钟后直接退出本次任务
                        }
                    }
                    //测试服务器列表(其中包含Download及Upload测速服务器)
                    final HashMap<Integer, String> testServers = hostsHandler.getServerUrls();
                    // Maps each server id to a detail list: index 0 latitude, 1 longitude, 3 and 5
                    // shown in the status text, 5 checked against excludedHostNames, and 6 the
                    // ping host.
                    final HashMap<Integer, List<String>> testServersAll = hostsHandler.getServerDetails();
                    // The user's position as reported by the loader; each server's distance is
                    // measured from it.
                    double latitude = hostsHandler.getLatitude();
                    double longitude= hostsHandler.getLongitude();
                    //记录最小距离的主机
                    int selectedServerId = 0;
                    double selectedDistance = 0;
                    // Starting upper bound in metres; the strict less-than keeps the nearest
                    // server, and the first one met wins a tie.
                    double distance = 19349458.0; //初始最大距离(米)
                    //获取最近(距离最短)
                    for (int serverID : testServers.keySet()) {
                        //排除的服务器
                        if (excludedHostNames.contains(testServersAll.get(serverID).get(5)))
                            continue;

                        final Location source = new Location("Source");
                        source.setLatitude(latitude);
                        source.setLongitude(longitude);

                        List<String> gps = testServersAll.get(serverID);
                        final Location dest = new Location("Dest");
                        dest.setLatitude(Double.parseDouble(gps.get(0)));
                        dest.setLongitude(Double.parseDouble(gps.get(1)));

                        //当前用户和测试服务器之间的距离(米)
                        final double d = source.distanceTo(dest);

                        if (distance > d) {
                            selectedDistance = d;
                            distance = selectedDistance;
                            selectedServerId = serverID;
                        }
                    }
                    final double hostDistance = selectedDistance;
                    //最近的测试服务器
                    final String selectedServer = testServers.get(selectedServerId);
                    final List<String> testServer = testServersAll.get(selectedServerId);
                    // No details for the chosen id means there is no usable server; the user is
                    // told, the button is reset, and the thread ends.
                    if (testServer == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showLong("No reachable server nearby or No available network!");
                                statusText.setText(R.string.test_begin);
                                resetStartButton();
                            }
                        });

                        return;
                    }
                    //显示最近的测试服务器
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!testServer.isEmpty()) {
                                // Distance is shown in km with two decimals, e.g. 1534 m becomes
                                // "1.53".
                                statusText.setText(
                                        String.format("Hosted by %s (%s) [%s km]", testServer.get(5), testServer.get(3),
                                                new DecimalFormat("#.##").format(hostDistance / 1000)
                                        )
                                );
                            }
                        }
                    });
                    //初始化网速显示为 0;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pingText.setText("0");
                            downloadText.setText("0");
                            uploadText.setText("0");
                        }
                    });
                    /* 开始测量 */
                    //ping, download, upload 的结果列表 (存储本次测量时的值)
                    List<Double> pings = new ArrayList<Double>();
                    List<Double> downloads = new ArrayList<Double>();
                    List<Double> uploads = new ArrayList<Double>();
                    //线程启动及完成的 flag
                    Boolean testPing = false;
                    Boolean pingTestFinished = false;
                    Boolean downloadTestStarted = false;
                    Boolean downloadTestFinished = false;
                    Boolean uploadTestStarted = false;
                    Boolean uploadTestFinished = false;
                    //生成 Ping 线程
                    final PingTest pingTest = new PingTest(testServer.get(6).replace(":8080", ""), 6);
                    //生成 Download 线程
                    final HttpDownloadTest downloadTest = new HttpDownloadTest(selectedServer.replace(selectedServer.split("/")[selectedServer.split("/").length - 1], ""));
                    //生成 Upload 线程
                    final HttpUploadTest uploadTest = new HttpUploadTest(selectedServer);
                    /* 循环做 ping, download, upload 测试 */
                    while (true) {
                        //将 Ping 标记位置为 true 用于启动 Ping 测试
                        if (!testPing) {
                            // Each test is started once and afterwards only polled by this loop.
                            pingTest.start();
                            testPing = true;
                        }
                        //上面 Ping 测试完成后启动下载测试
                        if (pingTestFinished && !downloadTestStarted) {
                            // Download begins only after the loop has seen ping finish, so the two
                            // never overlap; upload waits for download in the same way.
                            downloadTest.start();
                            downloadTestStarted = true;
                        }
                        //上面下载测试完成后启动上传测试
                        if (downloadTestFinished && !uploadTestStarted) {
                            uploadTest.start();
                            uploadTestStarted = true;
                        }
                        //若 Ping 测试已完成, 则获取结果并发送至 UI线程
                        if (pingTestFinished) {
                            // ping error, loop read
                            if (pingTest.getAverageRtt() == Double.MAX_VALUE) {
                                LogUtil.info("Ping", "Ping error...");
                            } else {
                                //发送 UI
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        pingText.setText(decimalFormat.format(pingTest.getAverageRtt()));
                                    }
                                });
                            }
                        } else {
                            //未完成 Ping 测试的话则获取并显示当前进度的 Ping 值, 展现实时进度
                            pings.add(pingTest.getInstantRtt());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    pingText.setText(decimalFormat.format(pingTest.getInstantRtt()));
                                }
                            });
                        }
                        //Ping 测试完成后才处理 Download 结果
                        if (pingTestFinished) {
                            //若 Download 测试已完成, 则获取结果并发送至 UI线程
                            if (downloadTestFinished) {
                                // A final rate of 0 counts as a failed download; the last instant
                                // value stays on screen and is what showResults later reads.
                                if (downloadTest.getFinalRate() == 0) {
                                    LogUtil.debug("Download error...");
                                } else {
                                    //发送 UI
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            downloadText.setText(decimalFormat.format(downloadTest.getFinalRate()));
                                        }
                                    });
                                }
                            } else {
                                //未完成 Download 测试的话则获取并显示当前进度的 Download 值, 展现实时进度
                                final double rate = downloadTest.getInstantRate();
                                downloads.add(rate);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The dashboard treats 120 as full scale, e.g. a rate of
                                        // 30 shows 25 percent.
                                        dashboardView.setPercent((float) (rate / 120d * 100));
                                        downloadText.setText(decimalFormat.format(downloadTest.getInstantRate()));
                                    }
                                });
                            }
                        }
                        //Download 测试完成后才处理 Upload 结果
                        if (downloadTestFinished) {
                            //若 Upload 测试已完成, 则获取结果并发送至 UI线程
                            if (uploadTestFinished) {
                                // A final rate of 0 counts as a failed upload, and the last
                                // instant value is kept as for download.
                                if (uploadTest.getFinalRate() == 0) {
                                    System.out.println("Upload error...");
                                } else {
                                    //发送 UI
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            uploadText.setText(decimalFormat.format(uploadTest.getFinalRate()));
                                        }
                                    });
                                }
                            } else {
                                //未完成 Upload 测试的话则获取并显示当前进度的 Upload 值, 展现实时进度
                                final double rate = uploadTest.getInstantRate();
                                uploads.add(rate);
                                uploadProgress = scaleRate(rate);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dashboardView.setPercent((float) (rate / 120d * 100));
                                        uploadText.setText(decimalFormat.format(uploadTest.getInstantRate()));
                                    }
                                });
                            }
                        }
                        //检测所有测试是否均完成
                        if (pingTestFinished && downloadTestFinished && uploadTestFinished) {
                            // All three finished flags were set on an earlier pass, so this pass
                            // has already posted the final values; runOnUiThread keeps posting
                            // order, so showResults reads those values.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //重置测速按钮UI
                                    resetStartButton();
                                    //显示测试结果
                                    showResults();
                                }
                            });
                            break;
                        }
                        //Ping 测试完成, 标记位置为 true
                        if (pingTest.isFinished()) {
                            pingTestFinished = true;
                        }
                        //Download 测试完成, 标记位置为 true
                        if (downloadTest.isFinished()) {
                            downloadTestFinished = true;
                        }
                        //Upload 测试完成, 标记位置为 true
                        if (uploadTest.isFinished()) {
                            uploadTestFinished = true;
                        }
                        //ping 线程已启动但未结束则阻塞 300ms 后再检测
                        if (testPing && !pingTestFinished) {
                            try {
                                Thread.sleep(300);
                            } catch (InterruptedException e) {
                            }
                        } else {
                            //延迟 100ms 再检测
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                            }
                        }
                    }
                }
            }).start();
        } else if (v.getId() == R.id.btn_confirm) {
            // Forwards the results only after a completed test; otherwise the screen just closes.
            if (testCompleted) {
                // The receiving screen is addressed by this ARouter path and gets
                // networkConnection under the key "connection".
                Postcard postcard = ARouter.getInstance().build("/share/NetworkTestActivity");
                postcard.withParcelable("connection", networkConnection);
                postcard.navigation();
                finish();
            } else {
                // 检测未结束
                finish();
            }
        }


    }

    //恢复测速按钮为可重新测试状态
    final void resetStartButton(){
        // Re-enables the button as a restart button; it is called from tasks the test thread posts
        // to the UI thread.
        startButton.setEnabled(true);
        startButton.setTextSize(16f);
        startButton.setText(getString(R.string.test_restart));
        startButton.setBackground(getResources().getDrawable(R.drawable.shape_round_btn_accent));
    }

    //显示结果 并保存到 networkConnection
    final void showResults(){
        // Values are read back from the text views rather than the test objects, so they are
        // whatever was last displayed. "Mbps" or "ms" is stripped if present, and any other
        // non-numeric text throws NumberFormatException.
        downloadSpeed = Float.valueOf(getBinding().downloadTextView.getText().toString().trim().replace("Mbps", ""));
        LogUtil.info("Download: ", downloadSpeed + "Mbps");
        uploadSpeed = Float.valueOf(getBinding().uploadTextView.getText().toString().trim().replace("Mbps", ""));
        LogUtil.info("Upload:", uploadSpeed + "Mbps");
        pingResult = Float.valueOf(getBinding().pingTextView.getText().toString().trim().replace("ms", ""));
        LogUtil.info("Ping:", pingResult + "ms");
        // Stored as text with a trailing space, e.g. 12.35 becomes "12.35 ".
        networkConnection.setDownloadSpeed(downloadSpeed + " ");
        networkConnection.setUploadSpeed(uploadSpeed + " ");
        networkConnection.setPing(pingResult + " ");
        // Marks completion so that the confirm button forwards networkConnection.
        testCompleted = true;
        startButton.setBackground(getResources().getDrawable(R.drawable.shape_round_btn_gray));
        getBinding().btnConfirm.setVisibility(View.VISIBLE);
        getBinding().statusTextView.setText(getString(R.string.test_result_success));
    }

    @Override
    public void onResume(){
        super.onResume();
        //获取Host href列表
        hostsHandler = new GetSpeedTestHostsHandler();
        hostsHandler.start();
    }

    @Override
    public void onCloseRequested() {
        // SpeedTestNavigator callback; closes the screen.
        finish();
    }

    @Override
    public SpeedTestViewModel createViewModel() {
        AppPreferencesHelper appPreferencesHelper = AppPreferencesHelper.getInstance();
        SpeedTestViewModel viewModel = new SpeedTestViewModel(appPreferencesHelper, this);
        viewModel.setNavigator(this);
        // Runs the ARouter injector, which fills networkConnection from the Intent before the view
        // model is returned.
        ARouter.getInstance().inject(this);
        return viewModel;
    }

}
