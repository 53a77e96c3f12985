package com.didi.safety.god.http;

/**
 * An answer of the car-check server: errno 0 means success, data holds the answer's content.
 */
public class SafetyResponse2<T> {

    public int errno;
    public String errmsg;
    public T data;
}
