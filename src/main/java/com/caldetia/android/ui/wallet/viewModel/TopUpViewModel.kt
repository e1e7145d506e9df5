/*
 * Holds the wallet top-up screen's state. At construction it takes the sku list and the
 * product-details LiveData from the application's billing repository. buildTopUpOptions joins the
 * two into a priced option list, and fetchUserAccountCoin2 loads the user's coin balance from the
 * API into LiveData. buildTopUpOptions reads only the details present when it runs, so it must be
 * called again after skuDetails changes.
 */
package com.caldetia.android.ui.wallet.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import billing.sku.SkuInfo
import com.android.billingclient.api.ProductDetails
import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.SkuItem
import com.caldetia.android.data.model.UserAccountAvailableCoin
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.session.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TopUpViewModel(application: Application, sessionManager: SessionManager) : AndroidViewModel(application) {
    /**
     * Rebuilt in place by buildTopUpOptions in skuItems order; for example, skus a, b and c with
     * details loaded only for a and c give [a, c].
     */
    val topUpOptions: ArrayList<SkuInfo> = ArrayList()
    var selectedIndex = 0
    val skuItems: List<SkuItem>
    val skuDetails: MutableLiveData<HashMap<String, ProductDetails>>
    /**
     * Set to null both when the API reports a nonzero status and when the call throws, so
     * observers cannot tell those two cases apart.
     */
    val userAccountCoin = MutableLiveData<UserAccountAvailableCoin?>()
    var status = 2

    init {
        val billingRepository = (application as MyApplication).billingRepository
        skuItems = billingRepository.skuItems
        // Holds the repository's own LiveData object, so details the repository publishes later
        // are visible here.
        skuDetails = billingRepository.skuDetailsLiveData
    }

    fun fetchUserAccountCoin2() {
        // Runs on the IO dispatcher, which is why results go out through postValue instead of
        // setting the value directly.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userAccountAvailableCoinResponse = ApiClient.apiService.fetchUserAccountCoin().await()
                if (userAccountAvailableCoinResponse.status != 0) {
                    userAccountCoin.postValue(null)
                } else {
                    val userAccountAvailableCoin = userAccountAvailableCoinResponse.data
                    userAccountCoin.postValue(userAccountAvailableCoin)
                }
            } catch (exception: Exception) {
                userAccountCoin.postValue(null)
            } catch (exception: Throwable) {
                userAccountCoin.postValue(null)
            }
        }
    }

    // Skus whose product details have not been loaded are left out.
    fun buildTopUpOptions() {
        topUpOptions.clear()
        for (skuItem in skuItems) {
            // If no details map has been published yet, every sku is skipped and topUpOptions ends
            // up empty.
            val skuDetailsMap = skuDetails.value
            if (skuDetailsMap != null) {
                val skuDetails = skuDetailsMap[skuItem.skuId]
                if (skuDetails != null) {
                    val skuId = skuItem.skuId
                    val diamonds = skuItem.diamonds
                    val onlyOnce = skuItem.onlyOnce
                    val iconUrl = skuItem.iconUrl
                    // A product without a one-time purchase offer is still listed, with an empty
                    // price string.
                    val formattedPrice = skuDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: ""

                    val item = SkuInfo(skuId, diamonds, onlyOnce, iconUrl, formattedPrice)
                    topUpOptions.add(item)
                }
            }
        }
    }

}
