package com.didi.safety.god.http;

/**
 * Callback of one car-check request whose answer R carries the data T. The client sets
 * {@link #result} to the answer's data before it calls either method, so a failure can still read
 * what the server sent with it.
 */
public abstract class ApiCallback<R, T> {

    /** The errno given when no answer came back: a network failure or an unreadable answer. */
    public static final int ERRNO_NETWORK = -1;

    public T result;

    public abstract void onSuccess(T result);

    public abstract void onFailed(int errno, String errmsg);

    /**
     * A code is blocked when the request never got an answer from the server, so there is no API
     * code to report: that is {@link #ERRNO_NETWORK}. Every errno the server sends is not blocked.
     */
    public boolean isBlockedCode(int code) {
        return code == ERRNO_NETWORK;
    }
}
