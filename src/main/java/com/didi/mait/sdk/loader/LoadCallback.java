/*
 * Receives a Loader outcome: a result, a failure, or a status flag.
 */
package com.didi.mait.sdk.loader;

import com.didi.mait.sdk.bean.BundleResult;

public interface LoadCallback {
    void onSuccess(BundleResult result);
    void onFailure(Exception e);
    void onStatus(boolean isCurApp);
}
