/*
 * Loads a guild's round list, member pages and voice rooms for the id read from saved state under
 * "id", the key the pager adapter puts in fragment arguments. Each fetch runs on the IO dispatcher
 * and reports through LiveData with postValue. Round and room lists post null on a non-zero status
 * or any thrown error. Member pages advance the shared nextPage cursor.
 */
package com.caldetia.android.ui.userCenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.GuildMemberList
import com.caldetia.android.data.model.GuildRoomList
import com.caldetia.android.data.model.RoomDashboard
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GuildManagerViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val guildId: Int? = savedStateHandle.get<Int>("id")
    val guildRooms = MutableLiveData<GuildRoomList?>()
    val roundList = MutableLiveData<List<RoomDashboard.RoundItem>?>()
    /**
     * Paging cursor sent with each member request; "0" is its starting value.
     */
    var nextPage: String = "0"
    fun fetchGuildRoundList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.fetchGuildRoundList(guildId).await()
                roundList.postValue(
                    if (response.status == 0)
                        response.data.roundList
                    else null
                )
            } catch (exception: Exception) {
                roundList.postValue(null)
            } catch (throwable: Throwable) {
                roundList.postValue(null)
            }
        }
    }

    /**
     * Results go to the caller's LiveData, so separate lists can share this one cursor.
     */
    fun fetchMembers(
        selectedRound: RoomDashboard.RoundItem?,
        result: MutableLiveData<GuildMemberList?>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.fetchGuildMembers(
                    guildId,
                    nextPage,
                    selectedRound?.roundId,
                    selectedRound?.startTime,
                    selectedRound?.endTime
                ).await()
                if (response.status == 0) {
                    // The cursor is written before postValue, so observers of the new data already
                    // see it. A null next resets it to "0", so the next call sends the first
                    // call's cursor again.
                    withContext(Dispatchers.Main) {
                        nextPage = response.data.next ?: "0"
                    }
                }
                // Unlike the other fetches, data is posted even when status is non-zero.
                result.postValue(response.data)
            } catch (exception: Exception) {
                result.postValue(null)
            } catch (throwable: Throwable) {
                result.postValue(null)
            }
        }
    }

    fun fetchVoiceRoomList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.fetchGuildRooms(
                    guildId
                ).await()
                guildRooms.postValue(
                    if (response.status != 0)
                        null
                    else response.data
                )
            } catch (exception: Exception) {
                guildRooms.postValue(null)
            } catch (throwable: Throwable) {
                guildRooms.postValue(null)
            }
        }
    }
}
