// Stand-in for ByteDance AlphaPlayer's monitor callback (com.ss.ugc.android.alpha_player.IMonitor,
// JitPack only). The controller reports each play's result to it.
package com.ss.ugc.android.alpha_player;

public interface IMonitor {
    void monitor(boolean result, String playType, int what, int extra, String errorInfo);
}
