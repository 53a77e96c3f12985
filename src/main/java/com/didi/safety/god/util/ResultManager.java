package com.didi.safety.god.util;

import com.didi.safety.god.log.Logger;

/**
 * Keeps the result code and message of the car-check flow for the code that started it.
 */
public class ResultManager {

    private static final ResultManager instance = new ResultManager();

    private int code;
    private String message;

    public static ResultManager getInstance() {
        return instance;
    }

    public void setResult(int code, String message) {
        this.code = code;
        this.message = message;
        Logger.log("car check result " + code + ", " + message);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
