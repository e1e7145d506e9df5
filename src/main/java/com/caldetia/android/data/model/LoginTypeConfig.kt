/*
 * Carries two optional string lists, high and low, and moves them through an Android Parcel.
 * writeToParcel writes high then low, and CREATOR must read them back in that same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class LoginTypeConfig(
    val high: List<String>? = null,
    val low: List<String>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(high)
        parcel.writeStringList(low)
    }

    //用来创建LoginTypeConfig
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginTypeConfig> = object : Parcelable.Creator<LoginTypeConfig> {
            override fun createFromParcel(source: Parcel): LoginTypeConfig {
                // The first list read becomes high and the second becomes low, matching the write
                // order.
                return LoginTypeConfig(source.createStringArrayList(), source.createStringArrayList())
            }

            override fun newArray(size: Int): Array<LoginTypeConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
