/*
 * Queries the chat DAO for the last message between the current user and peerId, on whatever
 * thread runs it. A found row reports true and no row reports false. A null peerId throws at `!!`
 * before the callback is reached, and a null callback receives nothing.
 */
package app.chat.messaging

import com.caldetia.android.MyApplication
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.ChatMessage
import com.caldetia.android.ui.utils.CurrentUserHelper

/**
 * Reports to `callback` whether any message exists between the current user and `peerId`.
 */
class LastMessageQuery(
    val peerId: Long?,
    callback: ResultCallback2<in Boolean>?
) : Runnable {

    val callback: ResultCallback2<in Boolean>? = callback

    override fun run() {
        val message: ChatMessage? =
            AppDatabase.getInstance(MyApplication.instance!!).getChatMessageDao()
                .getLastMessage(CurrentUserHelper.getCurrentUserId(), peerId!!)
        val r = callback
        if (message == null) {
            r?.onResult(false)
        } else {
            r?.onResult(true)
        }
    }

}
