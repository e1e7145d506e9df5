/*
 * Handles the in-room count response for the voice room presenter. The presenter's view must be
 * present and not finishing, and the response must carry data. When all hold, it logs a chat room
 * enter event and stores the count under CHAT_ROOM_ENTER_COUNT. Failures are ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.InRoomCount;
import com.caldetia.android.data.model.LoginVoiceRoomData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.utils.DataStoreUtils;

import app.response.single.ApiCallback;

public final class InRoomCountCallback extends ApiCallback<InRoomCount> {
  public final VoiceRoomPresenter controller;

  public InRoomCountCallback(VoiceRoomPresenter controller) {
    this.controller = controller;
  }

  @Override
  public final void onFailure() {
  }

  @Override
  public final void onResponse(HttpResponse<InRoomCount> response) {
    if (response != null) {
      VoiceRoomPresenter controller = this.controller;
      VoiceRoomView view = controller.view;
      if (view == null) {
        return;
      }

      if (ActivityUtil.isFinishing((VoiceRoomActivity) view)) {
        return;
      }

      InRoomCount it = response.getData();
      if (it == null) {
        return;
      }

      Integer num = it.getNum();
      VoiceRoomActivity activity = (VoiceRoomActivity) controller.view;
      LoginVoiceRoomData loginInfo = activity.loginData;
      // The first-enter flag is true only when num is exactly 1. A null num counts as false.
      LoggerUtils.logChatRoomEnter(String.valueOf(activity.roomId), "for_order", activity.enterSource, loginInfo, num != null && num == 1, 6);
      // A null count is stored as 0.
      DataStoreUtils.putInt("CHAT_ROOM_ENTER_COUNT", num != null ? num : 0);
    }

  }
}
