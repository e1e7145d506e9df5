/*
 * Callback for a join-room request that carries the target id, position and invite code. Both
 * outcomes clear the presenter's isJoinPending flag first, so the flag is never left set once a
 * reply arrives. On failure, a toast is shown only if the view is present and not finishing.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;

import app.response.single.ApiCallback;

public final class VoiceRoomJoinCallback extends ApiCallback<VoiceRoomInfo> {
  public final VoiceRoomPresenter controller;
  public final long id;
  public final int pos;
  public final int inviteCode;

  public VoiceRoomJoinCallback(VoiceRoomPresenter controller, long id, int pos, int inviteCode) {
    this.controller = controller;
    this.id = id;
    this.pos = pos;
    this.inviteCode = inviteCode;
  }

  @Override
  public final void onFailure() {
    VoiceRoomPresenter controller = this.controller;
    // The flag is cleared before the view check, so it resets even when the activity is already
    // gone.
    controller.isJoinPending = false;
    VoiceRoomView view = controller.view;
    if (view != null && !ActivityUtil.isFinishing((VoiceRoomActivity) view)) {
      controller.showToast(" onFailure()");
    }

  }

  @Override
  public final void onResponse(HttpResponse<VoiceRoomInfo> response) {
    VoiceRoomPresenter controller = this.controller;
    controller.isJoinPending = false;
    VoiceRoomView view = controller.view;
    if (view != null && !ActivityUtil.isFinishing((VoiceRoomActivity) view)) {
      // onJoinRoomResultReceived(pos, inviteCode, id, false) stands nowhere in VoiceRoomActivity
    }

  }
}
