package com.didi.mait.sdk.util;

import java.util.concurrent.Executor;

/**
 * Runs the SDK's background work.
 */
public class ThreadUtil {

    public static void execute(Executor executor, Runnable runnable) {
        executor.execute(runnable);
    }
}
