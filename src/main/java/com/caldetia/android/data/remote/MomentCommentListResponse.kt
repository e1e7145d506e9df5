/*
 * Wraps a comment-list payload from the JSON key "data" with a status and a message. It parcels
 * status, msg, then the payload inline, so Creator can rebuild the response by reading in that
 * same order.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.moment.MomentComment
import com.squareup.moshi.Json

data class MomentCommentListResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val data: MomentComment.MomentCommentData
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        // No null flag is written because data is non-null, so the reader calls
        // MomentCommentData's creator every time.
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MomentCommentListResponse> {
        override fun createFromParcel(parcel: Parcel): MomentCommentListResponse {
            return MomentCommentListResponse(
                parcel.readInt(),
                parcel.readString()!!,
                MomentComment.MomentCommentData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MomentCommentListResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentCommentListResponse> = Creator()
    }
}
