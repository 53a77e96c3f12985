package com.sdk.poibase;

import android.content.Context;

import com.sdk.poibase.model.RpcPoi;

/**
 * Receives the clicked POI and its position.
 */
public interface PoiClickListener {
    void onPoiClick(Context context, RpcPoi rpcPoi, int position);
}
