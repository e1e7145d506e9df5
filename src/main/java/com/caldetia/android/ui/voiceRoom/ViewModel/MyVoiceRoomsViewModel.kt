/*
 * Loads the user's voice rooms and regroups them by role for a sectioned list, and switches a room
 * open or closed. fetchMyVoiceRooms reorders the items as owner, then manage, then host. It titles
 * the first item of each group so the UI can draw a header there, writes the list back into the
 * response and posts it. postMyVoiceRoomOpenState reports the result through a new LiveData on
 * each call. Both run on the IO dispatcher, so results go out with postValue.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import com.caldetia.android.R
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caldetia.android.data.model.MyVoiceRoom
import com.caldetia.android.data.model.MyVoiceRoomItem
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.AppToast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyVoiceRoomsViewModel : ViewModel() {
    /**
     * Null means a failed request, a non-zero status or an empty room list.
     */
    val myVoiceRooms = MutableLiveData<MyVoiceRoom?>()

    fun fetchMyVoiceRooms() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.fetchMyVoiceRoomList().await()
                val datas = response.data?.datas
                if (response.status == 0 && !datas.isNullOrEmpty()) {
                    val combinedDatas = mutableListOf<MyVoiceRoomItem>()
                    val ownerDatas = mutableListOf<MyVoiceRoomItem>()
                    val managerDatas = mutableListOf<MyVoiceRoomItem>()
                    val hostDatas = mutableListOf<MyVoiceRoomItem>()

                    // Items with any other roleKey are left out. For example, roles [host, owner,
                    // guest, manage, owner] become [owner, owner, manage, host], with titles on
                    // the first owner, the manage and the host.
                    response.data?.datas?.forEach { roomsData ->
                        when (roomsData.roleKey) {
                            "owner" -> ownerDatas.add(roomsData)
                            "manage" -> managerDatas.add(roomsData)
                            "host" -> hostDatas.add(roomsData)
                        }
                    }

                    // Section titles for the owner, manager and host groups (string resource ids)
                    if (ownerDatas.isNotEmpty()) {
                        // Only the first item of the group is given a title. The rest keep
                        // whatever typeTitle they already had.
                        ownerDatas.first().typeTitle = getLitaString(R.string.my_rooms_owner)
                        combinedDatas.addAll(ownerDatas)
                    }
                    if (managerDatas.isNotEmpty()) {
                        managerDatas.first().typeTitle = getLitaString(R.string.my_rooms_manager)
                        combinedDatas.addAll(managerDatas)
                    }
                    if (hostDatas.isNotEmpty()) {
                        hostDatas.first().typeTitle = getLitaString(R.string.my_rooms_host)
                        combinedDatas.addAll(hostDatas)
                    }

                    // Overwrites the list inside the response object instead of building a new
                    // model.
                    response.data?.datas = combinedDatas
                    myVoiceRooms.postValue(response.data)
                } else {
                    myVoiceRooms.postValue(null)
                }
            } catch (e: Throwable) {
                myVoiceRooms.postValue(null)
            }
        }
    }

    /**
     * Each call gets its own LiveData, so the caller must observe the returned one, and results
     * from separate toggles never mix.
     */
    fun postMyVoiceRoomOpenState(roomId: Long, open: Boolean): MutableLiveData<Boolean?> {
        val myVoiceRoomOpenState = MutableLiveData<Boolean?>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A true value is sent as "open" and false as "close".
                val response = ApiClient.apiServiceV2.postMyVoiceRoomOpenState(
                    roomId,
                    if (open) "open" else "close",
                ).await()
                if (response.status == 0) {
                    myVoiceRoomOpenState.postValue(true)
                } else {
                    // Switches to the main thread for the toast, because this coroutine runs on
                    // IO.
                    withContext(Dispatchers.Main) {
                        AppToast.showIfCodeOutOfRange(response.status, response.msg)
                    }
                    myVoiceRoomOpenState.postValue(false)
                }
            } catch (e: Throwable) {
                // Thrown errors also yield false, but without a toast.
                myVoiceRoomOpenState.postValue(false)
            }
        }
        return myVoiceRoomOpenState
    }
}
