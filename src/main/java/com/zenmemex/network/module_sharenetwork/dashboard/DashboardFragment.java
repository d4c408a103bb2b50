/*
 * Runs the network speed-test screen. It shows the server to test, and startSpeedTest runs ping,
 * download and upload one after another on a network executor thread, polling them and posting
 * readings to three text views and a gauge on the UI thread. When all three finish, the shown
 * values are parsed back with the shared DecimalFormat, rounded and passed to DashboardViewModel
 * to save. The server comes from the view model's loadServer or from the picker, whose result
 * returns with request code 16. A test needs initView to have run first, because initView sets the
 * views and the format the loop uses.
 */
package com.zenmemex.network.module_sharenetwork.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.zenmemex.android.module_base.model.server.Server;
import com.zenmemex.network.module_sharenetwork.BR;
import com.zenmemex.network.module_sharenetwork.R;
import com.zenmemex.network.module_sharenetwork.ViewModelFactory;
import com.zenmemex.network.module_sharenetwork.databinding.FragmentDashboradBinding;
import com.draroro.android.lib_base.base.event.BaseFragment;
import com.draroro.android.lib_base.speedtest.HttpDownloadTest;
import com.draroro.android.lib_base.speedtest.HttpUploadTest;
import com.draroro.android.lib_base.speedtest.PingTest;
import com.draroro.android.lib_base.utils.AppExecutors;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.lib_base.view.dashboard.ChurDashboardView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class DashboardFragment extends BaseFragment<FragmentDashboradBinding, DashboardViewModel>
        implements DashboardNavigator {
    private static String TAG = "DashboardFragment";

    /**
     * Last server taken from onServerChanged. When set, initView binds it rather than loading one.
     */
    private Server server;
    /**
     * Set in initView. The test loop writes the readouts and, at the end, reads them back to save
     * the results.
     */
    private TextView pingText;
    private TextView downloadText;
    private TextView uploadText;
    private ChurDashboardView dashboardView;
    /**
     * Shared by display and by roundShownValue, so saved numbers are exactly what the user saw,
     * already cut to two decimals.
     */
    private DecimalFormat decimalFormat;
    private DashboardViewModel viewModel;

    /**
     * Called from the network thread, so the change is posted to the UI thread. It is skipped when
     * no activity is attached. The button gets a gray background, black text and is disabled.
     */
    private void setTestButtonDisabled() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getBinding().startButton.setBackground(getResources().getDrawable(R.drawable.shape_round_btn_gray));
                    getBinding().startButton.setTextColor(getResources().getColor(R.color.black));
                    getBinding().startButton.setEnabled(false);
                }
            });
        }
    }

    /**
     * Mirror of setTestButtonDisabled: accent background, white text and enabled, under the same
     * attached-activity check.
     */
    private void setTestButtonEnabled() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getBinding().startButton.setBackground(getResources().getDrawable(R.drawable.selector_round_btn_accent));
                    getBinding().startButton.setTextColor(getResources().getColor(R.color.white));
                    getBinding().startButton.setEnabled(true);
                }
            });
        }
    }

    /**
     * Parses a readout's text with decimalFormat and rounds it to the nearest whole number, e.g.
     * "12.57" gives 13 and "0" gives 0. A ParseException is rethrown as an unchecked
     * NumberFormatException carrying the same message.
     */
    private long roundShownValue(TextView view) {
        try {
            return Math.round(decimalFormat.parse(view.getText().toString()).doubleValue());
        } catch (ParseException e) {
            throw new NumberFormatException(e.getMessage());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dashborad;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 16 is the request code openServerPicker passes to the picker. Only an OK result is used,
        // and a result with no extras is ignored.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            this.onServerChanged((Server) bundle.getSerializable("server"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        getBinding().loadingView.setVisibility(View.GONE);
        // Keeps a server already chosen through onServerChanged. Otherwise it loads one through
        // viewModel, which only createViewModel assigns.
        if (server != null) {
            getBinding().setServer(server);
        } else {
            viewModel.loadServer();
        }

        dashboardView = getBinding().dashboardView;
        dashboardView.setStartColor(getResources().getColor(R.color.colorSecondary));
        dashboardView.setEndColor(getResources().getColor(R.color.colorAccent));

        dashboardView.setPercent(0f);

        pingText = getBinding().pingText;
        downloadText = getBinding().downloadText;
        uploadText = getBinding().uploadText;

        // At most two fraction digits with no trailing zeros, e.g. 3.14159 shows as "3.14" and 2.0
        // as "2".
        decimalFormat = new DecimalFormat("#.##");

    }

    @Override
    public void onServerChanged(Server server) {
        // Storing the server lets a later initView keep it instead of reloading. Binding it
        // updates the shown server at once.
        this.server = server;
        LogUtil.info("ServerTest", server.getHost());
        getBinding().setServer(server);
    }

    @Override
    public void startSpeedTest(Server serverToTestTmp) {
        // Disabling first stops a second tap from starting a parallel run. The button is
        // re-enabled when Wi-Fi is off, when the server lacks a host or upload address, and after
        // the loop completes. Only the Wi-Fi network's connected state is checked, so mobile data
        // alone gets the toast and no test.
        setTestButtonDisabled();
        //check if wifi is connected before starting tests
        if (!((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
            {
                ToastUtils.showShort(getText(R.string.speed_test_wifi_not_connected));
            }
            setTestButtonEnabled();
        } else {
            // The loop sleeps and blocks on polling, so it runs on the network executor of a fresh
            // AppExecutors and touches views only through runOnUiThread.
            AppExecutors appExecutors = new AppExecutors();
            appExecutors.getNetworkExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clears the previous run's readouts before any test starts.
                                pingText.setText("0");
                                downloadText.setText("0");
                                uploadText.setText("0");
                            }
                        });
                    }

                    // One instant reading is appended per pass while the matching test is running.
                    List<Double> pingVals = new ArrayList<>();
                    List<Double> downloadVals = new ArrayList<>();
                    List<Double> uploadVals = new ArrayList<>();

                    // Both the ping host and the upload address are required. Without either the
                    // run stops with a toast and the button comes back.
                    if (serverToTestTmp == null || TextUtils.isEmpty(serverToTestTmp.getHost()) || TextUtils.isEmpty(serverToTestTmp.getUploadAddress())) {
                        ToastUtils.postShort("Finding server, please wait for a while.");
                        setTestButtonEnabled();
                        return;
                    } else {
                        // The ping target drops ":8080" from the host, e.g. "host:8080" becomes
                        // "host".
                        PingTest pingTest = new PingTest(serverToTestTmp.getHost().replace(":8080", ""), 6);
                        // The download address is the upload address with its last "/" segment
                        // removed, e.g. "a/b/upload" splits into [a, b, upload], and removing
                        // "upload" leaves "a/b/". replace removes every occurrence of that
                        // segment, not just the trailing one.
                        HttpDownloadTest downloadTest = new HttpDownloadTest(serverToTestTmp.getUploadAddress().replace(serverToTestTmp.getUploadAddress().split("/")[serverToTestTmp.getUploadAddress().split("/").length - 1], ""));
                        HttpUploadTest uploadTest = new HttpUploadTest(serverToTestTmp.getUploadAddress());

                        // Each test starts at most once. Download starts only after ping is
                        // flagged finished, and upload only after download is. The finished flags
                        // latch true and are set only at the end of a pass, so the next pass
                        // reacts to them.
                        boolean pingTestStarted = false;
                        boolean pingTestFinished = false;
                        boolean downloadTestStarted = false;
                        boolean downloadTestFinished = false;
                        boolean uploadTestStarted = false;
                        boolean uploadTestFinished = false;

                        // Each pass starts whichever test is due, samples and posts readings, then
                        // checks completion and sleeps. A break after completion is the only way
                        // out.
                        while (true) {
                            if (!pingTestStarted) {
                                pingTest.start();
                                pingTestStarted = true;
                            }
                            if (pingTestFinished && !downloadTestStarted) {
                                downloadTest.start();
                                downloadTestStarted = true;
                            }
                            if (downloadTestFinished && !uploadTestStarted) {
                                uploadTest.start();
                                uploadTestStarted = true;
                            }
                            if (pingTestFinished) {
                                // A final ping value of Double.MAX_VALUE counts as a failed ping
                                // and is only logged, leaving the last instant value on screen.
                                // Once ping is finished, this branch reposts the final value on
                                // every later pass.
                                if (pingTest.getFinalValue() == Double.MAX_VALUE) {
                                    LogUtil.error(TAG, "Ping error...");
                                } else {
                                    if (getActivity() != null) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                pingText.setText(decimalFormat.format(pingTest.getFinalValue()));
                                            }
                                        });
                                    }
                                }
                            } else {
                                // The sample is taken now, but the UI runnable reads
                                // getInstantValue again when it runs, so the shown value can
                                // differ from the stored one.
                                double pingTmp = pingTest.getInstantValue();
                                pingVals.add(pingTmp);
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            pingText.setText(decimalFormat.format(pingTest.getInstantValue()));
                                        }
                                    });
                                }
                            }
                            if (pingTestFinished) {
                                if (!downloadTestFinished) {
                                    double downloadTmp = downloadTest.getInstantValue();
                                    downloadVals.add(downloadTmp);
                                    if (getActivity() != null) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The gauge percent is the reading divided by 120,
                                                // times 100, e.g. 60 gives 0.5 and so 50. The string
                                                // round trip turns the double quotient into a float.
                                                dashboardView.setPercent((Float.valueOf(String.valueOf(downloadTmp / 120f))) * 100);
                                                LogUtil.info("Download Speed", downloadTest.getInstantValue() + "");
                                                downloadText.setText(decimalFormat.format(downloadTest.getInstantValue()));
                                            }
                                        });
                                    }
                                } else {
                                    // A final download value of 0 counts as failure and is only
                                    // logged, so the readout keeps its last instant value.
                                    if (downloadTest.getFinalValue() == 0d) {
                                        LogUtil.error(TAG, "Download error...");
                                    } else {
                                        if (getActivity() != null) {
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    downloadText.setText(decimalFormat.format(downloadTest.getFinalValue()));
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                            if (downloadTestFinished) {
                                if (!uploadTestFinished) {
                                    // Same sampling as download, starting only once download is
                                    // flagged finished, on the same 120 scale for the gauge.
                                    double uploadTmp = uploadTest.getInstantValue();
                                    uploadVals.add(uploadTmp);
                                    if (getActivity() != null) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dashboardView.setPercent((Float.valueOf(String.valueOf(uploadTmp / 120f))) * 100);
                                                uploadText.setText(decimalFormat.format(uploadTest.getInstantValue()));
                                            }
                                        });
                                    }
                                } else {
                                    // A final upload value of 0 counts as failure and is only
                                    // logged, leaving the last instant value shown.
                                    if (uploadTest.getFinalValue() == 0d) {
                                        LogUtil.error(TAG, "Upload error...");
                                    } else {
                                        if (getActivity() != null) {
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    uploadText.setText(decimalFormat.format(uploadTest.getFinalValue()));
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                            // The loop ends on the pass after the upload completes, once its
                            // final value has been posted.
                            if (pingTestFinished && downloadTestFinished && uploadTestFinished) {
                                // The final-value updates for all three readouts were queued
                                // earlier in this pass, and the UI thread runs posted runnables in
                                // order. The save therefore parses the final numbers, or the last
                                // instant ones where a test failed.
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            //save speed
                                            if (isAdded()) {
                                                createViewModel().saveSpeedResult(
                                                        Long.toString(roundShownValue(uploadText)),
                                                        Long.toString(roundShownValue(downloadText)),
                                                        Long.toString(roundShownValue(pingText))
                                                );
                                            }
                                            setTestButtonEnabled();
                                            getBinding().startButton.setTextSize(16);
                                            getBinding().startButton.setText(getString(R.string.speed_restart));
                                            dashboardView.setPercent(0f);
                                        }
                                    });
                                }
                                break;
                            } else {
                                // Polled only when the run is not yet complete, so completion is
                                // detected one pass after the last test reports finished.
                                if (pingTest.isFinished()) {
                                    pingTestFinished = true;
                                }
                                if (downloadTest.isFinished()) {
                                    downloadTestFinished = true;
                                }
                                if (uploadTest.isFinished()) {
                                    uploadTestFinished = true;
                                }
                            }
                            try {
                                // Polls every 300 ms while ping runs and every 100 ms afterwards.
                                // An interrupt is swallowed, and the loop carries on.
                                if (pingTestStarted && !pingTestFinished) {
                                    Thread.sleep(300);
                                } else {
                                    Thread.sleep(100);
                                }
                            } catch (InterruptedException e) {

                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void openServerPicker() {
        // With no server shown, the user gets a toast and a fresh load. Otherwise the picker opens
        // with the current server text under request code 16, and its choice returns through
        // onActivityResult.
        if (TextUtils.isEmpty(getBinding().serverText.getText().toString())) {
            ToastUtils.showShort("Server is Empty!");
            viewModel.loadServer();
        } else RouterUtils.openServerProviderForResult(getActivity(), getBinding().serverText.getText().toString(), 16);
    }

    @Override
    public DashboardViewModel createViewModel() {
        // Returns null when detached. Otherwise it refetches the fragment-scoped instance, stores
        // it in the viewModel field and registers this fragment as its navigator again, so
        // repeated calls share one view model.
        if (isDetached()) {
            return null;
        }
        viewModel =
                ViewModelProviders.of(this, ViewModelFactory.getInstance(getContext())).get(DashboardViewModel.class);
        viewModel.setData(this);
        return viewModel;
    }

}
