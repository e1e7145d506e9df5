/*
 * Handles the "voice_room_player_info" action by passing the user id and the action's source to
 * the context, if that context implements PlayerInfoDialog.PlayerInfoListener.
 */
package com.caldetia.android.action

import android.content.Context
import com.caldetia.android.ui.voiceRoom.PlayerInfoDialog
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent
import java.io.Serializable

@BindEvent("voice_room_player_info")
class ActionVoiceRoomPlayerInfo : ActionBase<ActionVoiceRoomPlayerInfo.Data>() {

    data class Data(val userId: Long?):Serializable{
        fun check(): Boolean = userId != null
    }

    override fun execute(context: Context?, bean: ActionBean<Data>?, data: Data?) {
        // Nothing happens if data is null, userId is null, or the context is not a listener, since
        // the safe cast then yields null.
        if (data != null && data.check()){
            (context as? PlayerInfoDialog.PlayerInfoListener)?.onRoomAction(data.userId, bean?.source)
        }
    }
}
