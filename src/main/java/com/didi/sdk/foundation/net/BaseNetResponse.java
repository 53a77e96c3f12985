package com.didi.sdk.foundation.net;

/**
 * The common part of every server answer: errno 0 means success, errmsg says what went wrong.
 */
public class BaseNetResponse {

    public int errno;

    public String errmsg;
}
