/*
 * Loads a room dashboard's round summary and daily data, using room-owner endpoints when saved
 * state has no guild id and guild endpoints when it does. Both loads run on the IO dispatcher and
 * publish results through LiveData, posting null on a non-zero status or any thrown error.
 * fetchDashboardData stores the selected round's id and time range, and fetchDailyData sends those
 * as request parameters, so the dashboard should load first.
 */
package com.caldetia.android.ui.roomDashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.RoomDashboard
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoomDashboardViewModel(stateHandle: SavedStateHandle) : ViewModel() {

    /**
     * These start as null and are sent as null until fetchDashboardData copies them from the
     * selected round.
     */
    var roundId: String? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var roundDateShow: String? = null

    /**
     * Null when saved state holds no "id" Long, which selects the room-owner requests in both
     * fetch methods.
     */
    val guildId: Long? = stateHandle.get<Long>("id")

    val roundInfoLiveData: MutableLiveData<RoomDashboard.Group> = MutableLiveData()
    val dailyInfoLiveData: MutableLiveData<RoomDashboard.DailyInfo> = MutableLiveData()


    fun fetchDailyData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response  = if(guildId == null){
                     //房间主
                     ApiClient.apiService.fetchRoomDailyDataList(roundId,startTime, endTime).await()//每日数据
                 }else{
                    //公会主
                    ApiClient.apiService.fetchGuildRoomDailyDataList(guildId, roundId, startTime, endTime).await()
                }
                if (response.status == 0) { // 成功
                    dailyInfoLiveData.postValue(response.data)
                } else {
                    // The status and message go to AppToast on the main thread before null is
                    // posted.
                    withContext(Dispatchers.Main) { AppToast.showIfCodeOutOfRange(response.status, response.msg) }
                    dailyInfoLiveData.postValue(null)
                }
            } catch (t: Throwable) {
                // Any thrown failure, including a network error during await, reaches observers
                // only as null.
                dailyInfoLiveData.postValue(null)
            }
        }
    }


    fun fetchDashboardData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response  = if(guildId == null){
                     //房间主
                     ApiClient.apiService.fetchRoomRoundInfo(roundId,startTime, endTime).await()//周期信息
                }else{
                    //公会主
                    ApiClient.apiService.fetchGuildRoomRoundInfo(guildId, roundId, startTime, endTime).await()
                }
                if (response.status == 0) { // 成功

                    // When several rounds are flagged selected, the last one's values win; when
                    // none is, the earlier round fields stay unchanged.
                    response.data?.roundList?.forEach { round->
                        if (round.selected == true){
                            roundId = round.roundId
                            startTime = round.startTime
                            endTime = round.endTime
                            roundDateShow = round.roundDateShow
                        }
                    }

                    // The round fields are set before this post, so an observer that calls
                    // fetchDailyData on this value requests the selected round.
                    roundInfoLiveData.postValue(response.data)
                } else {
                    withContext(Dispatchers.Main) { AppToast.showIfCodeOutOfRange(response.status, response.msg) }
                    roundInfoLiveData.postValue(null)
                }
            } catch (t: Throwable) {
                roundInfoLiveData.postValue(null)
            }
        }
    }


}
