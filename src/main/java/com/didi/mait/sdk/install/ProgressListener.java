/*
 * Receives a start event, progress as either a float or an integer percent, and per-module
 * readiness.
 */
package com.didi.mait.sdk.install;

import com.didi.mait.sdk.bean.ModuleInfo;

public interface ProgressListener {
    void onStart();
    void onProgress(float progress);
    void onProgress(int percent);
    void onModuleReady(ModuleInfo module);
}
