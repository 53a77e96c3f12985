package com.sdk.poibase.model;

/**
 * An answer of the POI service carrying a payload of type T; RecSugCallback hands it on.
 */
public class RpcResult<T> {
}
