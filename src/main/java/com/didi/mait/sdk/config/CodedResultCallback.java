/*
 * Callback that receives a result paired with an integer status code.
 */
package com.didi.mait.sdk.config;

public interface CodedResultCallback<T> {
    void onResult(int code, T result);
}
