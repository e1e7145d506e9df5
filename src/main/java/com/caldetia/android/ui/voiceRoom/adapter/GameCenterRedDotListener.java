/*
 * Receives a game-center menu's red-dot answer for one GameCenterAdapter holder and sets that
 * holder's dot: visible only for a Boolean true, gone for false, null or an error.
 */
package com.caldetia.android.ui.voiceRoom.adapter;

import android.view.View;

import com.caldetia.android.base.ResultCallback2;

public final class GameCenterRedDotListener implements ResultCallback2 {
  public final GameCenterAdapter.Holder holder;

  public GameCenterRedDotListener(GameCenterAdapter.Holder holder) {
    this.holder = holder;
  }

  @Override
  public void onResult(Object result) {
    boolean isShow = result != null && (boolean) result;
    if (this.holder.redDot != null) {
      this.holder.redDot.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public void onError(Throwable t) {
    if (this.holder.redDot != null) {
      this.holder.redDot.setVisibility(View.GONE);
    }
  }
}
