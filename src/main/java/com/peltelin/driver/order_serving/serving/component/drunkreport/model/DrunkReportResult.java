package com.peltelin.driver.order_serving.serving.component.drunkreport.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

/**
 * Answer of a report: the text shown to the driver afterwards.
 */
public class DrunkReportResult extends BaseNetResponse {

    public Data data;

    public static class Data {

        public String message;
    }
}
