/*
 * Result handler for cancelling a room follow in the voice room list: it posts a DelayedAction to
 * the UI thread that removes the item and shows a toast, then logs the unfollow click.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.ThreadExecutor

class RoomFollowCancelCallback(
    private val item: VoiceRoomItem,
    private val fragment: VoiceRoomListDFragment
) : ResultCallback2<Any?> {
    override fun onError(e: Throwable) {}

    override fun onResult(result: Any?) {
        (result as Int?).let {
                // let is called without ?., so a null result still removes the item and logs.
                ThreadExecutor.runOnUI(
                    DelayedAction(
                        ACTION_REMOVE_ROOM_ITEM,
                        fragment,
                        item
                    )
                )
                LoggerUtils.chatRoomFollowCancelClick(
                    item.info?.roomId?.toString() ?: "",
                    item.info?.roomName,
                    if (item.info?.isOrderRoom() == true) "for_order" else "for_fun",
                    item.getHostPlace()?.userId?.toString() ?: "0"

                )
        }
    }
}
