/*
 * Shared keys and codes, declared as fields of an interface and so implicitly public static final,
 * read by name or by implementing the interface. The strings are keys whose values mostly repeat
 * the field name in snake case, and the ints are bare numbers with no behaviour here.
 */
package com.peltelin.driver.util;

public interface Constants {
    
    String EMPTY = "";
    
    String paramsOid = "params_oid";
    String paramsOids = "params_oids";
    String paramsMsg = "params_msg";
    String paramsTts = "params_tts";
    String msgActionAnnounce = "msg_action_announce";
    String msgPay = "msg_pay";


    String paramsPayStatus = "params_pay_status";
    
    String paramsOrderType = "params_order_type";
    
    String passportUrl = "passport_url";
    
    String apiV2Url = "api_v2_url";
    String apiV2OtherUrl = "api_v2_other_url";
    String apiUrl = "api_url";
    String servStandardUrl = "serv_standard_url";
    
    String pushPort = "push_port";
    String pushIp = "push_ip";
    
    String feeDetailUrl = "fee_detail_url";
    String paramsPayTypeTxt = "params_pay_type_txt";
    
    String paramsEndChargeResponse = "params_end_charge_response";

    
    String msgExtraProtobufBytes = "msg_extra_protobuf_bytes";
    
    /**
     * Unlike the lower-case keys around it, this value is the field name itself in upper case.
     */
    String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";
    
    String showDialogCard = "show_dialog_card";
    
    String paramsNewOrder = "params_new_order";
    
    String paramsScene = "params_scene";
    
    String paramsGopickNewOrder = "params_gopick_new_order";

    String paramCollectInfo = "param_collect_info";


    int code260 = 260;
    int code276 = 276;
    int code280 = 280;
    int code258 = 258;
    
    int code100 = 100;
    int code313 = 313;
    int code312 = 312;

    int code283 = 283; 
    
    int code0 = 0;
    int code1 = 1;
    /**
     * Same value as code1, so a switch cannot list both as separate case labels; the compiler
     * rejects duplicate constants.
     */
    int code1b = 1;
    int code3 = 3;
    int code10 = 10;

    int codeMinus1 = -1;

    int code450 = 450;
    
    String actionRunningOrderResult = "action_running_order_result";
    String paramRunningOrderResult = "param_running_order_result";
    
    /**
     * A file name rather than a key, so its value does not follow the field name.
     */
    String devConfigFile = "udache_dev.txt";

}
