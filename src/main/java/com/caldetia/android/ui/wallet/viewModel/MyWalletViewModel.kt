/*
 * Fetches the user's wallet and the coin-exchange entry info on IO coroutines, and publishes each
 * result through its own LiveData. On a successful wallet fetch, the amount is also copied into
 * the shared WalletHelper instance, so other screens can read it. Both fetches post null on
 * failure, so observers must handle a null value.
 */
package com.caldetia.android.ui.wallet.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.ExchangeCoinEnterInfo
import com.caldetia.android.data.model.Wallet
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.session.SessionManager
import com.caldetia.android.ui.wallet.WalletHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.ErrorLogger

class MyWalletViewModel(application: Application, sessionManager: SessionManager) : AndroidViewModel(application) {

    /**
     * This can hold null even though its type is non-null Wallet, because the fetch posts null on
     * failure.
     */
    val userWallet = MutableLiveData<Wallet>()
    val exchangeCoinEnterInfo = MutableLiveData<ExchangeCoinEnterInfo>()

    fun fetchUserWallet() {
        viewModelScope.launch(Dispatchers.IO) {
            // The await sits inside try, so network and HTTP errors raised while waiting end in
            // the catch branch.
            ApiClient.apiService.fetchUserWallet().also {
                try {
                    val response = it.await()
                    if (response.status == 0) {
                        userWallet.postValue(response.wallet)
                        ErrorLogger.log("!!! Fetch Wallet Success: ${response.wallet}" +
                                "isplayer: ${response.wallet?.isPlayer}")
                        // WalletHelper's amount changes only on status 0, so a failed fetch keeps
                        // the previous value there.
                        WalletHelper.instance.apply {
                            walletAmount = response.wallet?.amount
                        }
                    } else {
                        // A non-zero status is signalled to observers as a null wallet.
                        userWallet.postValue(null)
                    }
                } catch (e: Throwable) {
                    userWallet.postValue(null)
                    ErrorLogger.log("Fetch Wallet failed: ${e.message}")
                }
            }
        }
    }

    fun getExchangeCoinEnterInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            // This stays null unless the status is 0, so the finally block posts null on error
            // statuses and on exceptions.
            var data: ExchangeCoinEnterInfo? = null
            try {
                val response = ApiClient.apiServiceV2.getExchangeCoinEnter().await()
                if (response.status == 0) {
                    data = response.data
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                // Running in finally guarantees observers receive exactly one value per call,
                // whether or not the request succeeds.
                exchangeCoinEnterInfo.postValue(data)
            }
        }
    }
}
