/*
 * Builds the two drunk-report requests on the driver API base URL and sends them through
 * RpcService. The info request is a GET with the order id as query; the report is a POST with the
 * order id, question id and answer type as body. Both wrap the caller's NetRequestCallback with
 * adapt, so results and failures reach it together with the full request URL.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport;

import com.didi.sdk.business.api.RequestEnvService;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didichuxing.foundation.rpc.RpcService;
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo;
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the drunk passenger report to the driver API.
 */
public final class DrunkReportApi {

    /**
     * Appended straight to the base URL with no separator added, so the base URL must already end
     * where a path can follow.
     */
    private static final String PATH_REPORT_INFO = "dGetDrunkReportInfo";

    private static final String PATH_REPORT = "dDrunkReport";

    private DrunkReportApi() {
    }

    /**
     * Asks for the report question of the order.
     */
    public static void requestReportInfo(String orderId, NetRequestCallback<DrunkReportInfo> callback) {
        String url = RequestEnvService.getInstance().getApiV1DriverUrl() + PATH_REPORT_INFO;
        Map<String, String> query = new HashMap<>();
        query.put("oid", orderId);
        // The class argument tells RpcService what to parse the answer into; adapt then casts that
        // result to T.
        RpcService.get(url, query, DrunkReportInfo.class, adapt(url, callback));
    }

    /**
     * Sends the driver's answer to the question of the order.
     */
    public static void report(String orderId, String questionId, String answerType,
                              NetRequestCallback<DrunkReportResult> callback) {
        String url = RequestEnvService.getInstance().getApiV1DriverUrl() + PATH_REPORT;
        Map<String, String> body = new HashMap<>();
        body.put("oid", orderId);
        body.put("question_id", questionId);
        body.put("answer_type", answerType);
        // The query map is null because every field goes in the body.
        RpcService.post(url, null, body, DrunkReportResult.class, adapt(url, callback));
    }

    /**
     * A parsed answer goes to onReceiveResponse; a transport or parse failure to onReceiveError
     * with errno -1 and the failure's message.
     */
    private static <T> RpcService.Callback adapt(final String url, final NetRequestCallback<T> callback) {
        return new RpcService.Callback() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object result) {
                // The cast is unchecked at run time; it holds only because the class passed to
                // RpcService matches T.
                callback.onReceiveResponse(url, (T) result);
            }

            @Override
            public void onFailure(IOException e) {
                // A failure becomes a BaseNetResponse with errno -1, so callers handle transport
                // and server errors through the same onReceiveError.
                BaseNetResponse error = new BaseNetResponse();
                error.errno = -1;
                // Taken from the exception, so it may be null.
                error.errmsg = e.getMessage();
                callback.onReceiveError(url, error);
            }
        };
    }
}
