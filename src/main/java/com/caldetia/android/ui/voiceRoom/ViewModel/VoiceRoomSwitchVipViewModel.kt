/*
 * Fetches a room's privilege switches and turns its rankStealth switch on or off through the API.
 * Each call runs on viewModelScope with Dispatchers.IO and reports through its own LiveData. For
 * both calls, null means the request did not succeed.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.remote.NoblePrivilegeBody
import com.caldetia.android.data.remote.PrivilegeSwitches
import com.caldetia.android.data.remote.UpdatePrivilegeResponse
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class VoiceRoomSwitchVipViewModel : ViewModel() {
    val privilegeSwitches: MutableLiveData<PrivilegeSwitches> = MutableLiveData()
    val updatePrivilegeResult: MutableLiveData<UpdatePrivilegeResponse> = MutableLiveData()

    fun getPrivilegeSwitches(roomId: Long?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.getApiService().getPrivilegeSwitches(roomId).await()
                if (response.status == 0) {
                    // A status of 0 can still post null if the response carries no data.
                    privilegeSwitches.postValue(response.data)
                } else privilegeSwitches.postValue(null)
            } catch (e: Exception) {
                privilegeSwitches.postValue(null)
            } catch (e: Throwable) {
                privilegeSwitches.postValue(null)
            }
        }
    }

    fun setPrivilegeSwitches(roomId: Long?, enable: Boolean) {
        // Only this privilege type can be changed here, whatever enable is.
        val privilegeType = "rankStealth"
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response: UpdatePrivilegeResponse =
                    ApiClient.getApiService().setPrivilegeSwitches(
                        privilegeType,
                        NoblePrivilegeBody(enable, roomId)
                    ).await()
                // open is overwritten with the requested value rather than read from the server.
                // The response status is never checked, so observers see the requested state even
                // when the server refused it.
                response.open = enable
                updatePrivilegeResult.postValue(response)
            } catch (e: Exception) {
                // Null is posted only when the request threw; a non-zero status still posts the
                // response.
                updatePrivilegeResult.postValue(null)
            } catch (e: Throwable) {
                updatePrivilegeResult.postValue(null)
            }
        }
    }
}
