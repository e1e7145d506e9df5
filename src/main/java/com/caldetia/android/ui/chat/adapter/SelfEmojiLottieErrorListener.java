/*
 * Lottie failure listener for the user's own emoji view; it ignores the error and only reads
 * SelfEmojiViewHolder.viewType10.
 */
package com.caldetia.android.ui.chat.adapter;

import com.airbnb.lottie.LottieListener;

public final class SelfEmojiLottieErrorListener implements LottieListener<Throwable> {
    @Override
    public final void onResult(Throwable error) {
        int i = SelfEmojiViewHolder.viewType10;
    }
}
