/*
 * Adapts an RPC callback into a typed pay-service callback. A transport success is read as a
 * BaseResponse, and errno 0 counts as success: its data JSON is parsed into responseClass and
 * passed to onSuccess. A nonzero errno passes the server's code and message to onFail. Parse
 * failures, exceptions and transport errors all report code -1 with the localized network-failure
 * string. A null callback is allowed, and then results are only logged.
 */
package com.kf.universal.base.http.callback;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcService;
import com.google.gson.JsonElement;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.JsonUtil;
import com.kf.universal.pay.onecar.R;

import java.io.IOException;

/**
 * Parses HTTP responses into the requested type and forwards them to a pay service callback.
 */
public class HttpCallback<T> implements RpcService.Callback {
    private final static String TAG = "HttpCallback";

    private final Class<T> responseClass;

    private final Context context;
    private final PayServiceCallback<T> callback;

    private String requestTag = "";

    @Override
    public void onSuccess(Object o) {
        // The RPC result is cast straight to BaseResponse, so any other result type throws here,
        // outside handleResponse's try block.
        handleResponse((BaseResponse) o);
    }

    public HttpCallback(Context context, Class<T> responseClass, PayServiceCallback<T> callback) {
        this.responseClass = responseClass;
        this.context = context;
        this.callback = callback;
    }

    public void handleResponse(BaseResponse response) {

        try {
            if (response.errno == 0) {
                JsonElement data = response.data;
                // Missing data is replaced with "{}", so the parser always gets JSON text and
                // never null.
                String result = (data != null ? data.toString() : "{}");
                LogUtil.d(TAG, "success [" + requestTag + "] : " + result);
                if (callback != null) {
                    T t = JsonUtil.objectFromJson(result, responseClass);
                    // A null parse result is reported as a failure with code -1, so onSuccess
                    // never receives null.
                    if (null != t) {
                        callback.onSuccess(t);
                    } else {
                        callback.onFail(new com.kf.universal.base.http.model.Error(-1, context.getString(R.string.universal_net_failed)));
                    }
                }
            } else {
                LogUtil.d(TAG, "fail [" + requestTag + "] : " + response.errno + " - " + response.errmsg);
                if (callback != null) {
                    // Server-side errors keep the server's own errno and errmsg, unlike the local
                    // failures below, which use -1.
                    callback.onFail(new com.kf.universal.base.http.model.Error(response.errno, response.errmsg));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFail(new com.kf.universal.base.http.model.Error(-1, context.getString(R.string.universal_net_failed)));
            }
        }
    }

    @Override
    public void onFailure(IOException e) {
        // The IOException message goes only to the log. The callback gets the same generic -1
        // error as a parse failure.
        LogUtil.d(TAG, "fail [" + requestTag + "] : " + e.getMessage());
        if (callback != null) {
            callback.onFail(new com.kf.universal.base.http.model.Error(-1, context.getString(R.string.universal_net_failed)));
        }
    }
}
