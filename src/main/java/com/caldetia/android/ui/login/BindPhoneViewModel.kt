/*
 * Holds the user's bound mobile record fetched from the v2 API and converts it to a MobileNumber.
 * fetchUserMobileInfo posts null on a nonzero status or any error. getMobileNumber reads whatever
 * value is current, so before a fetch arrives it returns empty fields with the CN fallback.
 */
package com.caldetia.android.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.UserMobile
import com.caldetia.android.ui.login.model.MobileNumber
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CountryHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BindPhoneViewModel : ViewModel() {

    val userMobile = MutableLiveData<UserMobile?>()

    fun fetchUserMobileInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            var info: UserMobile? = null
            try {
                val resp = ApiClient.getApiServiceV2().fetchUserMobileInfo().await()
                if (resp.status == 0) {
                    info = resp.data?.userMobile
                }
            } catch (t: Throwable) {
                // on failure null is posted below
            }
            userMobile.postValue(info)
        }
    }

    fun getMobileNumber(): MobileNumber {
        val info = userMobile.value
        return if (info != null) {
            // Missing parts become empty strings, and the third field is looked up from the raw
            // country code, which may be null.
            MobileNumber(
                info.countryCode ?: "",
                info.mobile ?: "",
                CountryHelper.getInstance().getCountryDependCountryCode(info.countryCode)
            )
        } else MobileNumber("", "", "CN")
    }

}
