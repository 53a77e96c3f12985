package com.didi.cardscan.result;

import android.graphics.Bitmap;

/**
 * 扫描返回的结果
 * 
 */
public class CardScanResult {
    /**
     * card number
     */
    public String number;
    /**
     * 扫描的bitmap
     */
    public Bitmap bitmap;

}
