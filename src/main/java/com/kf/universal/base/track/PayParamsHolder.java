package com.kf.universal.base.track;

import com.kf.universal.open.param.UniversalPayParams;

/**
 * Holds the pay params of the pay page now open, so events can carry its order fields.
 */
public class PayParamsHolder {

    public static final PayParamsHolder INSTANCE = new PayParamsHolder();

    private volatile UniversalPayParams params;

    private PayParamsHolder() {
    }

    /**
     * Null while no pay page is open.
     */
    public UniversalPayParams current() {
        return params;
    }

    /**
     * Called when a pay page opens with these params.
     */
    public void set(UniversalPayParams params) {
        this.params = params;
    }
}
