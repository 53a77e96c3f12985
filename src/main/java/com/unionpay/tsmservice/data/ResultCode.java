/*
 * Holds a flat set of string result codes and two static translators that turn codes from other
 * layers into this class's result strings. mapThirdPartyCode handles codes from a third-party SDK
 * and answers with a string led by "2", while mapCode handles TSM codes and answers with a string
 * led by "1" or "0". Each also returns an empty string for one fixed input, "000000" and "0000"
 * respectively. Neither method reads or writes any field, so both can be called from any thread
 * and in any order.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

/**
 * All members are static, so the class is used without an instance; its constants are String
 * literals, which Java interns, so two constants with the same text are the same object.
 */
public class ResultCode {

    public static final String code0012 = "0012";
    public static final String code0013 = "0013";
    public static final String code0014 = "0014";
    public static final String code0015 = "0015";
    public static final String code0016 = "0016";
    public static final String code0017 = "0017";
    public static final String code0018 = "0018";
    public static final String code0019 = "0019";
    public static final String code0020 = "0020";
    public static final String code0021 = "0021";
    public static final String code0022 = "0022";
    public static final String code0023 = "0023";
    public static final String code0024 = "0024";
    public static final String code0025 = "0025";
    public static final String code0026 = "0026";
    public static final String code0027 = "0027";
    public static final String code0028 = "0028";
    public static final String code0029 = "0029";
    public static final String code0030 = "0030";
    public static final String code0031 = "0031";
    public static final String code0032 = "0032";
    public static final String code0033 = "0033";
    public static final String code0034 = "0034";
    public static final String code0035 = "0035";
    public static final String code0036 = "0036";
    public static final String code0040 = "0040";
    /**
     * code10053 sits among the four-digit codes but holds a five-digit value.
     */
    public static final String code10053 = "10053";
    public static final String code0041 = "0041";
    public static final String code0042 = "0042";
    public static final String code0043 = "0043";
    public static final String code0044 = "0044";
    public static final String code0045 = "0045";
    public static final String code0046 = "0046";
    public static final String code0047 = "0047";
    public static final String code0048 = "0048";
    public static final String code0049 = "0049";
    public static final String code0050 = "0050";
    public static final String code0051 = "0051";
    public static final String code0052 = "0052";
    public static final String code0053 = "0053";
    public static final String code0054 = "0054";
    public static final String code0055 = "0055";
    public static final String code0056 = "0056";
    public static final String code1003 = "1003";
    public static final String code10000 = "10000";
    public static final String code10001 = "10001";
    public static final String code10002 = "10002";
    public static final String code10003 = "10003";
    public static final String code10004 = "10004";
    public static final String code10054 = "10054";
    public static final String code10055 = "10055";
    public static final String code10056 = "10056";
    public static final String code10057 = "10057";
    public static final String code10058 = "10058";
    public static final String code10059 = "10059";
    public static final String code10060 = "10060";
    public static final String code10042 = "10042";
    public static final String code10030 = "10030";
    public static final String code10034 = "10034";
    public static final String code10017 = "10017";
    public static final String code10018 = "10018";
    public static final String code10047 = "10047";
    public static final String code10039 = "10039";
    public static final String code10052 = "10052";
    /**
     * code10001Alt holds the same text as code10001, as do code10002Alt, code10003Alt,
     * code10004Alt and code10000Alt with their unsuffixed twins, so either name of a pair matches
     * the same input.
     */
    public static final String code10001Alt = "10001";
    public static final String code10023 = "10023";
    public static final String code10028 = "10028";
    public static final String code10020 = "10020";
    public static final String code10037 = "10037";
    public static final String code10048 = "10048";
    public static final String code10050 = "10050";
    public static final String code10012 = "10012";
    public static final String code10041 = "10041";
    public static final String code10029 = "10029";
    public static final String code10031 = "10031";
    public static final String code10040 = "10040";
    public static final String code10002Alt = "10002";
    public static final String code10003Alt = "10003";
    public static final String code10038 = "10038";
    public static final String code10026 = "10026";
    public static final String code10004Alt = "10004";
    public static final String code10014 = "10014";
    public static final String code10013 = "10013";
    public static final String code10022 = "10022";
    public static final String code10027 = "10027";
    public static final String code10016 = "10016";
    public static final String code10006 = "10006";
    public static final String code10019 = "10019";
    public static final String code10032 = "10032";
    public static final String code10044 = "10044";
    public static final String code10036 = "10036";
    public static final String code10033 = "10033";
    public static final String code10011 = "10011";
    public static final String code10000Alt = "10000";
    public static final String code10005 = "10005";
    public static final String code10025 = "10025";
    public static final String code10007 = "10007";
    public static final String code10035 = "10035";
    public static final String code10024 = "10024";
    public static final String code10021 = "10021";
    public static final String code10049 = "10049";
    public static final String code10009 = "10009";
    public static final String code10008 = "10008";
    public static final String code10010 = "10010";
    public static final String code10015 = "10015";
    public static final String code10043 = "10043";
    public static final String code10061 = "10061";
    /**
     * Single-digit codes 0 to 4 are distinct from the four-digit 0000 to 0004 below: "0" and
     * "0000" are different strings and never equal each other.
     */
    public static final String code0 = "0";
    public static final String code1 = "1";
    public static final String code2 = "2";
    public static final String code3 = "3";
    public static final String code4 = "4";
    public static final String code0000 = "0000";
    public static final String code0001 = "0001";
    public static final String code0002 = "0002";
    public static final String code0003 = "0003";
    public static final String code0004 = "0004";
    public static final String code0005 = "0005";
    public static final String code0006 = "0006";
    public static final String code0007 = "0007";
    public static final String code0008 = "0008";
    public static final String code0009 = "0009";
    public static final String code0010 = "0010";
    public static final String code0011 = "0011";

