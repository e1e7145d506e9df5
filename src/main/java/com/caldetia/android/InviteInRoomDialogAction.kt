/*
 * Joins the room of a VoiceRoomItem through the VoiceRoomHelper singleton with a fixed source tag.
 * roomId and the inviting mic user's id become null when info or inviteMicUser is missing.
 */
package com.caldetia.android

import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper

class InviteInRoomDialogAction(private val activity: MainActivity) : Function1<VoiceRoomItem, Unit> {
    override fun invoke(voiceRoomItem: VoiceRoomItem) {
        VoiceRoomHelper.instance.joinVoiceRoomWithFollow(activity, activity, activity.supportFragmentManager,
            voiceRoomItem.info?.roomId, "reco_quality_popentry", null, activity, voiceRoomItem.inviteMicUser?.userId)
    }
}
