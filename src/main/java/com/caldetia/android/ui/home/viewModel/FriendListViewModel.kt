/*
 * Loads a paged friend list from the remote API on the IO dispatcher and flags each friend who has
 * a stored chat with a positive last-message time. It publishes the merged result through
 * friendList on the main thread. The fields page and batchNo carry paging state between calls: a
 * successful load sets page to the requested page plus one and stores the response's batchNo. That
 * batchNo is sent with every request except page 1. A failed load leaves the list in place and
 * only clears isSuccess.
 */
package com.caldetia.android.ui.home.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.FriendUserInfo
import com.caldetia.android.data.model.FriendUserListResult
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FriendListViewModel : ViewModel() {
    /**
     * Batch token from the last successful response; page 1 requests send null instead, so a
     * refresh does not reuse it.
     */
    private var batchNo: String? = null
    /**
     * Set to the loaded page plus one after each successful response; failures leave it unchanged,
     * so retrying with it asks for the same page.
     */
    var page = 1
    val friendList = MutableLiveData<FriendUserListResult?>()

    // Marks each friend that already has a conversation with the current user.
    private fun updateChatStatus(playerList: List<FriendUserInfo>?) {
        if (playerList.isNullOrEmpty()) {
            return
        }
        val dao = AppDatabase.getInstance().chatListDao
        val selfUserId = CurrentUserHelper.getCurrentUserId()
        playerList.forEach {
            // Friends without a playerId are skipped and keep whatever isChat they already had.
            val chatId = it.playerId ?: return@forEach
            val chatProfile = dao.getChatListWithUserID(
                login_user_id = selfUserId,
                chat_user_id = chatId
            )
            // A missing chat row and a zero time both count as no chat, so only a positive
            // lastMessageSentTime sets isChat.
            val chatTime = chatProfile?.lastMessageSentTime ?: 0
            it.isChat = chatTime > 0
        }
    }

    /**
     * The callback runs on the IO dispatcher, so callers must switch threads before touching
     * views; on any thrown failure it is not invoked at all.
     */
    fun checkRandomMatchBalance(callBack: ResultCallback2<SimpleResponse>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.checkRandomMatchBalance().await()
                callBack.onResult(response)
            } catch (_: Throwable) {
                // ignore
            }

        }
    }

    fun fetchFriendList(page: Int) {
        val isFirstPage = page == 1
        viewModelScope.launch(Dispatchers.IO) {
            // Keeps the current list and only marks it unsuccessful; with no prior value it
            // publishes a new result with no list.
            suspend fun onError() {
                withContext(Dispatchers.Main) {
                    friendList.value = friendList.value?.apply {
                        this.isSuccess = false
                    } ?: FriendUserListResult(null, false, false, false)
                }
            }
            try {
                val result = ApiClient.apiServiceV2
                    .getFriendUserList(page, if (isFirstPage) null else batchNo, 20)
                    .await()

                if (result.status == 0) {
                    // Runs database lookups, so it stays on the IO dispatcher before the switch to
                    // Main.
                    updateChatStatus(result.data.list)
                    withContext(Dispatchers.Main) {
                        this@FriendListViewModel.page = page + 1
                        batchNo = result.data.batchNo
                        // Mutates and reuses the existing LiveData value; hasMore starts true and
                        // is cleared below when the page is empty.
                        val resultValue = friendList.value?.apply {
                            this.isRefresh = isFirstPage
                            this.isSuccess = true
                            this.hasMore = true
                        } ?: FriendUserListResult(null, isFirstPage, true, true)
                        val playerList = result.data.list
                        // An empty page ends paging; on page 1 it also replaces the old list, so
                        // refreshing to zero friends clears it.
                        if (playerList.isNullOrEmpty()) {
                            resultValue.hasMore = false
                            if (isFirstPage) {
                                resultValue.userList = result.data
                            }
                        } else {
                            val sourcePlayerList = resultValue.userList?.list
                            // Page 1 always replaces the list; for page 3 with 20 items held and
                            // 20 returned, the list becomes 40 and takes the new stockTime and
                            // batchNo.
                            if (sourcePlayerList.isNullOrEmpty() || isFirstPage) {
                                resultValue.userList = result.data
                            } else {
                                resultValue.userList!!.stockTime = result.data.stockTime
                                resultValue.userList!!.batchNo = result.data.batchNo
                                resultValue.userList!!.list = resultValue.userList!!.list!! + result.data.list!!
                            }
                        }
                        friendList.value = resultValue
                    }
                } else {
                    onError()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError()
            } catch (e: Throwable) {
                e.printStackTrace()
                onError()
            }
        }
    }
}
