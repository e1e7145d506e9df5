/*
 * Handles the "voice_room_list" action by opening MainActivity on the voice room navigation item,
 * tagged "party".
 */
package com.caldetia.android.action

import android.content.Context
import com.caldetia.android.MainActivity
import com.caldetia.android.R
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent
import java.io.Serializable

@BindEvent("voice_room_list")
class ActionVoiceRoomList : ActionBase<ActionVoiceRoomList.Data>() {

    data class Data(var roomId:Long?):Serializable

    override fun execute(context: Context, actionBean: ActionBean<Data>, data: Data?) {
        // A null data or a null roomId both pass null as the room id.
        MainActivity.start(context, R.id.navigation_voice_room, "party", data?.roomId)
    }

}
