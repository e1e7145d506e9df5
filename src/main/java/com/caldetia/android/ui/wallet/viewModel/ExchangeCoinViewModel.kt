/*
 * Loads the coin-exchange list from the V2 API, flags each item against the account's coin limit
 * and withdrawable balance, formats its prices, and publishes the list through LiveData.
 * Submitting an exchange order reloads that list and the shared wallet amount, but only when the
 * server reports status 0. Network work runs on IO coroutines in the ViewModel scope, and the
 * toast and follow-up calls are switched to Main.
 */
package com.caldetia.android.ui.wallet.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.R
import com.caldetia.android.data.model.ConfirmExchangeCoinBody
import com.caldetia.android.data.model.ExchangeCoinData
import com.caldetia.android.data.model.ExchangeCoinItem
import com.caldetia.android.ui.binding.PriceBindingAdapters
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.wallet.WalletHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExchangeCoinViewModel : ViewModel() {

    /**
     * Observers get null whenever the list request throws or returns a non-zero status.
     */
    val exchangeCoinData = MutableLiveData<ExchangeCoinData?>()

    /**
     * Failures here are only printed, and the list LiveData is left unchanged.
     */
    fun confirmExchangeCoin(data: ExchangeCoinItem) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiServiceV2.confirmExchangeCoin(
                        ConfirmExchangeCoinBody(
                                skuId = data.skuId,
                                coin = data.coin,
                                withdrawAmount = data.withdrawAmount)
                ).await()
                if (response.status == 0) {
                    // The toast needs the main thread, and getExchangeCoinData starts its own IO
                    // coroutine, so calling it from Main does not block.
                    withContext(Dispatchers.Main) {
                        AppToast.showResource(R.string.text_submit_order_success)
                        getExchangeCoinData()
                        WalletHelper.instance.fetchWalletAmount(true)
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun getExchangeCoinData() {
        viewModelScope.launch(Dispatchers.IO) {
            var data: ExchangeCoinData? = null
            try {
                val response = ApiClient.apiServiceV2.getExchangeCoinList().await()
                if (response.status == 0) {
                    data = response.data
                    // A missing balance counts as 0.0, so any item with a positive coin or money
                    // value gets flagged.
                    val limitAmount = data?.limitAmountBalance?.toDouble() ?: 0.0
                    val withdrawAmodunt = data?.withdrawMoneyBalance?.toDouble() ?: 0.0
                    val currencyCode = data.currencyCode
                    data.exchangeList?.forEach {
                        val money = it.withdrawMoney?.toDouble() ?: 0.0
                        val coin = it.coin ?: 0

                        // The comparison is strict: with a limit of 100.0, coin 150 sets isLimit
                        // but coin 100 does not.
                        it.isLimit = coin > limitAmount
                        // An item is disabled when its withdraw money is above the withdrawable
                        // balance, for example 20.0 against 15.0.
                        it.isDisable = money > withdrawAmodunt

                        it.displayPrice = PriceBindingAdapters.formatUnitPrice(currencyCode, it.withdrawMoney)
                        it.originalDisplayPrice = PriceBindingAdapters.formatUnitPrice(currencyCode, it.withdrawMoneyOriginal)
                        // A null coin is shown as "0" instead of "null".
                        it.displayCoin = it.coin?.toString() ?: "0"

                        // Each item gets the list's currency code along with the prices formatted
                        // above.
                        it.currencyCode = data.currencyCode
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
                exchangeCoinData.postValue(null)
                // Returning here skips the final post, so a failure posts null exactly once.
                return@launch
            }
            // This posts null when the status is non-zero, because data stays unset.
            exchangeCoinData.postValue(data)
        }
    }
}