    // Maps a third-party SDK code to a result code; unknown codes get a "2" prefix.
    public static String mapThirdPartyCode(String thirdPartyCode) {
        // TextUtils.isEmpty is true for both null and the empty string, so neither reaches concat
        // at the end, where a null argument would throw a NullPointerException.
        if (TextUtils.isEmpty(thirdPartyCode)) {
            return "20000";
        }
        // This is the only input that yields an empty string, and like the SDK names below it is
        // matched ignoring case.
        if ("000000".equalsIgnoreCase(thirdPartyCode)) {
            return "";
        }
        // Because equalsIgnoreCase is used, "third_party_sdk_0001" matches too; the three named
        // SDK codes map to fixed, non-sequential results: 0001 to 20001, 0002 to 20044, 0003 to
        // 20045.
        if ("THIRD_PARTY_SDK_0001".equalsIgnoreCase(thirdPartyCode)) {
            return "20001";
        }
        if ("THIRD_PARTY_SDK_0002".equalsIgnoreCase(thirdPartyCode)) {
            return "20044";
        }
        if ("THIRD_PARTY_SDK_0003".equalsIgnoreCase(thirdPartyCode)) {
            return "20045";
        }
        // Any other non-empty code is kept verbatim behind a "2": for example "E12" becomes
        // "2E12", and "0001" becomes "20001", the same result as THIRD_PARTY_SDK_0001.
        return "2".concat(thirdPartyCode);
    }

    // Maps a TSM code to a result code; unknown codes get a "1" prefix.
    public static String mapCode(String tsmCode) {
        // Null or empty input skips every comparison and falls to the "00000" return at the end;
        // testing emptiness first also keeps a null out of concat.
        if (!TextUtils.isEmpty(tsmCode)) {
            // These comparisons use equals, so unlike mapThirdPartyCode they are case-sensitive;
            // since every literal is distinct, the order of the checks does not change the result.
            if ("0000".equals(tsmCode)) {
                return "";
            }
            // Four inputs, 10001, 10004, 10010 and 10016, all map to 00001, so the result cannot
            // be turned back into a unique input.
            if ("10001".equals(tsmCode)) {
                return "00001";
            }
            if ("10017".equals(tsmCode)) {
                return "00004";
            }
            if ("10019".equals(tsmCode)) {
                return "00005";
            }
            if ("10022".equals(tsmCode)) {
                return "00006";
            }
            if ("10023".equals(tsmCode)) {
                return "00007";
            }
            if ("10018".equals(tsmCode)) {
                return "00008";
            }
            if ("10024".equals(tsmCode)) {
                return "00009";
            }
            if ("10021".equals(tsmCode)) {
                return "00010";
            }
            if ("10020".equals(tsmCode)) {
                return "00011";
            }
            if ("10028".equals(tsmCode)) {
                return "00012";
            }
            if ("10004".equals(tsmCode)) {
                return "00001";
            }
            if ("10010".equals(tsmCode)) {
                return "00001";
            }
            if ("10016".equals(tsmCode)) {
                return "00001";
            }
            // From here the outputs are not in input order: 10027 gives 00033 while 10029 gives
            // 00023.
            if ("10027".equals(tsmCode)) {
                return "00033";
            }
            if ("10029".equals(tsmCode)) {
                return "00023";
            }
            if ("10030".equals(tsmCode)) {
                return "00024";
            }
            if ("10031".equals(tsmCode)) {
                return "00035";
            }
            if ("10032".equals(tsmCode)) {
                return "00025";
            }
            if ("10033".equals(tsmCode)) {
                return "00034";
            }
            if ("10034".equals(tsmCode)) {
                return "00029";
            }
            if ("10035".equals(tsmCode)) {
                return "00030";
            }
            if ("10036".equals(tsmCode)) {
                return "00032";
            }
            if ("10037".equals(tsmCode)) {
                return "00026";
            }
            if ("10038".equals(tsmCode)) {
                return "00027";
            }
            if ("10039".equals(tsmCode)) {
                return "00028";
            }
            if ("10040".equals(tsmCode)) {
                return "00036";
            }
            if ("10042".equals(tsmCode)) {
                return "00054";
            }
            // Besides 0000, 0045 is the only four-digit input mapped explicitly; other four-digit
            // inputs such as 0012 fall through and become 10012.
            if ("0045".equals(tsmCode)) {
                return "00046";
            }
            if ("10052".equals(tsmCode)) {
                return "00053";
            }
            if ("10048".equals(tsmCode)) {
                return "00048";
            }
            if ("10046".equals(tsmCode)) {
                return "00049";
            }
            if ("10047".equals(tsmCode)) {
                return "00047";
            }
            if ("10049".equals(tsmCode)) {
                return "00051";
            }
            if ("10050".equals(tsmCode)) {
                return "00052";
            }
            if ("10051".equals(tsmCode)) {
                return "00050";
            }
            // Any other non-empty code gets a "1" prefix and keeps its text: "10053" becomes
            // "110053" and "ABC" becomes "1ABC".
            return "1".concat(tsmCode);
        }
        // Reached only for null or empty input.
        return "00000";
    }
}
