package app.chat.messaging

import com.caldetia.android.MyApplication
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.ChatMessage
import com.caldetia.android.ui.utils.CurrentUserHelper

/**
 * Reports to `callback` whether the current user has sent any message to `peerId`.
 */
class SentMessageChecker(
    val peerId: Long?,
    val callback: ResultCallback2<in Boolean>?
) : Runnable {

    /**
     * Only messages the current user sent are queried, so the peer's messages alone give false,
     * as does a null peerId.
     */
    override fun run() {
        val message: ChatMessage? = peerId?.let {
            AppDatabase.getInstance(MyApplication.instance!!).getChatMessageDao()
                .getMySendLastMessage(CurrentUserHelper.getCurrentUserId(), it)
        }
        val r = callback
        // With a null callback the query still runs and the result is dropped.
        if (message == null) {
            r?.onResult(false)
        } else {
            r?.onResult(true)
        }
    }

}
