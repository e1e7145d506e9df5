package com.android.billingclient.api;

/** The app's payload encoder under the name its callers use (= {@link h0_2#g}; no part of Play Billing). */
public final class Encrypt {

    private Encrypt() {
    }

    public static String encrypt(String payload) {
        return h0_2.g(payload);
    }
}
