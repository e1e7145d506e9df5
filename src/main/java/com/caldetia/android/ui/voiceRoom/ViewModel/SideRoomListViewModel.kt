/*
 * Loads voice-room lists for a side panel from a cursor-paged endpoint and a recommendation
 * endpoint, running each request on an IO coroutine and publishing results through LiveData. The
 * first-page fetch resets the cursor and rebuilds roomList. Load-more reuses nextCursor and
 * appends rooms that are not already listed, so it relies on a first-page call having run. Both
 * paged methods drop the room the user is currently in, and they share roomList and nextCursor as
 * mutable state.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.subListByMaxSize

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SideRoomListViewModel : ViewModel() {

    /**
     * Null asks for the first page; after each successful fetch it is replaced by the response's
     * next value.
     */
    var nextCursor: String? = null
    val firstPageLiveData = MutableLiveData<MutableList<VoiceRoomItem>?>()
    /**
     * Null marks a failed first-page load, and observers of firstPageLiveData receive this same
     * list instance.
     */
    var roomList: MutableList<VoiceRoomItem>? = mutableListOf()
    val recommendLiveData = MutableLiveData<List<VoiceRoomItem>?>()

    fun fetchVoiceRoomFirstPageListV2(currentRoomId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                nextCursor = null

                val response = ApiClient.apiServiceV2.getRoomOpenTimeRespV2(nextCursor).await()
                if (response.status != 0) {
                    roomList = null
                    firstPageLiveData.postValue(roomList)
                    return@launch
                }
                val data = response.data
                val datas = data?.datas
                roomList = mutableListOf()
                if (!datas.isNullOrEmpty()) {
                    // Skip the room the user is currently in; a missing id counts as 0
                    datas.forEach { item ->
                        if ((item.info?.roomId ?: 0L) != currentRoomId) {
                            roomList?.add(item)
                        }
                    }
                }

                nextCursor = response.data?.next
            } catch (e: Throwable) {
                // Any exception leaves roomList null, and the post after the catch delivers that
                // null to observers.
                roomList = null
            }
            firstPageLiveData.postValue(roomList)
        }
    }

    fun loadMoreVoiceRoomListV2(currentRoomId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.getRoomOpenTimeRespV2(nextCursor).await()
                // A non-zero status leaves the list and cursor unchanged and posts nothing.
                if (response.status != 0) return@launch

                nextCursor = response.data?.next

                if (!roomList.isNullOrEmpty()) {
                    val newList = response.data?.datas
                    if (!newList.isNullOrEmpty() && newList.size > 0) {
                        newList.forEach { item ->
                            if ((item.info?.roomId ?: 0L) != currentRoomId) {
                                if (!isRoomInList(item)) {
                                    roomList?.add(item)
                                }
                            }
                        }
                    }
                } else {
                    // When the current list is null or empty, this page replaces it as a whole,
                    // skipping the current-room filter and the duplicate check.
                    roomList = response.data?.datas
                }
                firstPageLiveData.postValue(roomList)
            } catch (e: Throwable) {
            }
        }
    }

    fun isRoomInList(voiceRoomItem: VoiceRoomItem): Boolean {
        if (!roomList.isNullOrEmpty()) {
            roomList?.forEach { item ->
                if (voiceRoomItem.info?.roomId ?: "" == item.info?.roomId ?: "") {
                    return true
                }
            }
        }

        return false
    }

    fun fetchVoiceRoomRecommendList(currentRoomId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.fetchVoiceRoomRecommendList().await()
                if (response.status != 0) {
                    recommendLiveData.postValue(null)
                    return@launch
                }
                // Here a missing id stays null and never equals currentRoomId, so such items are
                // kept.
                val data = response.data?.datas?.filter { it.info?.roomId != currentRoomId }
                val filteredData = if (data != null) data.subListByMaxSize(4) else null
                recommendLiveData.postValue(filteredData)
            } catch (e: Throwable) {
                recommendLiveData.postValue(null)
            }
        }
    }
}
