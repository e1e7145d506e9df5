/*
 * Runs after Play reports a successful consume, in this order. It marks the row consumed and saves
 * it, then starts server confirmation in a separate coroutine that this function does not wait
 * for, then logs a purchase event. The event takes the price from the loaded product details when
 * possible, and otherwise from the values saved by launchBillingFlow.
 */
package com.caldetia.android.billing

import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.caldetia.android.data.model.PendingPurchase
import com.caldetia.android.utils.DataStoreUtils

internal suspend fun BillingRepository.processConfirmedPurchase(purchase: PendingPurchase) {
    // 标记为Consume
    purchase.hasConsumed = 1
    // Saving hasConsumed first means a retry resends the row to the server instead of consuming it
    // again.
    getDatabase().getPendingPurchaseDao().update(purchase)
    //Confirm with our Server
    confirmPurchaseOnServer(purchase)

    val purchaseType = purchase.skuId
    var amount = DataStoreUtils.getFloat("sp_price_amount")
    var currency:String? = DataStoreUtils.getString("sp_price_currency")
    skuDetailsLiveData.value?.apply {
        get(purchaseType)?.apply {
            if (oneTimePurchaseOfferDetails != null) {
                // Converts micros to units, for example 4990000 becomes 4.99.
                amount = oneTimePurchaseOfferDetails!!.priceAmountMicros.toFloat()/1000000
                currency = oneTimePurchaseOfferDetails!!.priceCurrencyCode
            }
        }
    }
    val params = Bundle()
    params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)

    //Facebook event
    fbLogger?.logEvent(AppEventsConstants.EVENT_NAME_PURCHASED, amount.toDouble(), params)
}
