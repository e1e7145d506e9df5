package com.caldetia.android.ui.chat.adapter;

import com.airbnb.lottie.LottieListener;

/**
 * Receives Lottie load failures for another user's emoji; the error is ignored.
 */
public final class OtherEmojiLottieErrorListener implements LottieListener {
    @Override
    public final void onResult(Object obj) {
        Throwable error = (Throwable) obj;
        int i = OtherEmojiViewHolder.viewType5;
    }
}
