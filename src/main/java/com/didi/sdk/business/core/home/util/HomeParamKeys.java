/*
 * Shared constants for the driver home components: numeric codes, string keys under which
 * parameters and actions are passed, and fixed service addresses. Most values are literals, but
 * several base URLs are computed by ApiUrlProvider when the interface is first initialized, and
 * after that they stay fixed.
 */
package com.didi.sdk.business.core.home.util;

import com.didi.sdk.business.api.ApiUrlProvider;

/**
 * Various name keys for parameters passing between components of "driver home"
 */
public interface HomeParamKeys {

    int codeMinusOne = -1;

    int code0  = 0;

    int code10 = 10;

    int code100 = 100;

    int code258 = 258;

    int code260 = 260;

    int code280 = 280;

    int code276 = 276;

    int code283  = 283;
    
    int code312 = 312;

    int code313 = 313;

    int code450 = 450;

    int code25443 = 25443;

    int code3 = 3;
    
    int typeOne = 1;

    int flagOne = 1;

    /**
     * Named empty-string constant; like every field here it is implicitly public, static and
     * final.
     */
    String emptyString = "";

    String pullType = "pull_type";

    String pushIp = "push_ip";

    String pushIpAddress = "203.0.113.3";

    String dpushHost = "dpush.fleet.example";

    String pushPort = "push_port";

    String pushToken = "push_token";

    String apiUrl = "api_url";

    String apiV2Url = "api_v2_url";

    String msgActionAnnounce = "msg_action_announce";

    String msgExtraProtobufBytes = "msg_extra_protobuf_bytes";

    String msgPay = "msg_pay";
    
    /**
     * This is not a compile-time constant: its value comes from ApiUrlProvider.buildUrl on the
     * host-and-path fragment, run once when the interface initializes. Reading it can trigger that
     * call, while literal fields are inlined by the compiler and do not.
     */
    String driverApiUrl = ApiUrlProvider.getInstance()
            .buildUrl("api.fleet.example/biz-api/v1/driver/");

    String hermesApiUrl = ApiUrlProvider.getInstance()
            .buildUrl("api.fleet.example/biz-api/v1/hermes/");

    /**
     * Built from the shared v1 prefix; driverApiUrl and hermesApiUrl extend the same path with
     * driver/ and hermes/.
     */
    String apiV1Url = ApiUrlProvider.getInstance().buildUrl("api.fleet.example/biz-api/v1/");

    String apiV2OtherUrl = "api_v2_other_url";

    String apiV2OtherBaseUrl = ApiUrlProvider.getInstance()
            .buildUrl("api.fleet.example/biz-api/v2/other/");

    String servStandardUrl = "serv_standard_url";

    String feeDetailUrl = "fee_detail_url";

    String extraPhone = "extra_phone";

    String passportUrl = "passport_url";

    /**
     * Unlike the built URLs, these two passport login addresses are full literals that include the
     * scheme and bypass ApiUrlProvider.
     */
    String passportQaTestUrl = "http://passport.qatest.mobility.example:80/passport/login/";

    String prepassportLoginUrl = "https://prepassport.ride.example/passport/login/";

    String epassportUrl = ApiUrlProvider.getInstance().buildUrl("epassport.fleet.example");

    String payApiUrl = ApiUrlProvider.getInstance().buildUrl("pay.fleet.example");

    String udacheDevFile = "udache_dev.txt";

    String paramOid = "params_oid";

    String paramOids = "params_oids";

    String paramNewOrder = "params_new_order";

    String paramGopickNewOrder = "params_gopick_new_order";

    String paramEndChargeResponse = "params_end_charge_response";

    String paramPayStatus = "params_pay_status";

    String paramTts = "params_tts";

    String paramPoi = "params_poi";

    String paramGoBack = "params_go_back";

    String showDialogCard = "show_dialog_card";

    String paramMsg = "params_msg";

    String paramFromLat = "params_from_lat";

    String paramFromLng = "params_from_lng";

    String paramRunningOrderResult = "param_running_order_result";

    String paramScene = "params_scene";

    String paramOrderType = "params_order_type";

    String paramPayTypeTxt = "params_pay_type_txt";

    String paramCollectInfo = "param_collect_info";

    String actionGetPayment = "ACTION_GET_PAYMENT";

    String actionRunningOrderResult = "action_running_order_result";

}
