/*
 * Sends a chosen quick message after checking a dialog state, a minimum gap between sends and a
 * daily count. The gap and count live in Ref holders shared with the caller and are saved under
 * key.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.R
import com.caldetia.android.ui.utils.DateUtils
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.HandyMessageView
import com.caldetia.android.utils.DataStoreUtils
import kotlin.jvm.internal.Ref

class HandyMessageSendListener2(
    private val fragment: MiniChatHomeFragment,
    private val lastTime: Ref.LongRef,
    private val todayCount: Ref.IntRef,
    private val key: String
) :
    HandyMessageView.MessageSelectListener {

    override fun onMessageSelected(text: String) {
        // While the order dialog is showing, a tap only closes it and sends nothing.
        if (fragment.kolOrderDialogShowing) {
            fragment.showKolOrderDialog(false)
            return
        }

        val now = System.currentTimeMillis()
        // Sends less than three seconds apart are rejected
        if (now - lastTime.element <= (3 * 1000)) {
            AppToast.showResource(R.string.act_401_backend_4)
            return
        }
        // The count restarts at 1 when there was no earlier send (0) or it was not today. A second
        // send today makes it 2.
        if (lastTime.element == 0L || !DateUtils.isToday(lastTime.element)) {
            todayCount.element = 1
        } else {
            todayCount.element++
        }
        lastTime.element = System.currentTimeMillis()
        // Saved as "millis#count", for example "...#2", so the limits outlast the fragment.
        DataStoreUtils.putString(
            key,
            "${lastTime.element}#${todayCount.element}"
        )

        fragment.sendMessage(text, true, null, false, null)
        // Hides the panel on this fragment's third pending send, or when today's count reaches 3.
        fragment.pendingCount++
        if (fragment.pendingCount >= 3 || todayCount.element >= 3) {
            fragment.binding.vsHandyMessages.setVisible(false)
        }
    }
}
