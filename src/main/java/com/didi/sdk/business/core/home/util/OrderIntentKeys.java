/*
 * Intent action names and extra keys for order broadcasts. By extending OrderActionKeys,
 * OrderCancelActionKeys and BitFlags, it also exposes their constants, so one type reaches all of
 * them.
 */
package com.didi.sdk.business.core.home.util;

/**
 * Public Broadcast INTENT KEYS for orders.
 */
public interface OrderIntentKeys extends OrderActionKeys, OrderCancelActionKeys, BitFlags {

    /**
     * Both go-to actions share the driver.intent.action prefix, unlike the underscore-style keys
     * inherited from OrderActionKeys.
     */
    String driverIntentActionGoToDetail    = "driver.intent.action.go.to.detail";

    String driverIntentActionGoToService   = "driver.intent.action.go.to.service";

    String parameterStatusChangedBundle    = "parameter_status_changed_bundle";

    String parameterOrderStateLoadingBundle = "parameter_order_state_loading_bundle";

    String parameterOrderChangeOid         = "parameter_order_change_oid";

    String parameterOrderChangeStatus      = "parameter_order_change_status";

    String parameterReceiveMsgDataByPush   = "parameter_receive_msg_data_by_push";

    String extraDataOrderBillKey           = "extra_data_order_bill_key";

    String orderPassengerId                = "order_passenger_id";

    String newOrderParamsNeeded            = "new_order_params_needed";


}
