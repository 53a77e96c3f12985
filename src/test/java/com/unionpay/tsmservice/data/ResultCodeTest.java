/*
 * Pins the code tables of ResultCode. A null code maps to a base code, known codes map to fixed
 * values, and an unknown code comes back with a one-character prefix: "1" for mapCode and "2" for
 * mapThirdPartyCode.
 */
package com.unionpay.tsmservice.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultCodeTest {

    @Test
    public void mapCodeExactMatchesAndFallback() {
        assertEquals("00000", ResultCode.mapCode(null));
        assertEquals("", ResultCode.mapCode("0000"));
        assertEquals("00001", ResultCode.mapCode("10001"));
        assertEquals("00054", ResultCode.mapCode("10042"));
        assertEquals("00046", ResultCode.mapCode("0045"));
        // Neither 10045 nor 10099 is in the table, so each gets "1" in front: 10045 gives 110045.
        assertEquals("110045", ResultCode.mapCode("10045"));
        assertEquals("110099", ResultCode.mapCode("10099"));
    }

    @Test
    public void mapThirdPartyCodeIgnoresCaseAndPrefixesUnknown() {
        assertEquals("20000", ResultCode.mapThirdPartyCode(null));
        assertEquals("", ResultCode.mapThirdPartyCode("000000"));
        assertEquals("20001", ResultCode.mapThirdPartyCode("THIRD_PARTY_SDK_0001"));
        // A lower-case key still matches a table entry rather than getting the "2" prefix that the
        // unknown X9 gets below.
        assertEquals("20044", ResultCode.mapThirdPartyCode("third_party_sdk_0002"));
        assertEquals("2X9", ResultCode.mapThirdPartyCode("X9"));
    }
}
