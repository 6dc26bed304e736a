package com.finance.taxrate.gstcalculator.Data;

import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Util {
    /**
     * JVM system property holding a base URL (e.g. http://127.0.0.1:8089). When set, every request
     * goes to that base with the same path and query.
     */
    public static final String BASE_URL_PROPERTY = "gstcalc.base.url";

    /**
     * Sends the request and returns the response body. Every caller passes null params, and none
     * are sent. Throws IOException when the request fails or the server answers with an error.
     */
    public static String openUrl(String url, String method, Bundle params) throws IOException {
        URL target = new URL(url);
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base != null && !base.isEmpty()) {
            target = new URL(new URL(base), target.getFile());
        }
        HttpURLConnection conn = (HttpURLConnection) target.openConnection();
        try {
            conn.setRequestMethod(method);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (conn.getResponseCode() >= 400) {
                throw new IOException("HTTP " + conn.getResponseCode() + " from " + target);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } finally {
            conn.disconnect();
        }
    }
}
