/*
 * Handles a hot-degree rank-first message in VoiceRoomActivity by moving the user toward the
 * ranked room. It matches the fun and person room handlers in this package, with four differences:
 * it checks currentIndex for the mic state, confirms through a HotDegreeRankBroadcastInvoker,
 * hides globalNotificationView, and returns Unit. A message for the room already open changes
 * nothing.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.R;
import android.view.View;

import com.caldetia.android.data.body.HotDegreeRankFirstMessage;
import com.caldetia.android.ui.utils.CommonDialog;
import com.caldetia.android.ui.view.BaseDialogFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VoiceRoomHotDegreeHandler implements Function1<HotDegreeRankFirstMessage, Unit> {
  public final VoiceRoomActivity activity;

  public VoiceRoomHotDegreeHandler(VoiceRoomActivity activity) {
    this.activity = activity;
  }

  @Override
  public Unit invoke(HotDegreeRankFirstMessage message) {
    // A null current roomId is treated as a different room, so before any room is set the message
    // is always acted on.
    if (activity.roomId == null || !activity.roomId.equals(message.getRoomId())) {
      // Example: currentIndex 0 opens the confirm dialog, while currentIndex -1 joins the ranked
      // room directly.
      if (activity.currentIndex > -1) {
        // Already on a mic: ask before leaving for the ranked room
        BaseDialogFragment dialogFragment = CommonDialog.Companion
            .show(activity.getSupportFragmentManager(), activity.getString(R.string.confirm_enter_room_desc),
                null,
                Boolean.FALSE, Boolean.FALSE, activity.getString(R.string.confirm_button_text), activity.getString(R.string.cancel),
                new HotDegreeRankBroadcastInvoker(activity, message), null);

        if (dialogFragment != null) {
          // The dismiss listener is attached only when show returns a dialog. A null result leaves
          // no listener.
          dialogFragment.setOnDismissListener(new DialogDismissListener(activity));
        }
      } else {
        Lazy<VoiceRoomHelper> instance = VoiceRoomHelper.instanceLazy;
        VoiceRoomHelper.Companion.getInstance().joinVoiceRoomWithFollow(activity,
            activity, activity.getSupportFragmentManager(), message.getRoomId(),
            "broadcast", null, activity, null);
        // Only the direct-join path hides the notification view. On the dialog path, this handler
        // leaves it visible.
        activity.binding.globalNotificationView.setVisibility(View.GONE);

      }
    }

    return Unit.INSTANCE;
  }
}
