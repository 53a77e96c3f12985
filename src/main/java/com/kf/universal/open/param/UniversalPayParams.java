package com.kf.universal.open.param;

/**
 * The order a pay page is opened for.
 */
public class UniversalPayParams {

    /**
     * Business id.
     */
    public int bid;

    /**
     * Order id.
     */
    public String oid;

    public int orderStatus;

    public String carLevel;

    /**
     * True when the order is paid before the trip.
     */
    public boolean isPrepay;

    /**
     * Where the pay page was opened from.
     */
    public int source;
}
