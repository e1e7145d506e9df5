/*
 * Keeps the voice room list screen state. The label list is fetched on an IO coroutine and posted
 * to roomListLabels, where null means the request failed. Loaded pages are kept per label type in
 * the roomListResults map. mergeRoomList folds each new page into that map, and unFollowClicked
 * removes a room follow and reports through the given callback rather than through LiveData.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caldetia.android.data.model.RoomListResult
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.data.model.VoiceRoomLabels
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.voiceRoom.fragment.RoomFollowCancelCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoiceRoomListViewPageModel : ViewModel() {
    val roomListLabels = MutableLiveData<List<VoiceRoomLabels>?>()
    val roomListResults =
        MutableLiveData<MutableMap<String?, RoomListResult>>(mutableMapOf())

    fun roomListLabels() {
        viewModelScope.launch(Dispatchers.IO) {
            // Any failure or non-zero status posts null
            roomListLabels.postValue(
                try {
                    val response = ApiClient.apiServiceV2.roomListLabels().await()
                    if (response.status == 0) {
                        response.data?.datas
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    null
                }
            )
        }
    }

    //合并数据
    fun mergeRoomList(
        entity: VoiceRoomLabels?,
        result: RoomListResult,
        currResult: RoomListResult?
    ) {
        // This changes the map in place without setting the LiveData, and a null entity stores the
        // page under the null key.
        if (currResult == null) {
            //无先前数据,直接更新
            roomListResults.value?.put(entity?.type, result)
        } else {
            //有先前数据则对数据进行追加
            currResult.succeed = result.succeed
            currResult.next = result.next
            currResult.noMore = result.noMore
            if (currResult.voiceRoomList == null) {
                //之前无列表内容
                currResult.voiceRoomList = result.voiceRoomList
            } else if (!result.voiceRoomList.isNullOrEmpty()) {
                //之前有列表内容, 并且新数据不为null,追加新数据
                currResult.voiceRoomList!!.addAll(result.voiceRoomList!!)
            }
        }
    }

    fun unFollowClicked(entity: VoiceRoomItem, callback: RoomFollowCancelCallback) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A missing info sends room id 0. The callback runs on the IO thread, and an
                // Exception is wrapped in a new Throwable while any other Throwable passes
                // unchanged.
                val response = ApiClient.apiServiceV2.roomFollowDel(entity.info?.roomId ?: 0L).await()
                if (response.status == 0) {
                    callback.onResult(0)
                } else {
                    callback.onError(Throwable(response.msg))
                }
            } catch (e:Exception) {
                callback.onError(Throwable(e))
            }catch (e: Throwable) {
                callback.onError(e)
            }
        }
    }
}
