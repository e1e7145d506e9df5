/*
 * Sends a chosen quick message from the chat screen, allowing at most one send every three seconds
 * and keeping a per-day send count. lastTime and times are refs shared with the caller, so their
 * updates persist across selections.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.R
import com.caldetia.android.ui.utils.DateUtils
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.HandyMessageView
import com.caldetia.android.utils.DataStoreUtils
import kotlin.jvm.internal.Ref

/**
 * Implementace `HandyMessageView.MessageSelectListener` pro rychlé zprávy.
 */
class HandyMessageSendListener(
    val fragment: ChatHomeFragment,
    val lastTime: Ref.LongRef,
    val times: Ref.IntRef,
    val key: String
) : HandyMessageView.MessageSelectListener {

    override fun onMessageSelected(message: String) {
        // While a send is in progress, a selection only resets the send state and sends nothing.
        if (fragment.isSending) {
            fragment.updateSendState(false)
        } else {
            val currentTime = System.currentTimeMillis()
            // Rychlou zprávu lze odeslat nejvýše jednou za 3 sekundy; pod klíčem se ukládá "čas#počet za dnešek".
            if ((currentTime - lastTime.element) > 3000L) {
                // Example: a last send earlier today with a count of 1 raises the count to 2. A
                // last send on another day, or none at all (0), restarts the count at 1.
                if (lastTime.element != 0L && DateUtils.isToday(lastTime.element)) {
                    times.element++
                } else {
                    times.element = 1
                }
                lastTime.element = System.currentTimeMillis()
                DataStoreUtils.putString(key, "${lastTime.element}#${times.element}")
            } else {
                AppToast.showResource(R.string.send_msg_too_fast)
                return
            }
            fragment.sendChatMessage(message, true, null)
            fragment.sameMessagesMap++
            if (fragment.sameMessagesMap >= 3 || times.element >= 3) {
                fragment.binding.vsHandyMessages.setVisible(false)
            }
        }
    }
}
