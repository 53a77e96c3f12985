/*
 * Contract for supplying, from a Context, an extra-info string and a map of extra parameters.
 */
package com.kf.universal.base.config.provider;

import android.content.Context;

import java.util.HashMap;

public interface ExtraInfoProvider {

    /**
     * 返回扩展信息
     *
     * @param context Context
     * @return String
     */
    String getExtraInfo(Context context);

    HashMap<String, Object> getExtraParams(Context context);
}
