package com.draroro.android.lib_base.speedtest;

import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Download speed: fetches the server's test images random&lt;N&gt;x&lt;N&gt;.jpg from the base URL
 * (the upload URL without its file name) one after another, within the time limit.
 */
public class HttpDownloadTest extends HttpRateTest {
    private static final int[] SIZES = {500, 1000, 1500, 2000};
    private final String baseUrl;

    public HttpDownloadTest(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    void transfer() throws Exception {
        byte[] buffer = new byte[65536];
        for (int size : SIZES) {
            if (!timeLeft()) {
                return;
            }
            HttpURLConnection conn = open(baseUrl + "random" + size + "x" + size + ".jpg");
            try (InputStream in = conn.getInputStream()) {
                for (int n; timeLeft() && (n = in.read(buffer)) > 0; ) {
                    add(n);
                }
            } finally {
                conn.disconnect();
            }
        }
    }
}
