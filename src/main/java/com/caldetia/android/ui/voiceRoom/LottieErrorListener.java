/*
 * Receives Lottie load failures, casts the result to Throwable, and does nothing further with it.
 */
package com.caldetia.android.ui.voiceRoom;

import com.airbnb.lottie.LottieListener;

public final class LottieErrorListener implements LottieListener {
    @Override
    public final void onResult(Object value) {
        Throwable error = (Throwable) value;
    }
}
