package com.didi.sdk.business.core.carstatus.api;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps whether the driver is online and tells the listeners when a change flips it.
 */
public class OnlineStateBusinessService {

    private static final OnlineStateBusinessService instance = new OnlineStateBusinessService();

    private final Set<OnlineStateBusinessServiceProvider.OnlineStateListener> listeners =
            new CopyOnWriteArraySet<>();

    private volatile boolean online;

    public static OnlineStateBusinessService getInstance() {
        return instance;
    }

    public boolean isOnline() {
        return online;
    }

    /**
     * A listener registered twice is told once.
     */
    public void registerListener(OnlineStateBusinessServiceProvider.OnlineStateListener listener) {
        listeners.add(listener);
    }

    /**
     * Applies the requested state. A request for the state the driver is already in tells
     * nobody.
     */
    public void changeOnlineState(OnlineStateBusinessServiceProvider.Params params) {
        if (params.isOnline() == online) {
            return;
        }
        online = params.isOnline();
        for (OnlineStateBusinessServiceProvider.OnlineStateListener listener : listeners) {
            if (online) {
                listener.onStartOff(true, null);
            } else {
                listener.onEndOff(true, null);
            }
        }
    }
}
