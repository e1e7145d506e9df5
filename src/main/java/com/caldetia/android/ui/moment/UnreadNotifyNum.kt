package com.caldetia.android.ui.moment

import com.caldetia.android.event.UnreadNotifyNumUpdateEvent
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.session.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The number of unread moment notifications (likes, comments, follows) of the logged-in user. Every
 * change is posted as an UnreadNotifyNumUpdateEvent, so the tab dot and the badges follow it.
 */
class UnreadNotifyNum private constructor() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField
    var mUnreadNotifyNum: Long = 0L

    val unreadCount: Long
        get() = mUnreadNotifyNum

    fun setUnreadCount(count: Long) {
        mUnreadNotifyNum = count
        EventBus.getDefault().post(UnreadNotifyNumUpdateEvent(count))
    }

    /**
     * Fetches the count from the server; nothing is asked for a logged-out session, and a failed
     * fetch keeps the last count.
     */
    fun refreshUnReadNotifyInfo(sessionManager: SessionManager) {
        if (!sessionManager.isLoggedIn()) return
        scope.launch {
            try {
                val response = ApiClient.apiService(sessionManager).fetchUnreadNotifyNum().await()
                if (response.status == 0) {
                    setUnreadCount(response.data?.size ?: 0L)
                }
            } catch (t: Throwable) {
            }
        }
    }

    fun refresh(sessionManager: SessionManager) {
        refreshUnReadNotifyInfo(sessionManager)
    }

    companion object {
        @JvmField
        val instance = UnreadNotifyNum()

        @JvmStatic
        fun getInstance(): UnreadNotifyNum = instance
    }
}
