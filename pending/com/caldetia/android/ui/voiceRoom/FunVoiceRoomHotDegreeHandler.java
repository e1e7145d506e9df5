/*
 * Reacts to a hot-degree rank-first message in the fun voice room by moving the user toward the
 * ranked room. A message for the room already open changes nothing. When micIndex is zero or more,
 * a confirm dialog is shown, and its action, a HotDegreeRankAction, carries the message. Otherwise
 * the shared VoiceRoomHelper joins the ranked room at once, tagged "broadcast", and the broadcast
 * banner is hidden.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.data.body.HotDegreeRankFirstMessage;
import com.caldetia.android.ui.utils.CommonDialog;
import com.caldetia.android.ui.view.BaseDialogFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class FunVoiceRoomHotDegreeHandler implements Function1<HotDegreeRankFirstMessage, Object> {
  public final FunVoiceRoomActivity activity;

  public FunVoiceRoomHotDegreeHandler(FunVoiceRoomActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object invoke(HotDegreeRankFirstMessage message) {
    // roomId is tested for null before equals is called, so a null current room counts as a
    // different room and the message is acted on.
    if (activity.roomId == null || !activity.roomId.equals(message.getRoomId())) {
      if (activity.micIndex > -1) {
        // Already on a mic: ask before leaving for the ranked room
        BaseDialogFragment dialogFragment = CommonDialog.Companion
            .show(activity.getSupportFragmentManager(), activity.getString(2131953337),
                null,
                Boolean.FALSE, Boolean.FALSE, activity.getString(2131953334), activity.getString(2131952256),
                new HotDegreeRankAction(activity, message), null);

        // show may return null. In that case no dismiss listener is attached.
        if (dialogFragment != null) {
          dialogFragment.setOnDismissListener(new FunVoiceRoomActivity.HotDegreeDialogDismissListener(activity));
        }
      } else {
        Lazy<VoiceRoomHelper> instance = VoiceRoomHelper.instanceLazy;
        VoiceRoomHelper.Companion.getInstance().joinVoiceRoomWithFollow(activity,
            activity, activity.getSupportFragmentManager(), message.getRoomId(),
            "broadcast", null, activity, null);
        activity.binding.broadcastBanner.setVisibility(View.GONE);

      }
    }

    return null;
  }
}
