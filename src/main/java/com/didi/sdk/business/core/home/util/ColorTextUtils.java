/*
 * Static helper that highlights text in one fixed hex color through TextHighlightUtils; the
 * private constructor blocks instances.
 */
package com.didi.sdk.business.core.home.util;

import com.didi.sdk.tools.utils.TextHighlightUtils;

public final class ColorTextUtils {
    public static final String defaultColor = "#46648C";
    public static CharSequence colorText(String txt) {
        return TextHighlightUtils.highlight(txt, defaultColor);
    }

    private ColorTextUtils() {

    }
}
