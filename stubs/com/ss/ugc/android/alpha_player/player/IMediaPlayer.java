// Stand-in for ByteDance AlphaPlayer's player contract (com.ss.ugc.android.alpha_player.player.IMediaPlayer,
// JitPack only): the app hands the controller an implementation (Media3PlayerImpl, LegacyPlayerImpl),
// which does the decoding; the controller drives it and listens to it.
package com.ss.ugc.android.alpha_player.player;

import android.view.Surface;

import com.ss.ugc.android.alpha_player.model.VideoInfo;

public interface IMediaPlayer {

    void initMediaPlayer();

    void setSurface(Surface surface);

    void setDataSource(String dataPath);

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void setLooping(boolean looping);

    void setScreenOnWhilePlaying(boolean onWhilePlaying);

    void setOnFirstFrameListener(OnFirstFrameListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnPreparedListener(OnPreparedListener listener);

    VideoInfo getVideoInfo();

    String getPlayerType();

    interface OnFirstFrameListener {
        void onFirstFrame();
    }

    interface OnErrorListener {
        void onError(int what, int extra, String desc);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnPreparedListener {
        void onPrepared();
    }
}
