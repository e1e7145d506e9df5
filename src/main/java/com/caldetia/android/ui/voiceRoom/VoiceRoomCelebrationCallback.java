/*
 * Receives the celebration response for the fun room presenter. It checks in order that the
 * presenter still has a view, that the activity is not finishing, and that the response and its
 * data are non-null. Failures are ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomCelebration;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;

import app.response.single.ApiCallback;

/**
 * Receives a celebration response for the owning activity (the activity member it was delivered to
 * stands nowhere).
 */
public final class VoiceRoomCelebrationCallback extends ApiCallback<VoiceRoomCelebration> {
  public final FunRoomPresenter controller;

  public VoiceRoomCelebrationCallback(FunRoomPresenter controller) {
    this.controller = controller;
  }

  @Override
  public final void onFailure() {
  }

  @Override
  public final void onResponse(HttpResponse<VoiceRoomCelebration> response) {
    FunRoomPresenter controller = this.controller;
    RoomActivityRef view = controller.ref;
    if (view != null) {
      // The view is cast to FunVoiceRoomActivity before the finishing check, so any other
      // RoomActivityRef implementation fails here with ClassCastException.
      FunVoiceRoomActivity activity = (FunVoiceRoomActivity) view;
      if (!ActivityUtil.isFinishing(activity) && response != null) {
        VoiceRoomCelebration it = response.getData();
        if (it == null) {
          return;
        }
        // FunVoiceRoomActivity.showvoiceromcellebration(VoiceRoomCelebration) stands nowhere
      }
    }
  }
}
