/*
 * Runs on its own thread: it fetches both documents with read, pulls tag attributes out with
 * regular expressions, and fills the coordinates and two maps keyed by server id. The finished
 * flag is written last, so a caller must poll isFinished before using any getter.
 */
package com.draroro.android.lib_base.speedtest;

import com.draroro.android.lib_base.jni.JNIManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads, from the speed-test host (JNIManager.getSpeedTestURL()), the client's position
 * (speedtest-config.php, &lt;client lat lon&gt;) and the server list (speedtest-servers-static.php,
 * &lt;server url lat lon name country cc sponsor id host&gt;). Server details are kept as
 * [lat, lon, name, country, cc, sponsor, host]. Finished also when loading failed (lists empty).
 */
public class GetSpeedTestHostsHandler extends Thread {
    /**
     * Matches name="value" pairs. Names are word characters only, and a value ends at the next
     * double quote.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)=\"([^\"]*)\"");
    /**
     * The position in this array is the index in each details list, for example index 0 is lat and
     * index 6 is host.
     */
    private static final String[] DETAILS = {"lat", "lon", "name", "country", "cc", "sponsor", "host"};

    private final HashMap<Integer, String> serverUrls = new HashMap<>();
    private final HashMap<Integer, List<String>> serverDetails = new HashMap<>();
    private double latitude;
    private double longitude;
    /**
     * Volatile and set after all other fields, so a thread that sees true also sees the filled
     * maps and coordinates.
     */
    private volatile boolean finished;

    @Override
    public void run() {
        try {
            String base = JNIManager.getSpeedTestURL();
            // With several client tags the last one wins. With none, latitude and longitude stay
            // 0.0.
            for (HashMap<String, String> client : tags(read(base + "speedtest-config.php"), "client")) {
                // A missing lat or lon makes parseDouble throw, which skips the whole server list.
                latitude = Double.parseDouble(client.get("lat"));
                longitude = Double.parseDouble(client.get("lon"));
            }
            for (HashMap<String, String> server : tags(read(base + "speedtest-servers-static.php"), "server")) {
                // A missing or non-numeric id throws and ends the loop. Servers added earlier
                // stay, and a repeated id replaces the earlier entry.
                int id = Integer.parseInt(server.get("id"));
                String[] details = new String[DETAILS.length];
                for (int i = 0; i < DETAILS.length; i++) {
                    // A missing attribute leaves null at its position.
                    details[i] = server.get(DETAILS[i]);
                }
                serverUrls.put(id, server.get("url"));
                // Arrays.asList wraps the array as a fixed-size list.
                serverDetails.put(id, Arrays.asList(details));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set even after a failure, so waiting callers stop polling and find whatever was added
        // before it.
        finished = true;
    }

    private static String read(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Each phase gets up to 10 seconds. A non-success HTTP status makes getInputStream throw,
        // which run catches.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The whole body is decoded as UTF-8 before parsing.
            return out.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    /** The attributes of each &lt;name .../&gt; element of the XML. */
    private static List<HashMap<String, String>> tags(String xml, String name) {
        List<HashMap<String, String>> found = new java.util.ArrayList<>();
        // Matches the tag name followed by whitespace and everything up to '>'. For example,
        // <server url="u" id="7"/> gives {url=u, id=7}, because the trailing '/' matches no
        // attribute.
        Matcher tag = Pattern.compile("<" + name + "\\s([^>]*)>").matcher(xml);
        while (tag.find()) {
            HashMap<String, String> attributes = new HashMap<>();
            Matcher attribute = ATTRIBUTE.matcher(tag.group(1));
            while (attribute.find()) {
                attributes.put(attribute.group(1), attribute.group(2));
            }
            found.add(attributes);
        }
        return found;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Returns the live map, not a copy.
     */
    public HashMap<Integer, String> getServerUrls() {
        return serverUrls;
    }

    public HashMap<Integer, List<String>> getServerDetails() {
        return serverDetails;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
