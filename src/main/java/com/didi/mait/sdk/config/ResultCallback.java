/*
 * Callback that receives a single result value with no status code.
 */
package com.didi.mait.sdk.config;

public interface ResultCallback<T> {
    void onResult(T results);
}
