package com.android.billingclient.api;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The app's request-signing hash (an R8 merge placed in the billing package; no part of Play
 * Billing).
 */
public final class z {

    private z() {
    }

    /** The MD5 digest of the UTF-8 text as 32 lower-case hex digits; null text hashes as "". */
    public static String b(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            return h0_2.hex(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
