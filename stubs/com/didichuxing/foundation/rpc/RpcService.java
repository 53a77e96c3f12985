package com.didichuxing.foundation.rpc;

import android.os.Handler;
import android.os.Looper;

import com.didichuxing.foundation.gson.GsonAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's RPC library. Requests are real: HttpURLConnection on a worker thread,
 * the answer parsed with Gson into the asked type (String gives the raw body) and handed to the
 * callback on the main thread. The system property rpc.base (for example
 * -Drpc.base=http://127.0.0.1:8080) sends every request to that base instead, keeping the
 * original host as the first path segment.
 */
public final class RpcService {

    public interface Callback {
        void onSuccess(Object result);

        void onFailure(IOException e);
    }

    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private RpcService() {
    }

    public static void get(String url, Map<String, ?> query, Type resultType, Callback callback) {
        StringBuilder sb = new StringBuilder(url);
        if (query != null) {
            for (Map.Entry<String, ?> entry : query.entrySet()) {
                sb.append(sb.indexOf("?") < 0 ? '?' : '&').append(encode(entry.getKey())).append('=')
                        .append(encode(entry.getValue() == null ? "" : String.valueOf(entry.getValue())));
            }
        }
        execute("GET", sb.toString(), null, null, resultType, callback);
    }

    /**
     * Posts the body as JSON.
     */
    public static void post(String url, Map<String, String> headers, Object body, Type resultType, Callback callback) {
        String json = body instanceof String ? (String) body : new GsonAdapter().getGson().toJson(body);
        execute("POST", url, headers, json, resultType, callback);
    }

    /**
     * "https://host/a/b" with rpc.base "http://127.0.0.1:9" gives "http://127.0.0.1:9/host/a/b".
     */
    public static String resolve(String url) {
        String base = System.getProperty("rpc.base");
        if (base == null || base.isEmpty()) {
            return url;
        }
        int scheme = url.indexOf("://");
        String rest = scheme >= 0 ? url.substring(scheme + 3) : url;
        return (base.endsWith("/") ? base : base + "/") + rest;
    }

    private static void execute(final String method, final String url, final Map<String, String> headers,
                                final String body, final Type resultType, final Callback callback) {
        executor.execute(() -> {
            Object result;
            try {
                String text = request(method, resolve(url), headers, body);
                result = resultType == null || resultType == String.class
                        ? text : new GsonAdapter().getGson().fromJson(text, resultType);
            } catch (IOException e) {
                deliver(callback, null, e);
                return;
            } catch (RuntimeException e) {
                deliver(callback, null, new IOException(e));
                return;
            }
            deliver(callback, result, null);
        });
    }

    private static void deliver(final Callback callback, final Object result, final IOException error) {
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> {
            if (error != null) {
                callback.onFailure(error);
            } else {
                callback.onSuccess(result);
            }
        });
    }

    private static String request(String method, String url, Map<String, String> headers, String body)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod(method);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (body != null) {
                connection.setDoOutput(true);
                if (headers == null || !headers.containsKey("Content-Type")) {
                    connection.setRequestProperty("Content-Type", "application/json");
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (IOException e) {
            return value;
        }
    }
}
