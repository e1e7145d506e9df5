package com.android.billingclient.api;

/**
 * The app's merged precondition check (an R8 merge placed in the billing package; the Hilt
 * fragments call it where Hilt's Preconditions.checkState stood).
 */
public final class w {

    private w() {
    }

    /** Throws IllegalStateException with the message when the condition does not hold. */
    public static void a(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** The same check with a message formatted from the template and its arguments. */
    public static void a(boolean condition, String template, Object... args) {
        if (!condition) {
            throw new IllegalStateException(String.format(template, args));
        }
    }
}
