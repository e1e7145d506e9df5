/*
 * Each path first requires a presenter host that is not finishing, and that host is cast to
 * PersonVoiceRoomActivity. Otherwise the reply is dropped silently. A failed call shows a toast,
 * and a reply without data shows the server's message. A reply with data builds one
 * CHAT_ROOM_INVITATION_RECEIVED statistic from the roomId and roomName captured at construction.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.body.TalentFullShow;
import com.caldetia.android.data.model.VoiceRoomUpMicData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.view.AppToast;
import com.caldetia.android.utils.StatisticUtils;

import java.util.concurrent.CopyOnWriteArrayList;

import app.response.single.ApiCallback;

/**
 * Handles the reply to an up-mic confirmation for a person voice room and records a statistic (the
 * activity member it handed the result to stands nowhere).
 */
public final class RoomInvitationCallback extends ApiCallback<VoiceRoomUpMicData> {
  /**
   * roomId and roomName are fixed when the callback is created, so the statistic reports those
   * values even if the room changes before the reply arrives.
   */
  public final PersonMicPresenter presenter;
  public final long roomId;
  public final String roomName;

  public RoomInvitationCallback(PersonMicPresenter presenter, long roomId, String roomName) {
    super();
    this.presenter = presenter;
    this.roomId = roomId;
    this.roomName = roomName;
  }

  @Override
  public void onFailure() {
    if (presenter.host != null) {
      if (ActivityUtil.isFinishing((PersonVoiceRoomActivity) presenter.host) == false) {
        AppToast.show("onFailure()");
      }
    }
  }

  @Override
  public void onResponse(HttpResponse<VoiceRoomUpMicData> response) {
    if (presenter.host != null) {
      if (ActivityUtil.isFinishing((PersonVoiceRoomActivity) presenter.host) == false) {
        if (response == null) {
          AppToast.show("");
        } else {
          VoiceRoomUpMicData resp = response.getData();
          if (resp == null) {
            response.getStatus();
            // When getData returns null, the toast text comes from the response's msg field.
            AppToast.show(response.getMsg());
          } else {
            CopyOnWriteArrayList<TalentFullShow> talentFullShows = LoggerUtils.talentFullShowList;
            // The long id becomes text through string concatenation. For example, roomId 1024 is
            // reported as "1024".
            String roomIdText = "" + roomId;
            StatisticUtils statistic = new StatisticUtils("CHAT_ROOM_INVITATION_RECEIVED");
            statistic.addParam("room_id", roomIdText);
            // Adds room_name and room_type through the shared helper, with room_type always set to
            // "for_person". room_id was added on the previous line.
            androidx.constraintlayout.core.state.e_2.addTwoParamsAndReport(statistic, "room_name", roomName, "room_type", "for_person");
            // PersonVoiceRoomActivity.onUpMicConfirmed(VoiceRoomUpMicData) stands nowhere
          }
        }
      }
    }
  }
}
