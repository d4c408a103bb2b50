/*
 * Sends one random block, made once and reused, in up to eight POSTs, each on a new connection.
 * Each reported byte count is passed to add, and HttpRateTest turns the counts into Mbps. A run
 * therefore sends at most 8 MiB.
 */
package com.draroro.android.lib_base.speedtest;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Random;

/**
 * Upload speed: posts blocks of random bytes to the server's upload URL, within the time limit.
 * The server answers "size=&lt;bytes read&gt;"; only what it reports read counts.
 */
public class HttpUploadTest extends HttpRateTest {
    /**
     * 1 << 20 is 1,048,576 bytes per POST.
     */
    private static final int BLOCK = 1 << 20;
    private static final int BLOCKS = 8;
    private final String uploadUrl;

    public HttpUploadTest(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    @Override
    void transfer() throws Exception {
        byte[] block = new byte[BLOCK];
        new Random().nextBytes(block);
        // The time limit is checked only before each POST, so a POST started just before the limit
        // still finishes, bounded by open's timeouts.
        for (int i = 0; i < BLOCKS && timeLeft(); i++) {
            HttpURLConnection conn = open(uploadUrl);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            // Fixed-length mode streams the body without buffering it and sets Content-Length to
            // the block size.
            conn.setFixedLengthStreamingMode(BLOCK);
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(block);
            } catch (Exception e) {
                // A failed write closes the connection and rethrows, which ends the transfer. run
                // catches the exception and still computes the rate.
                conn.disconnect();
                throw e;
            }
            try (BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"))) {
                String answer = in.readLine();
                // For example, "size=1048576" adds 1,048,576 bytes. Any other answer adds nothing,
                // and a non-numeric count throws.
                if (answer != null && answer.startsWith("size=")) {
                    add(Long.parseLong(answer.substring(5).trim()));
                }
            } finally {
                conn.disconnect();
            }
        }
    }
}
