package com.android.billingclient.api;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;

/**
 * The app's callback for clearing a C2C chat history after its conversation was deleted (an R8
 * lambda placed in the billing package): it logs the outcome.
 */
public final class x_2 implements V2TIMCallback {

    @Override
    public void onSuccess() {
        Log.d("TencentIMHelper", "C2C history cleared");
    }

    @Override
    public void onError(int code, String desc) {
        Log.e("TencentIMHelper", "clearing C2C history failed: " + code + " " + desc);
    }
}
