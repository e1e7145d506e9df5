/*
 * Deferred UI step, chosen by an integer action code and posted to run later. run casts the two
 * untyped arguments back to what that action needs: removing a deleted room from the list with a
 * toast, or aligning the bottom bar's message tip under its animation view.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import android.util.Pair
import android.widget.RelativeLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.WindowUtil
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomBottomView1
import app.chat.messaging.TencentImHelper

/**
 * Action codes for [DelayedAction]
 */
@JvmField
val ACTION_REMOVE_ROOM_ITEM = 0

@JvmField
val ACTION_MESSAGE_TIP = 1

@JvmField
val ACTION_FORWARD_PLAYER_EVENT = 2

/**
 * Callers must pass arg0 and arg1 of the exact types the chosen branch casts to, or run throws
 * ClassCastException when it executes.
 */
class DelayedAction(
    val action: Int,
    private val arg0: Any?,  // Fragment or View etc.
    private val arg1: Any?  // Arguments
): Runnable {

    override fun run() {
        when (action) {
            ACTION_REMOVE_ROOM_ITEM -> {
                val item = arg1 as VoiceRoomItem
                val fragment = arg0 as VoiceRoomListDFragment
                // The item is removed before updateEmptyState runs, so the empty-state check sees
                // the list without it.
                fragment.adapter.removeItemData(item)
                fragment.updateEmptyState()
                AppToast.showOnAnyThread(ResourceUtil.getString(R.string.chatroom_alert_chatroom_deleted))
            }
            ACTION_MESSAGE_TIP -> {
                val view = arg0 as VoiceRoomBottomView1
                val create = arg1 as Boolean?

                val loc = IntArray(2)
                with(view.binding) {
                    animationOne.getLocationOnScreen(loc)
                    relativeTwo.run {
                        val lp = layoutParams as RelativeLayout.LayoutParams
                        // The end margin places the tip relative to the animation view's left
                        // edge: with a 1080-pixel screen, x of 900 and dip(50) returning 150,
                        // marginEnd is 1080 - 900 - 150 = 30.
                        lp.marginEnd = (WindowUtil.SCREEN_WIDTH - loc[0] - dip(50))
                        layoutParams = lp
                    }
                    relativeContainer.run {
                        val lp = layoutParams as RelativeLayout.LayoutParams
                        lp.marginEnd = (WindowUtil.SCREEN_WIDTH - loc[0] - dip(43))
                        layoutParams = lp
                    }
                    textFour.x = (loc[0] + dip(6).toFloat())
                }
                // A null create flag counts as false, so the unread count is reloaded only for
                // true.
                if (create == true) {
                    TencentImHelper.getInstance().loadAllUnreadMessageCount()
                }
            }
        }
    }

}
