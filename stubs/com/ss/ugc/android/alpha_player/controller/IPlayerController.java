// Stand-in for ByteDance AlphaPlayer's controller contract
// (com.ss.ugc.android.alpha_player.controller.IPlayerController, JitPack only).
package com.ss.ugc.android.alpha_player.controller;

import android.view.ViewGroup;

import com.ss.ugc.android.alpha_player.IMonitor;
import com.ss.ugc.android.alpha_player.IPlayerAction;
import com.ss.ugc.android.alpha_player.model.DataSource;

public interface IPlayerController {

    void startWithDataSource(DataSource dataSource);

    void attachAlphaView(ViewGroup parentView);

    void detachAlphaView(ViewGroup parentView);

    void setPlayerAction(IPlayerAction playerAction);

    void setMonitor(IMonitor monitor);

    void release();
}
