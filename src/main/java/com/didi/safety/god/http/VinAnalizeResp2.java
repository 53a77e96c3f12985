package com.didi.safety.god.http;

/**
 * Data of the VIN analysis answer: the car info as HTML, and the car's brand and series ids.
 */
public class VinAnalizeResp2 {

    public String carInfo;
    public String brandId;
    public String seriesId;
}
