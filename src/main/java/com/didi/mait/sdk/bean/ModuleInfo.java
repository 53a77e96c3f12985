package com.didi.mait.sdk.bean;

/**
 * A module that became ready during an install, as ProgressListener.onModuleReady hands it on.
 */
public class ModuleInfo {
}
