/*
 * Fetches one of three room rank lists on an IO coroutine and posts its data to rank. It posts
 * null when the status is non-zero or the call throws, so observers get one value per request.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caldetia.android.data.model.VoiceRoomRank
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomRankDialog.RankListType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoiceRoomRankViewModel : ViewModel() {
    val rank = MutableLiveData<VoiceRoomRank?>()

    fun fetchRankList(rankListType: RankListType, roomId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Every call passes the same 10 and 0, and any type other than HOST_SUPPORTER and
                // ROOM_VIP_DAILY falls through to the weekly VIP rank.
                val response = when (rankListType) {
                    RankListType.HOST_SUPPORTER -> ApiClient.apiServiceV2.fetchHostSupportersRank(roomId, 10, 0)
                    RankListType.ROOM_VIP_DAILY -> ApiClient.apiServiceV2.fetchVipUsersDailyRank(roomId, 10, 0)
                    else -> ApiClient.apiServiceV2.fetchVipUsersWeekRank(roomId, 10, 0)
                }.await()
                if (response.status != 0) {
                    rank.postValue(null)
                    return@launch
                }
                rank.postValue(response.data)
            } catch (ex:Exception) {
                rank.postValue(null)
            } catch (th: Throwable) {
                rank.postValue(null)
            }
        }
    }
}
