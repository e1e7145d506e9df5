/*
 * Runs an action toward a chat: inside a voice room activity it applies the action there and
 * finishes the agent; elsewhere it hands the action to the activity at index 1 of the activity
 * list.
 */
package com.caldetia.android.ui.view.web

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.caldetia.android.data.model.AutoOpenGiftShelf
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomActivity
import com.vallavan.action.ActionBean
import com.vallavan.action.ActionUtils

class OpenChatAction constructor(
    private val agent: WebAgent,
    private val action: ActionBean<*>,
    private val autoOpenGiftShelf: AutoOpenGiftShelf
) : Runnable {

    override fun run() {

        // Does nothing once the agent has no activity.
        val activity: FragmentActivity = agent.activity ?: return
        if (activity is VoiceRoomActivity || activity is FunVoiceRoomActivity || activity is PersonVoiceRoomActivity) {
            ActionUtils.doAction(activity, action)
            agent.finish()
        } else {
            // 取上一个页面
            val activityLinkedList = ActivityUtils.getActivityList()
            // With fewer than two activities there is no earlier page, so the action is dropped.
            if (activityLinkedList.size >= 2) {
                try {
                    val preActivity = activityLinkedList[1]
                    // An existing chat screen receives the action directly; any other page starts
                    // a new chat with the gift shelf's userId, which must be non-null.
                    if (preActivity is ChatActivity) {
                        agent.finish()
                        ActionUtils.doAction(preActivity, action)
                    } else {
                        ChatActivity.startChatWithAction(
                            preActivity,
                            autoOpenGiftShelf.userId!!, "", action
                        )
                    }
                } catch (e: Exception) {
                    Log.e("OpenChatAction", "open chat failed", e)
                }
            }
        }
    }

}
