/*
 * Backs the chat-list screen: it looks up presence, in-room, live-room and tag data for
 * conversation partners, loads and filters recommended players, sends greetings, and fetches
 * config, entry and last-message data. Network and database work runs in viewModelScope coroutines
 * on the IO dispatcher. Results come back through LiveData, either one the method returns or one
 * the caller passes in, except presence data, which goes to a callback on the main thread. The
 * public fetchActiveByIds splits user IDs into comma-separated batches for the private overload,
 * which requests up to four sources and hands them to mergeAdditionalData. recommendPlayers is
 * shared state: getRecommendPlayers fills it and greetRecommendPlayer later trims it.
 */
package com.caldetia.android.ui.messageCenter

import kotlinx.coroutines.Deferred
import com.caldetia.android.ui.network.ApiService
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.z
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.body.ActiveByIdsBody
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.AnchorLiveInfo
import com.caldetia.android.data.model.AnchorLiveInfoMap
import com.caldetia.android.data.model.ImChatConfig
import com.caldetia.android.data.model.LastMsg
import com.caldetia.android.data.model.LiveEntryState
import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.data.model.OnlineInfo
import com.caldetia.android.data.model.RecommendPlayerDetail
import com.caldetia.android.data.model.RecommendPlayerList
import com.caldetia.android.data.model.SendMsgBody
import com.caldetia.android.data.model.TabSetting
import com.caldetia.android.data.model.UserSpecialTag
import com.caldetia.android.data.model.VideoRoomEntry
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.data.remote.UserActiveStateResponse
import com.caldetia.android.data.remote.UserOnlineInfosResponse
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The unchecked-cast suppression covers the casts of LiveApiRequests results to typed Deferreds
 * below.
 */
@Suppress("UNCHECKED_CAST")
class ChatListViewModel : ViewModel() {

    @Suppress("JoinDeclarationAndAssignment")
    val recommendPlayersKey: String
    /**
     * Holds the filtered recommended list. getRecommendPlayers posts into it, and
     * greetRecommendPlayer removes greeted players from its current value.
     */
    val recommendPlayers = MutableLiveData<RecommendPlayerList>()

    init {
        recommendPlayersKey = "#RECOMMEND_PLAYERS_BY_CHAT_LIST"
    }

    /**
     * Null or empty input does nothing. The callback runs at most once per batch, each time with
     * maps built from that batch's responses only, so callers should merge results rather than
     * replace them.
     */
    fun fetchActiveByIds(
        items: List<MessageCenterItem>?,
        needRoomInfo: Boolean,
        callBack: (
            activeStates: Map<Long, Boolean>?,
            onlineInfos: Map<Long, OnlineInfo>?,
            anchorLiveInfoMap: Map<Long, AnchorLiveInfo>?,
            userTagMap: Map<Long, UserSpecialTag>?
        ) -> Unit
    ) {
        if (items.isNullOrEmpty()) return

        // 先将会话列表复制给list
        val list = ArrayList<MessageCenterItem>()
        list.addAll(items)

        // 去除第一个userID为-1的条目
        val iterator1 = list.iterator()
        while (iterator1.hasNext()) {
            val item = iterator1.next()
            if (item.userID == -1L) {
                iterator1.remove()
                break
            }
        }

        // Indices 0 to 99 get a trailing comma. At index 100 the ID is appended without a comma
        // and a batch of 101 IDs is sent, then the builder is cleared. Later batches cover indices
        // 101 to 200 (100 IDs), and so on. For example, 250 items give batches of 101, 100 and 49
        // IDs.
        val userIds = StringBuilder()
        var i = 0
        val iterator2 = list.iterator()
        while (iterator2.hasNext()) {
            val item = iterator2.next()
            if (i > 0 && i % 100 == 0) {
                userIds.append(item.userID)
                fetchActiveByIds(
                    userIds.toString(),
                    needRoomInfo,
                    callBack
                )
                userIds.clear()
            } else {
                userIds.append(item.userID)
                // The comma goes between IDs. On the last element the rest is flushed instead,
                // which also covers a single-item list (index 0 skips the boundary branch).
                if (i < (list.size - 1)) {
                    userIds.append(",")
                } else {
                    fetchActiveByIds(
                        userIds.toString(),
                        needRoomInfo,
                        callBack
                    )
                }
            }
            i += 1
        }
    }

