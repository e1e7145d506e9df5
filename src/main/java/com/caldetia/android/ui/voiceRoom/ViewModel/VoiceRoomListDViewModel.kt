/*
 * Loads a paged list of voice rooms from the API into a shared in-memory list and publishes copies
 * of it through LiveData for the UI. Each first-page call clears the cursor and replaces the list.
 * When conditions hold, it also inserts placeholder items: a hot-rank entry at position 0 and, for
 * the V4 call with a hot label, a banner item. Load-more calls reuse the stored cursor and append
 * only rooms whose id is not already listed. All four list loaders run on the IO dispatcher under
 * one mutex, so a reset and an append never interleave on the shared list and cursor.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.data.model.VoiceRoomLabels
import com.caldetia.android.ui.utils.RoomHotRankSwitchHelper
import com.caldetia.android.ui.voiceRoom.fragment.RoomFollowCancelCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.caldetia.android.ui.network.ApiClient

class VoiceRoomListDViewModel : ViewModel() {
    //下一页标志
    var nextCursor: String? = null

    //数据列表
    val roomListLiveData = MutableLiveData<List<VoiceRoomItem>>()
    /**
     * Shared working list. A failed first-page load sets it to null, and the next load-more then
     * replaces it instead of appending.
     */
    var roomList: MutableList<VoiceRoomItem>? = mutableListOf()
    /**
     * Held for the whole request-and-update sequence of every list loader, so the cursor and the
     * list always change together.
     */
    private val listMutex = Mutex()


    //获取第一页数据
    fun fetchVoiceRoomFirstPageListV2() {
        viewModelScope.launch(Dispatchers.IO) {
            listMutex.withLock {
            try {
                // Cleared before the request so the first page always starts from the beginning,
                // even when an earlier page left a cursor behind.
                nextCursor = null
                val result = ApiClient.Companion.getApiService().fetchVoiceRoomListV2(nextCursor).await()
                if (result.status == 0) {
                    val data = result.data
                    // The server's list becomes the working list itself, so the inserts below and
                    // later appends modify it in place.
                    roomList = data?.datas

                    // The switch is requested only when the page has rooms, so an empty result
                    // never shows a lone hot-rank entry.
                    if (roomList?.isNotEmpty() == true) {
                        //List增加一项 代表是加注热门房间
                        val resultSwitch = ApiClient.Companion.getApiService().roomHotRankSwitch().await()
                        if (resultSwitch?.status == 0) {
                            val dataSwitch = resultSwitch.data
                            // The switch data is stored whenever the request succeeds, even when
                            // the entry stays hidden.
                            RoomHotRankSwitchHelper.setRoomHotRankSwitchData(dataSwitch)
                            if (dataSwitch?.showEntrance == true) {
                                // The entry item has no room info and carries only the switch
                                // data.
                                roomList?.add(
                                    0, VoiceRoomItem(
                                        null, null, null, isBanner = false, rankSwitchData = dataSwitch
                                    )
                                )
                            }
                        }
                    }

                    nextCursor = data?.next
                } else {
                    roomList = null
                }
            } catch (th: Throwable) {
                // A non-zero status or any thrown error publishes null to observers, and the
                // cursor stays null.
                roomList = null
            }

            // postValue is used because this runs on the IO dispatcher. The posted list is a
            // copy, so later load-more appends do not change it.
            roomListLiveData.postValue(roomList?.toList())
            }
        }
    }

    fun fetchVoiceRoomFirstPageListV4(tag: VoiceRoomLabels?) {
        viewModelScope.launch(Dispatchers.IO) {
            listMutex.withLock {
            try {
                nextCursor = null
                // A missing label is sent as an empty type.
                val result = ApiClient.Companion.getApiService().fetchVoiceRoomListV4(tag?.type ?: "", nextCursor).await()
                if (result.status == 0) {
                    val data = result.data
                    roomList = data?.datas

                    // Unlike V2, both the hot-rank entry and the banner are added only for a label
                    // marked hot.
                    if (roomList?.isNotEmpty() == true && tag?.isHot == true) {
                        //List增加一项 代表是加注热门房间
                        val resultSwitch = ApiClient.Companion.getApiService().roomHotRankSwitch().await()
                        if (resultSwitch?.status == 0) {
                            val dataSwitch = resultSwitch.data
                            RoomHotRankSwitchHelper.setRoomHotRankSwitchData(dataSwitch)
                            if (dataSwitch?.showEntrance == true) {
                                roomList?.add(
                                    0, VoiceRoomItem(
                                        null, null, null, isBanner = false, rankSwitchData = dataSwitch
                                    )
                                )
                            }
                        }

                        val bannerList = data?.banners
                        if (bannerList != null && bannerList.isNotEmpty()) {
                            // The index counts the hot-rank entry if it was inserted. For example,
                            // 10 rooms plus the entry makes 11 items, and the banner becomes the
                            // ninth item. With 5 rooms the size is at most 6, so the banner is
                            // appended at the end.
                            if (roomList!!.size > 8) {
                                roomList?.add(
                                    8, VoiceRoomItem(
                                        null, null, null, isBanner = true, banners = bannerList
                                    )
                                )
                            } else {
                                roomList?.add(
                                    VoiceRoomItem(
                                        null, null, null, isBanner = true, banners = bannerList
                                    )
                                )
                            }
                        }
                    }

                    nextCursor = data?.next
                } else {
                    roomList = null
                }
            } catch (th: Throwable) {
                roomList = null
            }

            roomListLiveData.postValue(roomList?.toList())
            }
        }
    }

    //去重
    fun containsRoom(voiceRoomItem: VoiceRoomItem): Boolean {
        // Matching uses only the room id. Items without info compare as "", so an incoming item
        // without info counts as a duplicate whenever the list holds any such item, like the
        // hot-rank entry.
        return roomList?.let {
            for (bean in it) {
                val roomId = voiceRoomItem.info?.roomId ?: ""
                val otherRoomId = bean.info?.roomId ?: ""
                if (roomId == otherRoomId) {
                    return true
                }
            }
            return@let false
        } ?: false
    }

    //加载更多
    fun loadMoreVoiceRoomListV2() {
        viewModelScope.launch(Dispatchers.IO) {
            listMutex.withLock {
            try {
                val result = ApiClient.Companion.getApiService().fetchVoiceRoomListV2(nextCursor).await()
                if (result.status == 0) {
                    val data = result.data
                    // The cursor advances before merging, so the next call moves on even if this
                    // whole page was duplicates.
                    nextCursor = data?.next
                    // A null or empty list, for example after a failed first page, is replaced by
                    // this page as a whole.
                    if (roomList.isNullOrEmpty()) {
                        roomList = data?.datas
                    } else {
                        if ((data?.datas?.size ?: 0) > 0) {
                            data?.datas?.forEach {
                                if (!containsRoom(it)) {
                                    roomList?.add(it)
                                }
                            }
                        }
                    }
                    // Only a successful response posts. A failure leaves the LiveData unchanged,
                    // so observers get no update.
                    roomListLiveData.postValue(roomList?.toList())
                }
            } catch (_: Throwable) {
            }
            }
        }
    }

    fun loadMoreVoiceRoomListV4(tag: VoiceRoomLabels?) {
        viewModelScope.launch(Dispatchers.IO) {
            listMutex.withLock {
            try {
                val result = ApiClient.Companion.getApiService().fetchVoiceRoomListV4(tag?.type ?: "", nextCursor).await()
                if (result.status == 0) {
                    val data = result.data
                    // Same cursor and merge rules as the V2 load-more, with the label's type sent
                    // on each page.
                    nextCursor = data?.next
                    if (roomList.isNullOrEmpty()) {
                        roomList = data?.datas
                    } else {
                        if ((data?.datas?.size ?: 0) > 0) {
                            data?.datas?.forEach {
                                if (!containsRoom(it)) {
                                    roomList?.add(it)
                                }
                            }
                        }
                    }
                    roomListLiveData.postValue(roomList?.toList())
                }
            } catch (_: Throwable) {
            }
            }
        }
    }

    //取消关注
    fun unFollowClicked(voiceRoomItem: VoiceRoomItem, callback: RoomFollowCancelCallback) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A missing room id is sent as 0L.
                ApiClient.Companion.getApiService().roomFollowDel(voiceRoomItem.info?.roomId ?: 0L).await().apply {
                    if (status == 0) {
                        // The callback runs on an IO thread, so any UI work must be switched to
                        // the main thread by the caller.
                        callback.onResult(0)
                    } else {
                        callback.onError(Throwable(msg))
                    }
                }
            } catch (e: Exception) {
                // Exceptions are wrapped in a new Throwable, while other throwables are passed
                // through unchanged.
                callback.onError(Throwable(e))
            } catch (t: Throwable) {
                callback.onError(t)
            }
        }
    }
}
