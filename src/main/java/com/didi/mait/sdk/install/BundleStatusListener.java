/*
 * Reports bundle outcomes, passing back the request type with the config on success or failure.
 */
package com.didi.mait.sdk.install;

import com.didi.mait.sdk.bean.BundleConfig;

public interface BundleStatusListener {
    void onSuccess(int requestType, BundleConfig config);

    void onFailure(int requestType, BundleConfig config);
}
