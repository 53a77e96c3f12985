/*
 * String action names for order broadcasts, covering grab, finish, end-charge and status changes;
 * the current_oid key sits alongside them. Senders and receivers must use the same value for a
 * broadcast to match.
 */
package com.didi.sdk.business.core.home.util;

/**
 * Public Broadcast ACTION KEYS for orders.
 */
public interface OrderActionKeys {

    /**
     * Order Grab success.
     */
    String actionOrderGrabSuccess               = "action_order_grab_success";

    /**
     * Order finish success.
     */
    String actionOrderFinishSuccess             = "action_order_finish_success";

    /**
     * Order end charge success.
     */
    String actionEndChargeSuccess               = "action_end_charge_success";

    /**
     * the current oid
     */
    String currentOid                          = "current_oid";

    /**
     * This value is dot-separated, unlike the underscore style of the other values here, so it
     * must be copied exactly rather than built by pattern.
     */
    String actionGetDayInfo                    = "action.get.dayinfo";

    /**
     * Order status change.
     */
    String actionOrderStatusError              = "action_order_status_error";

    String actionOrderStatusChanged            = "action_order_status_changed";

    /**
     * Pre-changed and changed are separate action strings, so a listener registered for one does
     * not receive the other.
     */
    String actionOrderStatusPreChanged         = "action_order_status_pre_changed";

    String actionOrderStatusDelete             = "action_order_status_delete";

    String actionOrderStateLoading             = "action_order_state_loading";

    String actionWalkOrderModifyByService      = "action_walk_order_modify_by_service";

    String actionCancelTrip                    = "action_cancel_trip";

    String actionShowOrderSafetyDialog         = "action_show_order_safety_dialog";

    String actionHiddenOrderSafetyDialog       = "action_hidden_order_safety_dialog";

    String actionShowOrderSafetyTips           = "action_show_order_safety_tips";

}
