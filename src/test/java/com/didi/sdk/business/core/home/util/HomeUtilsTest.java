/*
 * Checks URL building, text colouring and fixed endpoint values in the home utilities. UrlBuilder
 * joins key=value pairs onto a base with ? or & as needed, ColorTextUtils spans a whole string in
 * one colour, and HomeParamKeys exposes API base URLs.
 */
package com.didi.sdk.business.core.home.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeUtilsTest {

    @Test
    public void urlBuilderAppendsPairsWithSeparators() {
        // The first pair starts with ?, and each later pair starts with &.
        assertEquals("h/p?a=1&b=2", new UrlBuilder("h/p").append("a", "1").append("b", "2").getUrl());
        // A base that already has a query continues with &.
        assertEquals("h/p?x=0&a=1", new UrlBuilder("h/p?x=0").append("a", "1").getUrl());
        // A trailing ? gets no second separator.
        assertEquals("h/p?a=1", new UrlBuilder("h/p?").append("a", "1").getUrl());
        // An empty base gets no separator at all.
        assertEquals("a=1", new UrlBuilder("").append("a", "1").getUrl());
    }

    @Test
    public void urlBuilderDropsEmptyPairsAndEncodesWhenAsked() {
        // A pair with an empty key or a null value is dropped.
        assertEquals("h/p", new UrlBuilder("h/p").append("", "1").append("a", null).getUrl());
        // With encoding on, a space becomes %20, + becomes %2B and & becomes %26.
        assertEquals("h/p?q=a%20b%2Bc%26", new UrlBuilder("h/p").append("q", "a b+c&", true).getUrl());
        // Without the flag the value is appended raw.
        assertEquals("h/p?q=a b&", new UrlBuilder("h/p").append("q", "a b&").getUrl());
    }

    @Test
    public void colorTextColoursWholeText() {
        Spanned text = (Spanned) ColorTextUtils.colorText("Fare");
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // One span in #46648C covers all four characters, from 0 to 4.
        assertEquals(Color.parseColor("#46648C"), spans[0].getForegroundColor());
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(4, text.getSpanEnd(spans[0]));
        // A null input gives empty text.
        assertEquals("", ColorTextUtils.colorText(null).toString());
    }

    @Test
    public void homeUrlsComeFromApiUrlProvider() {
        assertEquals("https://api.fleet.example/biz-api/v1/driver/", HomeParamKeys.driverApiUrl);
        assertEquals("https://api.fleet.example/biz-api/v1/", HomeParamKeys.apiV1Url);
        assertEquals("https://pay.fleet.example", HomeParamKeys.payApiUrl);
    }
}
