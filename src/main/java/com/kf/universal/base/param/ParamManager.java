/*
 * Stores the caller's parameter sources in global holders. An ExtraInfoCallback is stored as it
 * is. An ExtraInfoProvider is first wrapped, so the stored provider builds a fresh map on each
 * call, with the provider's extra info under "token" plus all of the provider's own params.
 */
package com.kf.universal.base.param;

import android.content.Context;

import com.kf.universal.base.holder.ExtraInfoCallbackHolder;
import com.kf.universal.base.holder.ExtraInfoProviderHolder;
import com.kf.universal.base.param.provider.ExtraInfoCallback;
import com.kf.universal.base.config.provider.ExtraInfoProvider;

import java.util.HashMap;

/**
 * 参数管理
 */
public class ParamManager {

    /**
     * The constructor is private, so the instance comes only from InstanceManager through
     * getInstance.
     */
    private ParamManager() {
    }

    public static ParamManager getInstance() {
        return com.kf.universal.base.instance.InstanceManager.getInstance(ParamManager.class);
    }

    /**
     * 注册参数提供器
     *
     * @param provider 提供器
     */
    public void register(final ExtraInfoProvider provider) {
        // The wrapper lets a null provider be registered. In that case getExtraInfo returns "" and
        // the map holds only the "token" entry.
        ExtraInfoProviderHolder.setInstance(new ExtraInfoProvider() {
            @Override
            public HashMap<String, Object> getExtraParams(Context context) {
                HashMap<String, Object> params = new HashMap<>();

                params.put("token", getExtraInfo(context));

                HashMap<String, Object> extraParams = provider == null ? null : provider.getExtraParams(context);
                if (extraParams != null) {
                    // putAll runs after "token" is set, so a "token" key in the provider's map
                    // replaces the value from getExtraInfo.
                    params.putAll(extraParams);
                }

                return params;
            }

            @Override
            public String getExtraInfo(Context context) {
                return provider == null ? "" : provider.getExtraInfo(context);
            }
        });
    }

    /**
     * 注册参数提供器
     *
     * @param callback 提供器
     */
    public void register(ExtraInfoCallback callback) {
        ExtraInfoCallbackHolder.setInstance(callback);
    }
}
