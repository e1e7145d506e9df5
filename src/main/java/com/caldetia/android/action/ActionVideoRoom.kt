/*
 * Handles the "live_room" action event by starting a video room through VideoRoomHelper. execute
 * gets a BaseActivity from the context, either directly or by unwrapping a Hilt
 * FragmentContextWrapper, and passes it to startVideoRoomActivity. Any other context, or a payload
 * without a roomId, does nothing.
 */
package com.caldetia.android.action

import android.content.Context
import com.caldetia.android.ui.videoRoom.help.VideoRoomHelper
import com.caldetia.android.ui.view.BaseActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.io.Serializable

@BindEvent("live_room")
class ActionVideoRoom : ActionBase<ActionVideoRoom.Data>() {

    /**
     * Passes one activity as both of the first two arguments, supplies its support fragment
     * manager, and registers it as the loading listener. The remaining argument is null.
     */
    private fun startVideoRoomActivity(
        baseActivity: BaseActivity,
        roomId: Long?,
        source: String?
    ) {
        VideoRoomHelper.instance.startVideoRoom(
            baseActivity,
            baseActivity,
            baseActivity.supportFragmentManager,
            roomId,
            source,
            null,
            loadingListener = baseActivity)
    }

    override fun execute(context: Context, actionBean: ActionBean<Data>, data: Data?) {
        data ?: return
        if (!data.checkNecessaryData()) {
            return
        }
        if (context is BaseActivity) {
            startVideoRoomActivity(context, data.roomId, actionBean.source)
        } else if (context is FragmentContextWrapper && context.baseContext is BaseActivity) {
            startVideoRoomActivity(context.baseContext as BaseActivity, data.roomId, actionBean.source)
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
