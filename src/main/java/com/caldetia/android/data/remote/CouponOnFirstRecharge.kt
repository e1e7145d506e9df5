/*
 * Holds first-recharge coupon fields: country code, banner pic, details and details pic, each of
 * them nullable.
 */
package com.caldetia.android.data.remote

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponOnFirstRecharge(
    val countryCode: String?,
    val bannerPic: String?,
    val details: String?,
    val detailsPic: String?
) : Parcelable
