// Stand-in for ByteDance AlphaPlayer's playback callback (com.ss.ugc.android.alpha_player.IPlayerAction,
// JitPack only). The controller calls it when a video's size is known, when it starts and when it ends.
package com.ss.ugc.android.alpha_player;

import com.ss.ugc.android.alpha_player.model.ScaleType;

public interface IPlayerAction {
    void onVideoSizeChanged(int videoWidth, int videoHeight, ScaleType scaleType);

    void startAction();

    void endAction();
}
