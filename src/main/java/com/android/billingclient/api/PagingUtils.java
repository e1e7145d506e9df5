package com.android.billingclient.api;

/**
 * The app's text checks under the names its callers use (the same merged helper as {@link v_2};
 * the app's own code, no part of Play Billing).
 */
public final class PagingUtils {

    private PagingUtils() {
    }

    public static boolean hasContent(CharSequence text) {
        return v_2.e(text);
    }

    public static boolean hasText(CharSequence text) {
        return v_2.e(text);
    }

    public static boolean isValid(CharSequence text) {
        return v_2.e(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return v_2.e(text);
    }

    public static boolean isNotNullOrEmpty(CharSequence text) {
        return v_2.e(text);
    }

    /** A paging cursor that is null or empty asks for the first page. */
    public static boolean isFirstPage(Object cursor) {
        return cursor == null || (cursor instanceof CharSequence && ((CharSequence) cursor).length() == 0);
    }

    public static String roundToPlainString(Object value, String fallback) {
        return v_2.g(value, fallback);
    }

    public static String formatDisplayAmount(Object value, String fallback) {
        return v_2.g(value, fallback);
    }
}
