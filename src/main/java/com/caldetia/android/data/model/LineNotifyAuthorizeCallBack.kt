/*
 * Parcels a code and state pair, both nullable strings: writeToParcel writes code then state, and
 * the private constructor, called from CREATOR, reads them in that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class LineNotifyAuthorizeCallBack(
    val code: String?,
    val state: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LineNotifyAuthorizeCallBack> {
        override fun createFromParcel(parcel: Parcel): LineNotifyAuthorizeCallBack {
            return LineNotifyAuthorizeCallBack(parcel)
        }

        /**
         * The framework uses this to size typed arrays, and every slot starts null.
         */
        override fun newArray(size: Int): Array<LineNotifyAuthorizeCallBack?> {
            return arrayOfNulls(size)
        }
    }
}
