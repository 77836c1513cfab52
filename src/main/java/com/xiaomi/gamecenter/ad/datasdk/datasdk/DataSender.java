/*
 * Posts one JSON body to the collector at a time on the calling thread and blocks until the
 * response status arrives or the request fails. The singleton's sandbox flag picks the secondary
 * address instead of the main one, and a system property can override either address.
 */
package com.xiaomi.gamecenter.ad.datasdk.datasdk;

import com.xiaomi.gamecenter.ad.datasdk.util.LogUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts event batches as JSON to the collector: APPMIX_URL, or APPMIX_URL_SECONDARY in the sandbox.
 * Each address is a setting (the system properties URL_KEY and SECONDARY_URL_KEY).
 */
public class DataSender {
    public static final String URL_KEY = "datasdk.appmix.url";
    public static final String SECONDARY_URL_KEY = "datasdk.appmix.url.secondary";
    /**
     * Used for both the connect and the read timeout, so one post can block its thread for up to
     * about 10 seconds per phase.
     */
    private static final int TIMEOUT_MILLIS = 10000;
    private static final DataSender INSTANCE = new DataSender();

    /**
     * Volatile because it is set on one thread and read by the posting thread.
     */
    private volatile boolean sandbox;

    private DataSender() {
    }

    public static DataSender getInstance() {
        return INSTANCE;
    }

    public void setSandbox(boolean sandbox) {
        this.sandbox = sandbox;
    }

    /**
     * Package-private, called from the event sender's single worker thread, so posts never
     * overlap.
     */
    void post(String body) {
        // The address is resolved for each post, so a change to the flag or to the property
        // applies to the next post.
        String url = sandbox ? System.getProperty(SECONDARY_URL_KEY, SdkConstants.APPMIX_URL_SECONDARY)
                : System.getProperty(URL_KEY, SdkConstants.APPMIX_URL);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            // Asking for the status waits for the server's reply; the response body is never read.
            LogUtils.logDebug(SdkConstants.LOG_TAG, "post " + url + " -> " + connection.getResponseCode());
        } catch (Exception e) {
            // A failed post is logged and dropped, with no retry.
            LogUtils.logWarn(SdkConstants.LOG_TAG, "post " + url + " failed: " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
