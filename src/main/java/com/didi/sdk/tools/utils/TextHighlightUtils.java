package com.didi.sdk.tools.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public final class TextHighlightUtils {

    private TextHighlightUtils() {
    }

    /**
     * Returns the text coloured with {@code color} ("#RRGGBB" or "#AARRGGBB", as
     * {@link Color#parseColor} reads it) over its whole length. Null or empty text gives "".
     */
    public static CharSequence highlight(String text, String color) {
        if (StringUtils.isEmpty(text)) {
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
