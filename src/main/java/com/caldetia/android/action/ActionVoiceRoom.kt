/*
 * Handles the "voice_room" action event: given a roomId and a BaseActivity context, it joins the
 * room through VoiceRoomHelper.joinVoiceRoomWithFollow. Any other context is ignored, and unlike
 * ActionVideoRoom it does not unwrap a FragmentContextWrapper.
 */
package com.caldetia.android.action

import android.content.Context
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent
import java.io.Serializable
import loading.LoadingController

@BindEvent("voice_room")
class ActionVoiceRoom : ActionBase<ActionVoiceRoom.Data>() {
    override fun execute(context: Context, actionBean: ActionBean<Data>, data: Data?) {
        data ?: return
        if (!data.checkNecessaryData()) return
        if (context is BaseActivity) {
            // The source "home_component" maps to "first_page". Every other source, null included,
            // maps to "action_voice_room", so the raw source is never passed on.
            val fromValue = if ("home_component" == actionBean.source) {
                "first_page"
            } else {
                "action_voice_room"
            }
            VoiceRoomHelper.instance.joinVoiceRoomWithFollow(context, context, context.supportFragmentManager,
                data.roomId, fromValue, null, loadingListener = context as LoadingController)
        }
    }

    data class Data(
        var roomId: Long?
    ) : Serializable {
        fun checkNecessaryData(): Boolean {
            return roomId != null
        }
    }
}