    /**
     * The active-state, online-info and live-info Deferreds are all obtained before any await, and
     * the tag lookup is awaited in between. Online and live info are requested only when
     * needRoomInfo is true; otherwise the callback gets null for those maps.
     */
    private fun fetchActiveByIds(
        ids: String,
        needRoomInfo: Boolean,
        callBack: (
            activeStates: Map<Long, Boolean>?,
            onlineInfos: Map<Long, OnlineInfo>?,
            anchorLiveInfoMap: Map<Long, AnchorLiveInfo>?,
            userTagMap: Map<Long, UserSpecialTag>?
        ) -> Unit
    ) {
        viewModelScope.launch(context = Dispatchers.IO) {
            try {
                val activeStatesDeferred =
                    ApiClient.activeStateApiService.fetchActiveByIds(ActiveByIdsBody(ids))
                val onlineInfosDeferred =
                    if (needRoomInfo) ApiClient.apiService.fetchUserOnlineInfos(ids) else null
                val anchorLiveInfoMapDeferred =
                    if (needRoomInfo) ApiService.LiveApiRequests.getAnchorLiveInfos2(ApiClient.apiService, ids) as Deferred<HttpResponse<AnchorLiveInfoMap>> else null

                // A tag failure is caught here, so it yields a null map without dropping the other
                // results. A missing or empty list also gives null. Tags without a userId are
                // skipped, and a later tag for the same userId overwrites an earlier one.
                val userTagMap =
                    if (CurrentUserHelper.canShowNewUserTags()) {
                        try {
                            val response = ApiClient.apiService.getUserSpecialTags(ids).await()
                            val list = response.data?.list
                            if (list?.isNotEmpty() == true) {
                                val map: MutableMap<Long, UserSpecialTag> = mutableMapOf()
                                for (tag in list) {
                                    tag.userId?.let { map[it] = tag }
                                }
                                map
                            } else null
                        } catch (ex: Exception) {
                            null
                        }
                    } else null

                // If any of these awaits throws, the outer catch swallows it and the callback is
                // not called for this batch.
                val activeStatesResp = activeStatesDeferred.await()
                val onlineInfosResp = onlineInfosDeferred?.await()
                val anchorLiveInfoResp = anchorLiveInfoMapDeferred?.await()

                mergeAdditionalData(
                    activeStatesResp,
                    onlineInfosResp,
                    anchorLiveInfoResp,
                    userTagMap,
                    callBack
                )
            } catch (e: Throwable) {
                /* ignore */
            }
        }
    }

    companion object {
        /**
         * Switches to Main so the callback can update the UI. Each argument is null when its
         * request was skipped or its response had no data.
         */
        private suspend fun mergeAdditionalData(
            activeResponse: UserActiveStateResponse?,
            inRoomResponse: UserOnlineInfosResponse?,
            liveRoomResponse: HttpResponse<AnchorLiveInfoMap>?,
            userTagMap: Map<Long, UserSpecialTag>?,
            callBack: (
                activeStates: Map<Long, Boolean>?,
                onlineInfos: Map<Long, OnlineInfo>?,
                anchorLiveInfoMap: Map<Long, AnchorLiveInfo>?,
                userTagMap: Map<Long, UserSpecialTag>?
            ) -> Unit
        ) {
            withContext(Dispatchers.Main) {
                callBack(
                    activeResponse?.activeStates,
                    inRoomResponse?.data,
                    liveRoomResponse?.data?.anchorLiveInfoMap,
                    userTagMap
                )
            }
        }

        /**
         * Returns null for null or empty input. Otherwise the IDs are sorted and joined with
         * joinToString's default ", " separator before z.b is applied, so the same users in any
         * order give the same input. For example, IDs 3, 1, 2 become "1, 2, 3".
         */
        fun joinUserIds(items: List<MessageCenterItem>?): String? {
            return if (items.isNullOrEmpty()) null else z.b(
                items.map { it.userID }.sorted().joinToString()
            )
        }
    }

