/*
 * Loads the blocked chat accounts a page at a time on an IO coroutine, publishes each page through
 * blockedAccounts, and sends unblock requests whose outcome goes to a callback. loadData resets
 * page to 1 before fetching, while loadMoreData fetches whatever page is current. This class only
 * resets the page counter; the observer of blockedAccounts advances it after each posted list. A
 * failed fetch posts nothing and only stops the refresh layout's indicators.
 */
package com.caldetia.android.ui.blocked

import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.body.ImChatBlockBody
import com.caldetia.android.data.model.ImchatBlockingItem
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.session.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BlockedAccountsViewModel(application: Application,sessionManager: SessionManager) : AndroidViewModel(application) {

    /**
     * One-based page number, read when each request is built.
     */
    var page = 1
    val blockedAccounts =
        MutableLiveData<List<ImchatBlockingItem>?>()

    /** Pull to refresh: the list starts again from the first page. */
    fun loadData(refreshLayout: RefreshLayout) {
        page = 1
        fetchImchatBlockingList(refreshLayout)
    }

    /** Load more: the next page (the observer advances page after each answer). */
    fun loadMoreData(refreshLayout: RefreshLayout) {
        fetchImchatBlockingList(refreshLayout)
    }

    fun fetchImchatBlockingList(refreshLayout: RefreshLayout) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Asks for a page of 20 rows.
                val blockedAccountsList =
                    ApiClient.apiService.fetchImchatBlockingList(
                        page,
                        20
                    ).await()
                // postValue is needed because this runs on Dispatchers.IO. A null response or null
                // data posts null, which the observer handles like an empty page.
                blockedAccounts.postValue(blockedAccountsList?.data)
            } catch(e: Exception) {
                // A failure posts nothing, so the shown rows stay; only the refresh or load-more
                // indicator stops, shown as failed.
                withContext(Dispatchers.Main) { refreshLayout.finishRefresh(false); refreshLayout.finishLoadMore(false) }
            } catch(e: Throwable) {
                // Throwables that are not Exceptions get the same handling, so the indicators
                // never stay spinning.
                withContext(Dispatchers.Main) { refreshLayout.finishRefresh(false); refreshLayout.finishLoadMore(false) }
            }
        }
    }

    fun imchatUnblock(receiverId: Long, result: (Boolean) -> Unit) {
        // viewModelScope runs on the main dispatcher, so the network wait suspends rather than
        // blocks.
        viewModelScope.launch {
            try {
                val imChatUnBlockBody = ImChatBlockBody().apply {
                    this.receiverId = receiverId
                }
                val res = ApiClient.apiService.imchatUnblock(imChatUnBlockBody).await()
                withContext(Dispatchers.Main) {
                    // Success means a status of exactly 0. Any other status, or any thrown error,
                    // reports false.
                    result(res.status == 0)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    result(false)
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    result(false)
                }
            }
        }
    }

}
