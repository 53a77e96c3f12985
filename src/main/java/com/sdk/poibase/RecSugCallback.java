package com.sdk.poibase;

import com.sdk.poibase.model.RpcResult;
import com.sdk.poibase.model.recsug.RpcRecSug;

/**
 * Receives the query text alongside its result, so a response can be matched to the request that
 * produced it.
 */
public interface RecSugCallback {
    void onResponse(String query, RpcResult<RpcRecSug> result);
}
