/*
 * Reacts to a diamond luck gift broadcast in the fun voice room. A gift for the current room is
 * ignored. A user at a mic index of 0 or more first sees a confirmation dialog that runs
 * LuckGiftShowAction, and the activity is paused while that dialog is showing. Any other user
 * joins the gift's room directly.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.R;
import android.view.View;

import com.caldetia.android.data.model.VoiceRoomDiamondLuckGift;
import com.caldetia.android.ui.utils.CommonDialog;
import com.caldetia.android.ui.view.BaseDialogFragment;

import kotlin.jvm.functions.Function1;

public final class LuckGiftHandler2 implements Function1 {
    public final FunVoiceRoomActivity activity;

    public LuckGiftHandler2(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        VoiceRoomDiamondLuckGift voiceRoomDiamondLuckGift = (VoiceRoomDiamondLuckGift) obj;
        FunVoiceRoomActivity activity = this.activity;
        // A null current roomId counts as a different room, so the broadcast is always acted on in
        // that case.
        if (activity.roomId == null || !activity.roomId.equals(voiceRoomDiamondLuckGift.getRoomId())) {
            // For example, micIndex 0 takes the confirmation path, while -1 joins immediately with
            // the broadcast source and hides the host welcome view.
            if (activity.micIndex > -1) {
                BaseDialogFragment titleText = CommonDialog.Companion.show(activity.getSupportFragmentManager(), activity.getString(R.string.confirm_enter_room_desc), null, Boolean.FALSE, Boolean.FALSE, activity.getString(R.string.confirm_button_text), activity.getString(R.string.cancel), new LuckGiftShowAction(activity, voiceRoomDiamondLuckGift), null);
                if (titleText != null) {
                    titleText.setOnDismissListener(new BaseDialogFragment.DialogDismissCallback() {
                        @Override public void onShow() { activity.setPaused(true); }
                        @Override public void onDismiss() { activity.setPaused(false); }
                    });
                }
            } else {
                VoiceRoomHelper.Companion.getInstance().joinVoiceRoomWithFollow(activity, activity, activity.getSupportFragmentManager(), voiceRoomDiamondLuckGift.getRoomId(), "broadcast", null, activity, null);
                activity.binding.hostWelcome.setVisibility(View.GONE);
            }
        }
        return null;
    }
}
