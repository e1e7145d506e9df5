/*
 * Holds a pair of nullable strings, funType and msgType, and moves them through a Parcel.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ExceptFunType(
    val funType: String?,
    val msgType: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // These strings are written without markers because writeString and readString carry null
        // themselves, and createFromParcel must read them back in this same order.
        parcel.writeString(funType)
        parcel.writeString(msgType)
    }

    class Creator : Parcelable.Creator<ExceptFunType> {
        override fun createFromParcel(parcel: Parcel) = ExceptFunType(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ExceptFunType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExceptFunType> = Creator()
    }
}
