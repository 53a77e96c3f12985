package com.didi.sdk.foundation.net;

/**
 * Answer of one request. The id names the request (its URL).
 */
public interface NetRequestCallback<T> {

    /**
     * The server answered; the answer's errno may still report a failure.
     */
    void onReceiveResponse(String id, T response);

    /**
     * The request did not get an answer.
     */
    void onReceiveError(String id, BaseNetResponse response);
}
