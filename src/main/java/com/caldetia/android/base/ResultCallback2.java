/*
 * Callback pair: onResult delivers a RESULT value, onError the failure.
 */
package com.caldetia.android.base;

public interface ResultCallback2<RESULT>{
    void onResult(RESULT result);
    void onError(Throwable error);
}
