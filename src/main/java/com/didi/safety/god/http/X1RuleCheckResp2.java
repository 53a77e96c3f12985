package com.didi.safety.god.http;

/**
 * Data of the X1 rule check answer: the prompt shown on a failure (body as HTML) and the page
 * where a car can be rented or bought.
 */
public class X1RuleCheckResp2 {

    public String title;
    public String body;
    public String rentCarUrl;
}
