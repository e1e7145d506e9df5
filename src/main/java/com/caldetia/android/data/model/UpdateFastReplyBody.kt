/*
 * Holds a reply text and a data key as a data class and moves both through a Parcel as two
 * strings, in that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class UpdateFastReplyBody(var content: String?, var dataKey: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(dataKey)
    }

    companion object CREATOR : Parcelable.Creator<UpdateFastReplyBody> {
        /**
         * content is read before dataKey to match writeToParcel; reversing either side would swap
         * the two values without any error.
         */
        override fun createFromParcel(parcel: Parcel): UpdateFastReplyBody {
            return UpdateFastReplyBody(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpdateFastReplyBody?> {
            return arrayOfNulls(size)
        }
    }
}
