/*
 * Parcelable holder of nullable type, value and note strings, generated by Parcelize.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PayNowAccountType(
    val type: String?,
    val value: String?,
    val note: String?
): Parcelable {
}
