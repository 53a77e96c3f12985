/*
 * Wraps two drunk-report network calls behind callbacks: fetching report info for an order, and
 * submitting an answer to a report question. Both go through DrunkReportApi, and each turns the
 * response into the success callback only when the result is non-null, errno is 0 and data is
 * non-null; any other response or a transport error goes to the failure callback.
 * TripInfoPageReportCallback adds a broadcast of a success action. All entry points are in the
 * companion object.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.tools.ActionSender
import com.didi.sdk.tools.utils.StringUtils
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult

/**
 * The private constructor blocks instances, so callers use the companion functions.
 */
class DrunkReportHelper private constructor() {

    interface RequestReportInfoCallback {
        // Receive report info successfully
        fun onGetReportInfo(info: DrunkReportInfo.Data)

        // Receive report info error
        fun onGetReportInfoFailed()
    }

    interface ReportCallback {
        // Report successfully
        fun onReportSucceed(info: DrunkReportResult.Data)

        // Report error
        fun onReportFailed()
    }

    /**
     * Subclasses must implement onReportFailed, and an override of onReportSucceed should call
     * super to keep the success broadcast.
     */
    abstract class TripInfoPageReportCallback : ReportCallback {
        override fun onReportSucceed(info: DrunkReportResult.Data) {
            ActionSender.send(ACTION_TRIP_DRUNK_REPORT_SUCCEED)
        }
    }

    companion object {

        // Report loading timeout
        internal const val REPORT_LOADING_TIMEOUT: Long = 6 * 1000

        /**
         * The action broadcast by TripInfoPageReportCallback after a successful report.
         */
        internal const val ACTION_TRIP_DRUNK_REPORT_SUCCEED = "com.didi.sdk.business.api.action.drunk_report_succeed"

        // Report result show time
        internal const val REPORT_RESULT_SHOW_DURATION_IN_SECOND = 3

        /**
         * Unlike report, this sends the request without checking orderId first.
         */
        fun requestWhenWaitPassenger(orderId: String, callback: RequestReportInfoCallback) {
            DrunkReportApi.requestReportInfo(orderId, object : NetRequestCallback<DrunkReportInfo> {
                override fun onReceiveResponse(id: String?, drunkReportInfo: DrunkReportInfo?) {
                    // pass the report info on only if the request succeeded
                    if (drunkReportInfo != null &&
                            drunkReportInfo.errno == 0 &&
                            drunkReportInfo.data != null) {
                        callback.onGetReportInfo(drunkReportInfo.data)
                    } else {
                        callback.onGetReportInfoFailed()
                    }
                }

                // The id and error response are ignored, so a transport error looks the same to
                // the caller as a non-zero errno.
                override fun onReceiveError(id: String?, baseNetResponse: BaseNetResponse?) {
                    callback.onGetReportInfoFailed()
                }
            })
        }

        @JvmStatic
        fun report(orderId: String?, questionId: String?, answerType: String, callback: TripInfoPageReportCallback) {
            // The cast makes this call pick the ReportCallback overload; without it the call would
            // resolve to this function again and recurse forever.
            report(orderId, questionId, answerType, callback as ReportCallback)
        }

        fun report(orderId: String?, questionId: String?, answerType: String?, callback: ReportCallback) {
            // If any argument fails this check, the callback fails right away on the calling
            // thread and no request is sent.
            if (StringUtils.isEmpty(orderId) || StringUtils.isEmpty(questionId)
                    || StringUtils.isEmpty(answerType)) {
                // log the cancelled report
                BusinessApi.getInstance().logError("", "report cancel")
                callback.onReportFailed()
                return
            }
            // The non-null assertions rely on the check above having turned away null values.
            DrunkReportApi.report(orderId!!, questionId!!, answerType!!, object : NetRequestCallback<DrunkReportResult> {
                override fun onReceiveResponse(id: String?, result: DrunkReportResult?) {
                    if (result != null && result.errno == 0 && result.data != null) {
                        callback.onReportSucceed(result.data)
                    } else {
                        callback.onReportFailed()
                    }
                }

                override fun onReceiveError(id: String?, baseNetResponse: BaseNetResponse?) {
                    callback.onReportFailed()
                }
            })
        }

    }

}
