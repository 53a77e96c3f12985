/*
 * Mutable builder that appends key=value query parameters to a URL string, inserting '?' or '&' as
 * needed and optionally URL-encoding values. Calls chain because each append returns the same
 * instance, and getUrl reads the accumulated result.
 */
package com.didi.sdk.business.core.home.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlBuilder {

    private String url;

    public UrlBuilder(String originalUrl) {
        url = originalUrl;
    }

    public UrlBuilder append(String key, String value) {
        return append(key, value, false);
    }

    public UrlBuilder append(String key, String value, boolean encode) {
        // A pair with an empty or null key or value is dropped silently, and the URL stays
        // unchanged.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return this;
        }
        appendQuerySeparator();
        appendValue(key, value, encode);
        return this;
    }

    public String getUrl() {
        return url;
    }

    private void appendQuerySeparator() {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // A trailing '?' or '&' is reused. Otherwise '?' starts the query and '&' follows an
        // existing one, so "h/p" becomes "h/p?" and "h/p?a=1" becomes "h/p?a=1&".
        if (!url.endsWith("?") && !url.endsWith("&")) {
            if (!url.contains("?")) {
                url = url.concat("?");
            } else {
                url = url.concat("&");
            }
        }
    }

    private void appendValue(String key, String value, boolean encode) {
        url = url.concat(key).concat("=");
        if (encode) {
            String encodeValue = "";
            try {
                encodeValue = URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                encodeValue = URLEncoder.encode(value);
            }

            if (!TextUtils.isEmpty(encodeValue)) {
                // Form encoding turns a space into '+', so pluses are rewritten: "x y" encodes to
                // "x+y" and ends as "x%20y". A literal '+' was already encoded as %2B.
                encodeValue = encodeValue.replaceAll("\\+", "%20");
            }

            url = url.concat(encodeValue);
        } else {
            url = url.concat(value);
        }
    }

    private static String extractQuery(String url) {
        url = url.trim();
        String query = null;
        String[] arr = url.split("[?]");
        if (url.length() > 1 && arr.length > 1) {
            for (int i = 1; i < arr.length; i++) {
                query = arr[i];
            }
        }
        return query;
    }
}
