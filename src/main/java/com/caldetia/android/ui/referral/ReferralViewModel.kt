/*
 * Holds the referral info and submits a referral link. A zero status stores the returned info in
 * referralInfo; otherwise the server message goes to errorMessage.
 */
package com.caldetia.android.ui.referral

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.body.LinkBody
import com.caldetia.android.data.model.ReferralInfo
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReferralViewModel : ViewModel() {
    val referralInfo = MutableLiveData<ReferralInfo>()
    val errorMessage = MutableLiveData<String>()

    /**
     * The request runs on IO, so results are set with postValue. A non-zero status may show a
     * toast and posts msg, while any thrown error posts null, so errorMessage observers must
     * accept null.
     */
    fun postReferralLink(link: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = ApiClient.apiService.postReferralLink(LinkBody(link)).await()
                if (result.status == 0) {
                    referralInfo.postValue(result.referralInfo)
                } else {
                    AppToast.showIfCodeOutOfRange(result.status, result.msg)
                    errorMessage.postValue(result.msg)
                }
            } catch (e: Exception) {
                errorMessage.postValue(null)
            } catch (t: Throwable) {
                errorMessage.postValue(null)
            }
        }
    }
}
