/*
 * Wraps a single MomentItem from the JSON key "data" with a status and a message. writeToParcel
 * and Creator.createFromParcel must stay in step: status, then msg, then the inline item.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.moment.MomentItem
import com.squareup.moshi.Json

data class MomentItemResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val data: MomentItem
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MomentItemResponse> {
        override fun createFromParcel(parcel: Parcel): MomentItemResponse {
            return MomentItemResponse(
                parcel.readInt(),
                parcel.readString()!!,
                MomentItem.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Creates an empty typed array of the given size, as Parcelable.Creator requires for
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<MomentItemResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentItemResponse> = Creator()
    }
}
