/*
 * Reacts to a diamond luck gift broadcast that points at another room. A user holding a mic seat
 * (currentIndex above -1) gets a confirm dialog, and the activity is paused while it shows and
 * resumed on dismiss. Anyone else is sent straight to the gift's room through VoiceRoomHelper, and
 * the broadcast view is hidden. A gift for the current room is ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.R;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.caldetia.android.data.model.VoiceRoomDiamondLuckGift;
import com.caldetia.android.ui.utils.CommonDialog;
import com.caldetia.android.ui.view.BaseDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LuckGiftHandler implements Function1<VoiceRoomDiamondLuckGift, Unit> {
    public final VoiceRoomActivity activity;

    public LuckGiftHandler(VoiceRoomActivity voiceRoomActivity) {
        this.activity = voiceRoomActivity;
    }

    @Override
    public final Unit invoke(VoiceRoomDiamondLuckGift voiceRoomDiamondLuckGift) {
        Long roomId = this.activity.roomId;
        // A null roomId counts as a different room, so the broadcast is acted on even before the
        // activity knows its own room.
        if (roomId == null || !roomId.equals(voiceRoomDiamondLuckGift.getRoomId())) {
            if (this.activity.currentIndex > -1) {
                FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                // The gift is handed to DiamondLuckGiftAction2, which the dialog takes as its
                // confirm action.
                BaseDialogFragment show = CommonDialog.Companion.show(supportFragmentManager, this.activity.getString(R.string.confirm_enter_room_desc), null, Boolean.FALSE, Boolean.FALSE, this.activity.getString(R.string.confirm_button_text), this.activity.getString(R.string.cancel), new DiamondLuckGiftAction2(this.activity, voiceRoomDiamondLuckGift), null);
                if (show != null) {
                    // show may return null, and then no pause or resume is wired up.
                    show.setOnDismissListener(new BaseDialogFragment.DialogDismissCallback() {
                        @Override public void onShow() { activity.setPaused(true); }
                        @Override public void onDismiss() { activity.setPaused(false); }
                    });
                }
            } else {
                VoiceRoomHelper.Companion.getInstance().joinVoiceRoomWithFollow(this.activity, this.activity, this.activity.getSupportFragmentManager(), voiceRoomDiamondLuckGift.getRoomId(), "broadcast", null, this.activity, null);
                this.activity.binding.broadcastView.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
