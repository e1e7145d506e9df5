package com.android.billingclient.api;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The app's own merged static text helpers (an R8 merge that was placed in the billing package;
 * it is no part of Play Billing).
 */
public final class v_2 {

    private v_2() {
    }

    /** Whether the text holds at least one character. */
    public static boolean e(CharSequence text) {
        return text != null && text.length() > 0;
    }

    /**
     * The value as display text: a number comes back in plain notation, rounded to two decimals
     * without trailing zeros; other text comes back as it is. A null or empty value gives the
     * fallback.
     */
    public static String g(Object value, String fallback) {
        String text = value == null ? null : value.toString();
        if (!e(text)) {
            return fallback;
        }
        try {
            return new BigDecimal(text.trim()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException notANumber) {
            return text;
        }
    }
}
