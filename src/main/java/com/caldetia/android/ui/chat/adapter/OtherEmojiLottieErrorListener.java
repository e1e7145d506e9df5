/*
 * Lottie failure listener for the other side's emoji view; it ignores the error and only reads
 * OtherEmojiViewHolder.viewType5.
 */
package com.caldetia.android.ui.chat.adapter;

import com.airbnb.lottie.LottieListener;

public final class OtherEmojiLottieErrorListener implements LottieListener<Throwable> {
    @Override
    public final void onResult(Throwable error) {
        int i = OtherEmojiViewHolder.viewType5;
    }
}
