/*
 * Carries three nullable strings between Android components as a Parcelable: writeToParcel writes
 * code, state and notifyMode in that order, and the Creator rebuilds the object by reading them
 * back in that same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class BindLineNotifyBody(
    val code: String?,
    val state: String?,
    val notifyMode: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BindLineNotifyBody> = Creator()
    }

    class Creator : Parcelable.Creator<BindLineNotifyBody> {
        override fun createFromParcel(parcel: Parcel): BindLineNotifyBody {
            return BindLineNotifyBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BindLineNotifyBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of fields here must match the readString calls in createFromParcel, because a
     * Parcel is read by position; a null string is written and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(state)
        dest.writeString(notifyMode)
    }
}
