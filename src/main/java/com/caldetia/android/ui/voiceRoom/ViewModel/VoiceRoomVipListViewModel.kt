package com.caldetia.android.ui.voiceRoom.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.UserNobleInfo
import com.caldetia.android.data.model.VoiceRoomOnline
import com.caldetia.android.data.model.VoiceRoomOnlineItem
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoiceRoomVipListViewModel() : ViewModel() {
    val onlineList = MutableLiveData<VoiceRoomOnline?>()
    val userNobleInfo = MutableLiveData<UserNobleInfo?>()
    var filter: String? = null
    /**
     * Runs on the IO dispatcher and reads the current filter at call time, so set filter before
     * calling.
     */
    fun fetchOnlineList(roomId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                val apiV2 = ApiClient.apiServiceV2
                val networkResponse = apiV2.onlineListNoble(roomId, filter).await()
                // A non-zero status or a failure posts null, so observers must treat null as an
                // error.
                if (networkResponse.status != 0) {
                    onlineList.postValue(null)
                } else {
                    onlineList.postValue(networkResponse.data)
                }
            }.onFailure {
                onlineList.postValue(null)
            }
        }
    }

    // True while the last page named a next-page cursor, so there is a further page to load.
    fun isReachLast(): Boolean = !filter.isNullOrEmpty()

    // A refresh drops the cursor and loads the first page; otherwise the page after the cursor.
    fun fetchOnlineList2(roomId: Long, refresh: Boolean = false) {
        if (refresh) {
            filter = null
        }
        fetchOnlineList(roomId.toString())
    }

    fun fetchUserNobleInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                val apiV2 = ApiClient.apiServiceV2
                val networkResponse = apiV2.fetchUserNobleInfo().await()
                if (networkResponse.status == 0) {
                    userNobleInfo.postValue(networkResponse.data)
                } else {
                    userNobleInfo.postValue(null)
                }
            }.onFailure {
                userNobleInfo.postValue(null)
            }
        }
    }

    // Keeps the existing items and appends those whose userId is not already among them.
    fun mergeOnlineItems(
        first: List<VoiceRoomOnlineItem>?,
        then: List<VoiceRoomOnlineItem>?,
        isNoble: Boolean
    ): List<VoiceRoomOnlineItem>? {
        // Outside noble mode the new page replaces the list rather than merging.
        if (!isNoble) {
            return then
        }
        // An empty side returns the other unchanged, e.g. an empty or null then keeps first.
        if (first.isNullOrEmpty() || then.isNullOrEmpty()) {
            return if (then.isNullOrEmpty()) first else then
        }
        val items = mutableListOf<VoiceRoomOnlineItem>()
        if (isNoble) {
            items.addAll(first)
        }
        // Duplicates are checked only against first, so repeated userIds within then are all kept;
        // e.g. first ids [1,2] and then ids [2,3,3] give [1,2,3,3].
        then.forEach { item ->
            if (first.all { it.userId != item.userId }) {
                items.add(item)
            }
        }
        return items
    }
}
