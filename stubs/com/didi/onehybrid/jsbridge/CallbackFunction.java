package com.didi.onehybrid.jsbridge;

/**
 * Stand-in for the hybrid web container's JS callback: the JS function a bridge call answers to.
 */
public interface CallbackFunction {

    void onCallBack(Object... args);
}
