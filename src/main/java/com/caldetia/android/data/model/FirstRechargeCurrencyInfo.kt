package com.caldetia.android.data.model

import android.os.Parcelable
import com.android.billingclient.api.v_2
import kotlinx.parcelize.Parcelize

/**
 * Rate stays nullable as received; check() requires a non-null rate above 0.0, so 0.0 or negative
 * rates fail, keeping a rate unusable as a divisor from passing.
 */
@Parcelize
data class FirstRechargeCurrencyInfo(
    val currencyName: String?,//币种名称
    val currencyRate: Double?,//币种汇率
) : Parcelable {

    // valid only with a currency name and a positive rate
    fun check() = v_2.e(currencyName) && currencyRate != null && currencyRate > 0.0
}
