/*
 * Loads the modify-password entry info and the privilege switches, and updates a single switch.
 * Each call runs in its own viewModelScope coroutine, awaits an ApiClient.apiServiceV2 request and
 * posts the outcome to that call's LiveData. Observers must handle null, which is posted for every
 * failure.
 */
package com.caldetia.android.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.remote.ModifyPwdEnterInfo
import com.caldetia.android.data.remote.NoblePrivilegeBody
import com.caldetia.android.data.remote.PrivilegeSwitches
import com.caldetia.android.data.remote.UpdatePrivilegeResponse
import com.caldetia.android.ui.network.ApiClient

import kotlinx.coroutines.launch

class SettingViewModel : ViewModel() {

    val privilegeSwitchesLiveData: MutableLiveData<PrivilegeSwitches> = MutableLiveData()
    val updatePrivilegeLiveData: MutableLiveData<UpdatePrivilegeResponse> = MutableLiveData()

    val modifyPwdEnterLiveData: MutableLiveData<ModifyPwdEnterInfo> = MutableLiveData()

    /**
     * Each call starts a new request, and whichever finishes last sets the LiveData value.
     */
    fun getModifyPwdEnterInfo() {
        viewModelScope.launch {
            try {
                val response: HttpResponse<ModifyPwdEnterInfo> =
                    ApiClient.apiServiceV2.getModifyPwdEnter().await()

                // Only status 0 counts as success. Any other status, for example 1, posts null
                // even if data was returned.
                if (response.status == 0) {
                    modifyPwdEnterLiveData.postValue(response.data)
                } else {
                    modifyPwdEnterLiveData.postValue(null)
                }

            } catch (e: Throwable) {
                e.printStackTrace()
                modifyPwdEnterLiveData.postValue(null)
            }
        }
    }

    /**
     * The request is sent with a null argument.
     */
    fun getPrivilegeSwitches() {
        viewModelScope.launch {
            try {
                val response: HttpResponse<PrivilegeSwitches> =
                    ApiClient.apiServiceV2.getPrivilegeSwitches(null).await()

                if (response.status == 0) {
                    privilegeSwitchesLiveData.postValue(response.data)
                } else {
                    privilegeSwitchesLiveData.postValue(null)
                }

            } catch (e: Throwable) {
                // Failures here post null without printing the stack trace.
                privilegeSwitchesLiveData.postValue(null)
            }

        }
    }

    /**
     * Sends NoblePrivilegeBody(enable, null) for the given privilege type. No status check is made
     * on the response.
     */
    fun setPrivilegeSwitches(privilegeType: String, enable: Boolean) {
        viewModelScope.launch {
            try {
                val response: UpdatePrivilegeResponse =
                    ApiClient.apiServiceV2.setPrivilegeSwitches(privilegeType, NoblePrivilegeBody(enable, null)).await()
                // open is overwritten with the requested value, so observers see the state that
                // was asked for, not the one the server returned.
                response.apply { this.open = enable }

                updatePrivilegeLiveData.postValue(response)
            } catch (e: Throwable) {
                e.printStackTrace()
                // A null result tells observers the update failed, and they get no details about
                // the error.
                updatePrivilegeLiveData.postValue(null)
            }

        }
    }


}
