/*
 * Sends a confirm-up-mic request for a voice room invitation when run as a plain function. The
 * result goes to a room invitation callback on the main dispatcher, using the shared request
 * helper's scope.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.event.VoiceRoomInviteMicEvent
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper

import kotlinx.coroutines.Dispatchers

class VoiceRoomInviteMicRequest(val activity:FunVoiceRoomActivity,val event:VoiceRoomInviteMicEvent): () ->Unit{

    override fun invoke() {
        activity.run {
            // Nothing is sent while the activity has no view model.
            voiceRoomViewModel?.let { viewModel ->
                val helper = ApiRequestCompatHelper.instance
                helper.request(
                    helper.scope,
                    Dispatchers.Main,
                    ConfirmUpMicRequest2(roomId,event.selectPlaceGroup), RoomInvitationCallback2(
                        viewModel,
                        roomId,
                        roomName
                    )
                )
            }
        }
    }
}
