/*
 * Parcelable holder of the country code, country name and IP.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class BasicSomething(
    val countryIsoCode: String?,        // 所在国家
    val countryName: String?,           // 国家名称
    val ip: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Case-sensitive, so "kr" or a null code returns false.
     */
    fun isKR(): Boolean {
        return countryIsoCode == "KR"
    }
}
