package com.didi.safety.god.http;

/**
 * The car under check: its VIN, the brand and series ids the VIN analysis gives, and the name of
 * the card (document) it was read from.
 */
public class UploadResp2 {

    public String vin;
    public String brandId;
    public String seriesId;
    private final String cardName;

    public UploadResp2(String vin, String brandId, String seriesId, String cardName) {
        this.vin = vin;
        this.brandId = brandId;
        this.seriesId = seriesId;
        this.cardName = cardName;
    }

    public String getCardName() {
        return cardName;
    }
}
