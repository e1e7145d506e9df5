/*
 * Observer whose tag picks the target. Tag 0 stores a ChatHomeFragment's fast-reply messages. When
 * the list is non-empty, it queues a ChatUserQueryRunnable on ThreadExecutor, and the result goes
 * to BooleanResultHandler. Other tags make a PersonVoiceRoomActivity refresh its room on true.
 */
package com.caldetia.android.ui.chat.fragment

import androidx.lifecycle.Observer
import com.caldetia.android.data.body.FastReplayMessage
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity
import im.ChatUserQueryRunnable
import app.chat.messaging.TencentImHelper

class FastReplayObserver<T>(private val value: Any, private val tag: Int) : Observer<T> {
    override fun onChanged(t: T) {
        when (tag) {
            0 -> {
                with(value as ChatHomeFragment) {
                    // A null message also sets fastReplayMessages to null.
                    val message = t as FastReplayMessage?
                    fastReplayMessages = message?.messages
                    if (message != null && !message.messages.isNullOrEmpty()) {
                        TencentImHelper.getInstance()
                        ThreadExecutor.execute(
                            ChatUserQueryRunnable(
                                chatUser.id,
                                BooleanResultHandler(this)
                            )
                        )
                    }
                }
            }
            else -> with(value as PersonVoiceRoomActivity) {
                // The cast expects a non-null Boolean value.
                val refreshRoute = t as Boolean
                if (refreshRoute) {
                    refreshRoom()
                }
            }
        }
    }
}
