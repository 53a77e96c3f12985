package com.peltelin.driver.util;

import android.util.Log;

import com.didi.sdk.tools.utils.StringUtils;

import java.math.BigDecimal;

public final class NumberValueUtils {
	 
    private final static String TAG = "NumberValueUtils";
    
    /**
     * Digits kept after the point by divideDefault.
     */
    private final static int DEFAULT_SCALE = 10;
    private NumberValueUtils() {
    }
    
    /**
     * 将String类型转换成double类型
     * 
     * @param valueStr 传入的数值
     * 
     * @return valueStr == null || valueStr == "" || error  return 0.0;else return double
     */
    public static double toDouble(String valueStr) {
        
        // Stays 0 when parsing throws, so callers cannot tell bad input from a real zero.
        double value = 0D;
        
        try {
            if (StringUtils.isEmpty(valueStr)) {
                
                // Text that the isEmpty check accepts parses as zero instead of reaching
                // parseDouble and throwing.
                valueStr = "0";
            }
            value = Double.parseDouble(valueStr);
            
        } catch (Exception e) {
            Log.e(TAG, "", e);
        }
        return value;
    }
    
    public static boolean hasExactDecimals(String text, int exactDecimalLength) {
        // Only the first point counts. With no point one is appended, so "12" with length 0
        // becomes "12." and 2 + 1 + 0 equals its length 3.
        int pointIndex = text.indexOf(".");
        
        if (pointIndex == -1) {
            text = text + ".";
            pointIndex = text.indexOf(".");
        }
        
        if (pointIndex + 1 + exactDecimalLength == text.length()) {
            return true;
        }
        
        return false;
    }
    
    public static boolean hasMoreDecimals(String text, int exactDecimalLength) {
        int pointIndex = text.indexOf(".");
        
        if (pointIndex == -1) {
            text = text + ".";
            pointIndex = text.indexOf(".");
        }
        
        // True when more than exactDecimalLength characters follow the point: "1.234" with 2 gives
        // 1 + 1 + 2 = 4, which is less than 5.
        if (pointIndex + 1 + exactDecimalLength < text.length()) {
            return true;
        }
        
        return false;
    }
    
    public static String formatDecimals(String text, int exactDecimalLength) {
        
        if (hasExactDecimals(text, exactDecimalLength))
            return text;
        
        int pointIndex = text.indexOf(".");
        
        if (pointIndex == -1) {
            text += ".";
            pointIndex = text.indexOf(".");
        }
        
        // A positive offset means digits are missing: "1.5" with 2 gives 1 + 1 + 2 - 3 = 1, and
        // one zero makes "1.50", while "7" becomes "7." and then "7.00".
        int offset = pointIndex + 1 + exactDecimalLength - text.length();
        
        if (offset > 0) {
            int toAppend = pointIndex + 1 + exactDecimalLength - text.length();
            StringBuilder sb = new StringBuilder(text);
            for (int i = 0; i < toAppend; i ++) {
                sb.append("0");
            }
            return sb.toString();
        }
        
        // Extra digits are cut without rounding: "1.239" with 2 keeps substring(0, 4), which is
        // "1.23".
        text = text.substring(0, pointIndex + exactDecimalLength + 1);
        return text;
    }
    
    public static String stripTrailingZeros(String strScore) {
        
        // Returned unchanged when the text is empty or has no point after its first character, so
        // "100" keeps its zeros; "2.500" becomes "2.5" and "3.0" becomes "3." and then "3".
        String newString = strScore;
        // 如果有小数点
        if (!StringUtils.isEmpty(strScore) && strScore.indexOf(".") > 0) {
            // 去掉多余的0
            newString = strScore.replaceAll("0+?$", "");
            // 如最后一位是.则去掉
            newString = newString.replaceAll("[.]$", "");
            
        }
        return newString;
    }

    public static double add(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.add(b2).doubleValue();
    }

    public static double subtract(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.subtract(b2).doubleValue();

    }

    /**
     * multiply(1.1, 3) computes 3.3 on the decimal strings, where plain double multiplication
     * gives 3.3000000000000003.
     */
    public static double multiply(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.multiply(b2).doubleValue();
    }

    public static double divideDefault(double v1, double v2) {
        return divide(v1, v2, DEFAULT_SCALE);

    }

    public static double divide(double v1, double v2, int scale) {
        // A negative scale is rejected before any division.
        if (scale < 0) {
            throw new IllegalArgumentException("参数scale必须为整数为零!");
        }

        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        // Rounds the quotient half-up to scale digits: divide(1, 3, 2) gives 0.33 and divide(2, 3,
        // 2) gives 0.67. A zero divisor makes BigDecimal.divide throw ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double roundScale(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("参数scale必须为整数为零!");
        }

        BigDecimal b = new BigDecimal(Double.toString(v));

        // Dividing by one only applies the scale with rounding. roundScale(2.345, 2) gives 2.35
        // because the string "2.345" is rounded, not the slightly smaller binary value.
        return b.divide(BigDecimal.ONE, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
