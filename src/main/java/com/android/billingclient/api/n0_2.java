package com.android.billingclient.api;

/**
 * The app's bit-interleave outline used by its GF(2^m) squaring (an R8 outline placed in the
 * billing package; no part of Play Billing).
 */
public final class n0_2 {

    private n0_2() {
    }

    /**
     * Spreads the 64 bits of x over zz[off] and zz[off + 1]: bit i of x lands on bit 2i of the
     * pair, with zero bits between them, which is how a binary polynomial is squared.
     */
    public static void e(long[] zz, int off, long x) {
        long low = 0L;
        long high = 0L;
        for (int i = 0; i < 32; i++) {
            low |= ((x >>> i) & 1L) << (2 * i);
            high |= ((x >>> (i + 32)) & 1L) << (2 * i);
        }
        zz[off] = low;
        zz[off + 1] = high;
    }
}
