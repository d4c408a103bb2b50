/*
 * Runs as a WorkManager job that sends one report from the five input strings through
 * ReportNetworkRepository, and turns the asynchronous answer into the job's result. doWork blocks
 * its worker thread on a latch until a callback counts it down or a minute passes.
 */
package com.draroro.module_wifi.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zenmemex.android.module_base.model.report.ReportNetwork;
import com.zenmemex.android.module_base.model.report.ReportNetworkDataSource;
import com.zenmemex.android.module_base.model.report.ReportNetworkRemoteDataSource;
import com.zenmemex.android.module_base.model.report.ReportNetworkRepository;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Sends a low-rating report that failed from the dialog (input "ssid", "mac", "name", "email",
 * "content"); a failed send is retried later.
 */
public class ReportUploadWorker extends Worker {

    public ReportUploadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        // The latch turns the callback into a blocking wait, which doWork needs because its result
        // must be returned from this thread.
        CountDownLatch done = new CountDownLatch(1);
        // A one-element array, since the anonymous callback can only capture effectively final
        // locals yet must record the outcome.
        boolean[] sent = {false};
        ReportNetworkRepository.getInstance(ReportNetworkRemoteDataSource.getInstance())
                .reportNetwork(getInputData().getString("ssid"),
                        getInputData().getString("mac"),
                        getInputData().getString("name"),
                        getInputData().getString("email"),
                        getInputData().getString("content"),
                        new ReportNetworkDataSource.LoadReportNetworkDataCallback() {
                            @Override
                            public void onReportNetworkLoaded(ReportNetwork reportNetwork) {
                                sent[0] = true;
                                done.countDown();
                            }

                            @Override
                            public void onDataNotAvailable() {
                                done.countDown();
                            }
                        });
        try {
            // The timed wait bounds the job: when neither callback comes within a minute, sent is
            // still false and the job asks for a retry.
            done.await(1, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so WorkManager can see the stop; the job then returns
            // retry unless the report already succeeded.
            Thread.currentThread().interrupt();
        }
        // Retry lets WorkManager run the job again later under its backoff policy; success ends
        // it.
        return sent[0] ? Result.success() : Result.retry();
    }
}
