/*
 * Handles Google Play's consume result for a pending purchase. The three untyped constructor
 * values are cast on each response to a transaction-id holder, the purchase and the billing
 * repository, so the wrong types throw ClassCastException. Every response is reported as a
 * GOOGLE_CONSUME_RESULT statistic, and only an OK code hands the purchase to the repository on an
 * IO coroutine.
 */
package com.caldetia.android.billing

import android.text.TextUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.caldetia.android.data.model.PendingPurchase
import com.caldetia.android.utils.StatisticUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ConsumeResultCallback(
    private val first: Any,
    private val second: Any,
    private val third: Any
) : ConsumeResponseListener {
    override fun onConsumeResponse(billingResult: BillingResult, outToken: String) {
        val transIdRef = first as Ref.LongRef
        val purchase = second as PendingPurchase
        val repository = third as BillingRepository
        val status = billingResult.responseCode
        StatisticUtils("GOOGLE_CONSUME_RESULT").apply {
            putString("status", status.toString())
            // The holder's element is a Long, so its string is never empty, for example "0" for
            // zero.
            val transIdString = transIdRef.element.toString()
            putString("trans_id", if (TextUtils.isEmpty(transIdString)) "" else transIdString)
            val orderIdString = purchase.orderId
            // A null or empty order id is sent as an empty string.
            putString("order_id", if (TextUtils.isEmpty(orderIdString)) "" else orderIdString)
        }.also { it.trackAll() }
        // Non-OK codes are only recorded, and the purchase is not processed here.
        if (status == BillingClient.BillingResponseCode.OK) {
            repository.scope.launch(Dispatchers.IO) {
                repository.processConfirmedPurchase(purchase)
            }
        }
    }
}
