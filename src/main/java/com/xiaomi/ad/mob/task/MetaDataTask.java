/*
 * Fetches one ad space's materials on a background thread and hands back the HTTP status together
 * with the body text. The query carries the media code, ad space code, hashed IMEI, the isDel flag
 * and the page size. Any non-null result keeps whatever status came back, so the caller still has
 * to check it against ResponseCode.OK; only a transport failure turns into null.
 */
package com.xiaomi.ad.mob.task;

import android.net.Uri;
import android.os.AsyncTask;

import com.quarivik.ad.basics.utils.AdLogger;
import com.xiaomi.ad.mob.response.MetaDataResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the ad server for the materials of one ad space. The server address is the setting
 * AD_SERVER_URL_KEY (a system property), by default AD_SERVER_URL. The result is null when the
 * server cannot be reached.
 */
public class MetaDataTask extends AsyncTask<Void, Void, MetaDataResponse> {
    public static final String AD_SERVER_URL = "https://ad-server.example/native/ads";
    public static final String AD_SERVER_URL_KEY = "mob.ad.server.url";
    /**
     * Used for both the connect and the read timeout, so a stalled server can hold the request for
     * about 5 seconds per phase.
     */
    private static final int TIMEOUT_MILLIS = 5000;

    private final String mediaCode;
    private final String adSpacesCode;
    private final String imeiMd5;
    private final String isDel;
    private final String pageSize;

    public MetaDataTask(String mediaCode, String adSpacesCode, String imeiMd5, String isDel, String pageSize) {
        this.mediaCode = mediaCode;
        this.adSpacesCode = adSpacesCode;
        this.imeiMd5 = imeiMd5;
        this.isDel = isDel;
        this.pageSize = pageSize;
    }

    @Override
    protected MetaDataResponse doInBackground(Void... voids) {
        // The system property is read on each request, so changing it affects the next task.
        // Uri.Builder encodes each value, so characters such as & or spaces stay inside their own
        // parameter.
        String url = Uri.parse(System.getProperty(AD_SERVER_URL_KEY, AD_SERVER_URL)).buildUpon()
                .appendQueryParameter("mediaCode", mediaCode)
                .appendQueryParameter("adSpacesCode", adSpacesCode)
                .appendQueryParameter("imeiMd5", imeiMd5)
                .appendQueryParameter("isDel", isDel)
                .appendQueryParameter("pageSize", pageSize)
                .build().toString();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            // Reading the status sends the request; a timeout or unreachable host throws here and
            // ends in the catch below.
            int code = connection.getResponseCode();
            // Statuses of 400 and up have their body on the error stream, which may be null, hence
            // the check below. For example, a 404 with no body yields a response of (404, "").
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
                in.close();
            }
            // The body is decoded as UTF-8 whatever the server declares.
            return new MetaDataResponse(code, body.toString("UTF-8"));
        } catch (Exception e) {
            AdLogger.error("MetaDataTask " + e);
            // The caller sees null for a bad URL, a timeout or a read error, as distinct from a
            // server error status.
            return null;
        } finally {
            // Runs on success and on failure, releasing the connection either way.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
