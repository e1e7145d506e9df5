package im

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.runBlocking

/**
 * Finds out, on a background thread, whether the chat's user is on the current user's blocked
 * list: the blocked list is read page by page, and the callback hears true or false (or the
 * error when it could not be read).
 */
class ChatUserQueryRunnable(private val userId: Long?, private val callback: ResultCallback2<Any?>) : Runnable {

    override fun run() {
        try {
            var page = 1
            var blocked = false
            while (!blocked) {
                val response = runBlocking { ApiClient.apiService.fetchImchatBlockingList(page, PAGE_SIZE).await() }
                val items = response?.data.orEmpty()
                blocked = items.any { it.id == userId }
                if (items.size < PAGE_SIZE) break
                page++
            }
            callback.onResult(blocked)
        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    private companion object {
        const val PAGE_SIZE = 100
    }
}
