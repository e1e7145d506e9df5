/*
 * Sends a withdrawal request for the given pay mode on the IO dispatcher and reports the outcome
 * through walletLiveData. A status of 0 publishes the returned wallet. Any other status shows a
 * toast and then publishes null, and so does any thrown error. Observers should read null as
 * failure. The wallet field is not set by this request path.
 */
package com.caldetia.android.ui.wallet.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.Wallet
import com.caldetia.android.data.remote.WalletResponse
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WithdrawalViewModel : ViewModel() {
    var wallet: Wallet? = null
    val walletLiveData = MutableLiveData<Wallet?>()

    fun postWithdrawal(payMode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val value: WalletResponse =
                    ApiClient.ApiClientHolder.apiService.postWithdrawal(payMode).await()
                if (value.status == 0) {
                    walletLiveData.postValue(value.wallet)
                } else {
                    // The coroutine runs on IO, so the toast is switched to Main; postValue itself
                    // may be called from any thread.
                    withContext(Dispatchers.Main) {
                        AppToast.showIfCodeOutOfRange(value.status, value.msg)
                    }
                    walletLiveData.postValue(null)
                }
            } catch (e: Exception) {
                walletLiveData.postValue(null)
            } catch (e: Throwable) {
                walletLiveData.postValue(null)
            }
        }
    }
}
