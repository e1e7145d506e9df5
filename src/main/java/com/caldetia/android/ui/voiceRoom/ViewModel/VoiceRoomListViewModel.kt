/*
 * Fetches the room list once per call and publishes the result through voiceRoomList, which the
 * fragment observes. A nonzero status or any exception posts null, so the observer treats every
 * failure as an empty list.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class VoiceRoomListViewModel : ViewModel() {

    /**
     * This scope is separate from the androidx viewModelScope and is cancelled in onCleared.
     */
    private val viewModelScope = (CoroutineScope(SupervisorJob() + Dispatchers.Main))
    val voiceRoomList = MutableLiveData<List<VoiceRoomItem>?>()

    fun fetchVoiceRoomList() {
        // Because of the SupervisorJob, one failed launch does not cancel the scope, so later
        // calls still run; overlapping calls each post a result.
        viewModelScope.launch {
            try {
                val pagingRoom = ApiClient.instance.apiService().fetchVoiceRoomListV2(null).await()
                if (pagingRoom.status != 0) {
                    voiceRoomList.postValue(null)
                } else {
                    voiceRoomList.postValue(pagingRoom.data?.datas)
                }
            } catch (e: Throwable) {
                voiceRoomList.postValue(null)
            }
        }
    }

    override fun onCleared() {
        viewModelScope.cancel()
        super.onCleared()
    }
}
