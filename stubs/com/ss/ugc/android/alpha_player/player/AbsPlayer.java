// Stand-in for ByteDance AlphaPlayer's player base class (com.ss.ugc.android.alpha_player.player.AbsPlayer,
// JitPack only): it keeps the listeners that the controller registers, for the subclass to call.
package com.ss.ugc.android.alpha_player.player;

import android.content.Context;

public abstract class AbsPlayer implements IMediaPlayer {

    private OnFirstFrameListener firstFrameListener;
    private OnErrorListener errorListener;
    private OnCompletionListener completionListener;
    private OnPreparedListener preparedListener;

    public AbsPlayer(Context context) {
    }

    @Override
    public void setOnFirstFrameListener(OnFirstFrameListener listener) {
        firstFrameListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public OnFirstFrameListener getFirstFrameListener() {
        return firstFrameListener;
    }

    public OnErrorListener getErrorListener() {
        return errorListener;
    }

    public OnCompletionListener getCompletionListener() {
        return completionListener;
    }

    public OnPreparedListener getPreparedListener() {
        return preparedListener;
    }
}
