/*
 * Holds the SMS notification setting as LiveData and sends the user's changes to the server.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.SmsNotifyBody
import com.caldetia.android.data.model.SmsNotifySetting
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.launch

class ChatNoticeViewModel : ViewModel() {
    val setting = MutableLiveData<SmsNotifySetting?>()

    fun setSmsNotify(isOpen: Boolean) {
        viewModelScope.launch {
            try {
                val response = ApiClient.apiServiceV2.setSmsNotify(SmsNotifyBody(isOpen)).await()
                if (response?.status == 0) {
                    // Posts a new setting built from isOpen only after status 0. On any other
                    // status or an error nothing is posted, so the switch keeps its old state.
                    setting.postValue(SmsNotifySetting(true, isOpen))
                }
            } catch (e: Throwable) {
            }
        }
    }
}
