package com.sdk.poibase.model.recsug;

/**
 * The recommended suggestions of a query, the payload of RecSugCallback's result.
 */
public class RpcRecSug {
}
