/*
 * Pairs a user id with a code and parcels them as two strings, userId first. createFromParcel
 * reads them in that order, so changing the order on one side only would silently swap the two
 * values.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class BaiShunServerCodeUpdate(var userId: String? = "",
                                   var code: String? = "") : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(code)
    }
    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<BaiShunServerCodeUpdate> {
        override fun createFromParcel(parcel: Parcel): BaiShunServerCodeUpdate = BaiShunServerCodeUpdate(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<BaiShunServerCodeUpdate?> = arrayOfNulls(size)
    }
}
