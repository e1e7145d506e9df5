/*
 * Confirms a mic invitation in a person voice room. When the presenter exists, it sends a
 * ConfirmUpMicRequest with the room id and the event's selected place group.
 * RoomInvitationCallback receives the room id and name for the reply. It always returns null.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.event.VoiceRoomInviteMicEvent
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import kotlinx.coroutines.Dispatchers

class InviteMicAction(
    private val activity: PersonVoiceRoomActivity,
    private val inviteEvent: VoiceRoomInviteMicEvent
) : () -> Any? {

    override fun invoke(): Any? {
        val personMicPresenter = activity.presenter
        if (personMicPresenter != null) {
            val roomId = activity.roomId
            val roomName = activity.roomName
            val selectPlaceGroup = inviteEvent.selectPlaceGroup
            val request = ConfirmUpMicRequest(roomId, selectPlaceGroup)
            val scope = ApiRequestCompatHelper.instance.scope
            val callback = RoomInvitationCallback(personMicPresenter, roomId, roomName)
            ApiRequestCompatHelper.instance.sendHttpRequest(scope, Dispatchers.Main, request, callback)
        }
        return null
    }
}
