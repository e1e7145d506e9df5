/*
 * Handles a hot-degree rank-first message for the person voice room in the same way as the fun
 * room handler, with a PersonHotDegreeRankFunction as the confirm action. Messages for the room
 * already shown are ignored. With micIndex at zero or above, the user must confirm in a dialog
 * before leaving. With micIndex below zero, VoiceRoomHelper joins the ranked room directly with
 * the "broadcast" source, and the banner is hidden.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.data.body.HotDegreeRankFirstMessage;
import com.caldetia.android.ui.utils.CommonDialog;
import com.caldetia.android.ui.view.BaseDialogFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class PersonVoiceRoomHotDegreeHandler implements
    Function1<HotDegreeRankFirstMessage, Object> {
  public final PersonVoiceRoomActivity activity;

  public PersonVoiceRoomHotDegreeHandler(PersonVoiceRoomActivity activity) {
    this.activity = activity;
  }

  @Override public Object invoke(HotDegreeRankFirstMessage message) {
    if (activity.roomId == null || !activity.roomId.equals(message.getRoomId())) {
      // Example: micIndex 2 takes the dialog path, while micIndex -1 falls through to the direct
      // join below.
      if (activity.micIndex > -1) {
        // Already on a mic: ask before leaving for the ranked room
        BaseDialogFragment dialogFragment =
            CommonDialog.Companion.show(activity.getSupportFragmentManager(),
                activity.getString(2131953337), null, Boolean.FALSE,
                Boolean.FALSE, activity.getString(2131953334),
                activity.getString(2131952256), new PersonHotDegreeRankFunction(activity, message),
                null);

        // The dismiss listener is set only if show returned a dialog. A null result is skipped.
        if (dialogFragment != null) {
          dialogFragment.setOnDismissListener(new PersonVoiceRoomActivity.HotDegreeDialogDismissListener(activity));
        }
      } else {
        Lazy<VoiceRoomHelper> instance = VoiceRoomHelper.instanceLazy;
        VoiceRoomHelper.Companion.getInstance()
            .joinVoiceRoomWithFollow(activity, activity, activity.getSupportFragmentManager(),
                message.getRoomId(), "broadcast", null, activity, null);
        // The banner is hidden only on the direct-join path. On the dialog path, this handler
        // leaves it as it is.
        activity.binding.broadcastBanner.setVisibility(View.GONE);
      }
    }

    return null;
  }
}
