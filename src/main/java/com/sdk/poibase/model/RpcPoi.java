package com.sdk.poibase.model;

/**
 * A POI as the POI service returns it; PoiClickListener hands it on.
 */
public class RpcPoi {
}
