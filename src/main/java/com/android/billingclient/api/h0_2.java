package com.android.billingclient.api;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;

import java.nio.charset.StandardCharsets;

/**
 * The app's own payload encoder and a logging IM callback (an R8 merge placed in the billing
 * package; no part of Play Billing).
 */
public final class h0_2 implements V2TIMCallback {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /** Encodes the signed JSON payload as the hex text of its UTF-8 bytes; null gives null. */
    public static String g(String payload) {
        return payload == null ? null : hex(payload.getBytes(StandardCharsets.UTF_8));
    }

    /** Lower-case hex digits of the bytes, two per byte. */
    static String hex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = HEX[(bytes[i] >> 4) & 0xf];
            out[2 * i + 1] = HEX[bytes[i] & 0xf];
        }
        return new String(out);
    }

    @Override
    public void onSuccess() {
        Log.d("TencentIMHelper", "offline push switched to foreground");
    }

    @Override
    public void onError(int code, String desc) {
        Log.e("TencentIMHelper", "offline push foreground failed: " + code + " " + desc);
    }
}
