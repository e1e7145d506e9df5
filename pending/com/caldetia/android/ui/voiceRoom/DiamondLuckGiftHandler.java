/*
 * Reacts to a diamond luck gift broadcast seen in a person voice room. A broadcast for the room
 * already open is ignored. Otherwise a user holding a mic seat is asked first through a confirm
 * dialog. A user off the mic is sent straight to the gift's room, and the broadcast banner is
 * hidden.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomDiamondLuckGift;
import com.caldetia.android.ui.utils.CommonDialog;
import com.caldetia.android.ui.view.BaseDialogFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class DiamondLuckGiftHandler implements Function1 {
    public final PersonVoiceRoomActivity activity;

    public DiamondLuckGiftHandler(PersonVoiceRoomActivity personVoiceRoomActivity) {
        this.activity = personVoiceRoomActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        VoiceRoomDiamondLuckGift voiceRoomDiamondLuckGift = (VoiceRoomDiamondLuckGift) obj;
        PersonVoiceRoomActivity personVoiceRoomActivity = this.activity;
        Long currentRoomId = personVoiceRoomActivity.roomId;
        // A null current room id counts as a different room, so the broadcast is acted on.
        if (!(currentRoomId != null && currentRoomId.equals(voiceRoomDiamondLuckGift.getRoomId()))) {
            // A micIndex of 0 or more means the user holds a seat, and -1 means they do not.
            if (personVoiceRoomActivity.micIndex > -1) {
                // The confirm action receives both the activity and the gift. The title and button
                // texts come from string resources.
                BaseDialogFragment dialogFragment = CommonDialog.Companion.show(personVoiceRoomActivity.getSupportFragmentManager(), personVoiceRoomActivity.getString(2131953337), null, Boolean.FALSE, Boolean.FALSE, personVoiceRoomActivity.getString(2131953334), personVoiceRoomActivity.getString(2131952256), new DiamondLuckGiftAction(personVoiceRoomActivity, voiceRoomDiamondLuckGift), null);
                // show may return null, so the dismiss listener is attached only when a dialog was
                // created.
                if (dialogFragment != null) {
                    dialogFragment.setOnDismissListener(new PersonVoiceRoomActivity.LuckGiftDismissListener(personVoiceRoomActivity));
                }
            } else {
                Lazy<VoiceRoomHelper> lazy = VoiceRoomHelper.instanceLazy;
                VoiceRoomHelper instance = VoiceRoomHelper.Companion.getInstance();
                instance.joinVoiceRoomWithFollow(personVoiceRoomActivity, personVoiceRoomActivity, personVoiceRoomActivity.getSupportFragmentManager(), voiceRoomDiamondLuckGift.getRoomId(), "broadcast", null, personVoiceRoomActivity, null);
                // 8 is View.GONE, so the broadcast banner is hidden after the join call.
                personVoiceRoomActivity.binding.broadcastView.setVisibility(8);
            }
        }
        return null;
    }
}
