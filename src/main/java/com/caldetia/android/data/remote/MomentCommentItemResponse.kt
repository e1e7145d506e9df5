/*
 * Carries a status, a message and an optional comment item from the JSON key "data". It parcels
 * them with a presence flag so that a missing item survives the round trip.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.moment.MomentComment
import com.squareup.moshi.Json

data class MomentCommentItemResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val data: MomentComment.MomentCommentItem?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        // A 0 is written for null and a 1 before any payload, so the reader can tell an absent
        // item apart; a response with null data parcels as status, msg, 0.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MomentCommentItemResponse> {
        override fun createFromParcel(parcel: Parcel): MomentCommentItemResponse {
            val status = parcel.readInt()
            // The non-null assertion holds because writeToParcel writes the non-null msg every
            // time.
            val msg = parcel.readString()!!
            val hasData = parcel.readInt() != 0
            val data = if (hasData) MomentComment.MomentCommentItem.CREATOR.createFromParcel(parcel) else null
            return MomentCommentItemResponse(status, msg, data)
        }

        override fun newArray(size: Int): Array<MomentCommentItemResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentCommentItemResponse> = Creator()
    }
}
