package com.kf.universal.base.http.callback;

import com.kf.universal.base.http.model.Error;

/**
 * Result of a pay request: the parsed data, or the error.
 */
public interface PayServiceCallback<T> {

    void onSuccess(T data);

    void onFail(Error error);
}
