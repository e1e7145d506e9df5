/*
 * Keeps a cursor-paged list of live rooms for the UI and publishes it through liveRoomList.
 * fetchFirstPage cancels any pending loadMore, clears the cursor and replaces the held list with
 * the first page. loadMore sends the cursor from the last successful response and appends only
 * rooms whose roomId is not already held. Both launch in viewModelScope, run the request on the IO
 * dispatcher and share nextCursor and loadedRooms.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caldetia.android.data.model.LiveRoomData
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.data.model.LiveRoomListData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.ApiService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveRoomListViewModel : ViewModel() {
    /**
     * A null value means the first page failed or came back without a data list.
     */
    val liveRoomList = MutableLiveData<List<LiveRoomData>?>()
    private var nextCursor: String? = null
    /**
     * Becomes null after a failed first page, and loadMore then replaces it with its own page
     * instead of merging.
     */
    private var loadedRooms: MutableList<LiveRoomData>? = mutableListOf()
    /**
     * Cancelled by fetchFirstPage so that a page still in flight is not appended to the freshly
     * reset list.
     */
    private var loadMoreJob: Job? = null

    /**
     * First load - fetches initial data without cursor
     */
    fun fetchFirstPage() {
        loadMoreJob?.cancel()
        viewModelScope.launch {
            try {
                nextCursor = null
                val cursor = nextCursor
                val response = withContext(Dispatchers.IO) { ApiService.LiveApiRequests.getLiveList2(ApiClient.apiServiceV2, cursor).await() as HttpResponse<LiveRoomListData> }
                // Status 0 is success. Any other status, or a thrown error, clears the list so
                // that observers receive null.
                if (response.status == 0) {
                    loadedRooms = response.data?.datas?.toMutableList()
                    nextCursor = response.data?.next
                } else {
                    loadedRooms = null
                }
            } catch (e: Throwable) {
                loadedRooms = null
            }
            // Posts a copy, so later appends by loadMore do not change a list that observers
            // already hold.
            liveRoomList.postValue(loadedRooms?.toList())
        }
    }

    fun containsRoom(room: LiveRoomData): Boolean {
        var isRoomExist = false
        if (!loadedRooms.isNullOrEmpty()) {
            for (roomData in loadedRooms.orEmpty()) {
                // Missing ids compare as "", so a room without an id matches any held room without
                // an id.
                if ((room.roomId ?: "") == (roomData.roomId ?: "")) {
                    isRoomExist = true
                    break
                }
            }
        }
        return isRoomExist
    }

    /**
     * Infinite scroll - fetches next page with cursor
     */
    fun loadMore() {
        loadMoreJob = viewModelScope.launch {
            try {
                // Taken from the last successful response, so it may be null.
                val cursor = nextCursor
                val response = withContext(Dispatchers.IO) { ApiService.LiveApiRequests.getLiveList2(ApiClient.apiServiceV2, cursor).await() as HttpResponse<LiveRoomListData> }
                if (response.status == 0) {
                    nextCursor = response.data?.next
                    // An empty or null held list is replaced by this page rather than merged with
                    // it.
                    if (!loadedRooms.isNullOrEmpty()) {
                        val datas = response.data?.datas
                        if (datas.isNullOrEmpty().not()){
                            // Rooms added earlier in this same page are already in loadedRooms, so
                            // duplicates within one page are dropped too.
                            datas?.forEach { data ->
                                if (containsRoom(data).not()){
                                    loadedRooms?.add(data)
                                } } }
                    } else {
                        loadedRooms = response.data?.datas?.toMutableList()
                    }
                    // Only successful responses post. Errors and non-zero statuses leave the
                    // current value untouched.
                    liveRoomList.postValue(loadedRooms?.toList())
                }
            } catch (e: Throwable) {
                // Silently fail on pagination errors
            }
        }
    }
}