    val viewTypeChatList = 1
    val viewTypeRecommend = 2

    /**
     * Returns a new LiveData on each call. It receives the data on status 0, and null on a nonzero
     * status or any exception.
     */
    fun getImChatConfig(): MutableLiveData<ImChatConfig> {
        val result = MutableLiveData<ImChatConfig>()
        viewModelScope.launch(context = Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.imChatConfig().await()
                if (response.status != 0) result.postValue(null)
                else result.postValue(response.data)
            } catch (e: Throwable) {
                result.postValue(null)
            }
        }
        return result
    }

    /**
     * Posts into recommendPlayers rather than returning a LiveData. A nonzero status or any
     * exception posts null.
     */
    fun getRecommendPlayers() {
        viewModelScope.launch(context = Dispatchers.IO) {
            val result = recommendPlayers
            try {
                val response = ApiClient.apiService.getRecommendPlayersByChat().await()
                if (response.status != 0) result.postValue(null)
                else {
                    val recommendList = response.data?.recommendList
                    // 去重：数据库中已经在会话列表的需要去除
                    if (!recommendList.isNullOrEmpty()) {
                        val list: MutableList<RecommendPlayerDetail> = ArrayList()
                        val currentUserId = CurrentUserHelper.currentUserId
                        val messageCenterDao =
                            AppDatabase.getInstance(MyApplication.appContext!!).messageCenterDao
                        // A player is kept only if the local database has no conversation with
                        // them for the current user. A player with a null id throws here, which
                        // reaches the catch and posts null for the whole list.
                        for (item in recommendList) {
                            val item2 = messageCenterDao.loadMessageCenterItem(
                                currentUserId,
                                item.id!!,
                                0,
                                0
                            )
                            if (item2 == null) list.add(item)
                        }

                        // 上报已过滤的才能展示的达人秀数量
                        LoggerUtils.logChatRecommendExpose(list.size)

                        // 使用过滤后的列表赋值给response的recommendList
                        response.data?.recommendList = list
                    } else {
                        // 上报已过滤的才能展示的达人秀数量
                        LoggerUtils.logChatRecommendExpose(0)
                    }
                    // When the server list was missing or empty, the data is posted without
                    // filtering.
                    result.postValue(response.data)
                }
            } catch (e: Throwable) {
                result.postValue(null)
            }
        }
    }

    /**
     * The click is logged at once, before any check. On IO, an existing local conversation counts
     * as success without a request; otherwise success needs status 0 from the greet call. Any
     * exception leaves ok false.
     */
    fun greetRecommendPlayer(
        players: RecommendPlayerDetail
    ): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        val currentUserId = CurrentUserHelper.currentUserId
        // 上报点击
        "hi".let { bubbleContent ->
            LoggerUtils.logChatRecommendClick(players.id, bubbleContent)
        }
        viewModelScope.launch(context = Dispatchers.IO) {
            var ok = false
            // 在请求接口前，先查询数据库中有没有，如果有就不发送接口打招呼请求了
            val messageCenterDao =
                AppDatabase.getInstance(MyApplication.appContext!!).messageCenterDao
            try {
                val localData = messageCenterDao.loadMessageCenterItem(
                    currentUserId,
                    players.id!!,
                    0, 0
                )
                if (localData != null) {
                    ok = true
                } else {
                    // 数据库中没有才发送接口打招呼请求
                    val response =
                        ApiClient.apiService.greetRecommendPlayer(players.id).await()
                    if (response.status == 0) {
                        AppToast.showResource(R.string.hi_msg_sent_to_user_toast)
                        ok = true
                    }
                }
            } catch (e: Throwable) {
            }

            // 在主线程中，从推荐列表中移除打招呼成功的玩家
            withContext(Dispatchers.Main) {
                if (ok) {
                    // This replaces the list inside the current value and does not post a new value, so the
                    // removal shows up only when observers next read the list.
                    recommendPlayers.value?.let { it.recommendList = it.recommendList?.minus(players) }
                }
                // Set directly on Main, after the list update, so the returned LiveData gets ok
                // once the greeted player is gone from the current value.
                result.value = ok
            }
        }
        return result
    }

    /**
     * Writes into the caller's LiveData: the data on status 0, otherwise null, including when the
     * request throws.
     */
    fun fetchTabSetting(result: MutableLiveData<TabSetting>) {
        viewModelScope.launch(context = Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.tabSetting().await()
                if (response.status != 0) result.postValue(null)
                else result.postValue(response.data)
            } catch (e: Throwable) {
                result.postValue(null)
            }
        }
    }

    /**
     * Same status and error handling as fetchTabSetting, with the untyped request result cast to a
     * typed Deferred.
     */
    fun fetchVideoRoomEntry(result: MutableLiveData<VideoRoomEntry>) {
        viewModelScope.launch(context = Dispatchers.IO) {
            try {
                val response = (ApiService.LiveApiRequests.fetchVideoRoomEntry2(ApiClient.apiService) as Deferred<HttpResponse<VideoRoomEntry>>).await()
                if (response.status != 0) result.postValue(null)
                else result.postValue(response.data)
            } catch (e: Throwable) {
                result.postValue(null)
            }
        }
    }

    /**
     * The "livelist" argument is passed as is. The result is cast like fetchVideoRoomEntry's and
     * handled the same way.
     */
    fun fetchVideoRoomEntryState(result: MutableLiveData<LiveEntryState>) {
        viewModelScope.launch(context = Dispatchers.IO) {
            try {
                val response =
                    (ApiService.LiveApiRequests.fetchVideoRoomEntryState2(ApiClient.apiService, "livelist")
                        as Deferred<HttpResponse<LiveEntryState>>).await()
                if (response.status != 0) result.postValue(null)
                else result.postValue(response.data)
            } catch (e: Throwable) {
                result.postValue(null)
            }
        }
    }

    /**
     * There is no try here, so a database failure is not turned into a posted value and result
     * gets nothing. The two zero arguments match those used in the conversation lookups above.
     */
    fun getConversationListCount(
        result: MutableLiveData<Int>,
        currentUserId: Long
    ) {
        viewModelScope.launch(context = Dispatchers.IO) {
            val messageCenterDao =
                AppDatabase.getInstance(MyApplication.appContext!!).messageCenterDao
            result.postValue(messageCenterDao.getMessageCenterItemCount(currentUserId, 0, 0))
        }
    }

    /**
     * Posts the data on status 0, and null on a nonzero status or any exception.
     */
    fun getLastMsg(result: MutableLiveData<LastMsg>) {
        viewModelScope.launch(context = Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.getLastMsg().await()
                if (response.status != 0) result.postValue(null)
                else result.postValue(response.data)
            } catch (e: Throwable) {
                result.postValue(null)
            }
        }
    }

    /**
     * Unlike the other fetchers, this posts the whole response rather than its data, and null on a
     * nonzero status or any exception.
     */
    fun sendMsg(
        sendMsgBody: SendMsgBody,
        result: MutableLiveData<SimpleResponse>
    ) {
        viewModelScope.launch(context = Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.sendMsg(sendMsgBody).await()
                if (response.status != 0) result.postValue(null)
                else result.postValue(response)
            } catch (e: Throwable) {
                result.postValue(null)
            }
        }
    }
}
