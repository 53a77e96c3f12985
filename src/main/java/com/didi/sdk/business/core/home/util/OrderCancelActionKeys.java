package com.didi.sdk.business.core.home.util;

/**
 * Public Broadcast ACTION KEYS for order cancel.
 * <p>
 * - Order Cancel Passenger.
 * - Order Bottom Click.
 * - Order Canceled By Driver.
 * </p>
 */
public interface OrderCancelActionKeys {

    /**
     * OrderIntentKeys inherits these names, and a same-named field added there would hide them.
     */
    String actionOrderCancelByPassenger = "action_order_cancel_by_passenger";

    String actionOrderBottomClick       = "action_order_bottom_click";

    String actionOrderCanceledByDriver  = "action_order_canceled_by_driver";
}
