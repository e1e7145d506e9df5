/*
 * Holds an optional pin time and carries it through an Android Parcel. The write side puts down an
 * int flag and, only when a value is present, the long after it. Creator reads the same flag
 * first, so both sides must keep this order.
 */
package com.caldetia.android.data

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.follow.FollowUtils

data class PinChatListResponse(
    val pinTime: Long? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null pinTime is stored as a lone 0, and no long follows it.
        if (pinTime == null) {
            parcel.writeInt(0)
        } else {
            FollowUtils.writeIntAndLong(parcel, 1, pinTime)
        }
    }

    class Creator : Parcelable.Creator<PinChatListResponse> {
        override fun createFromParcel(parcel: Parcel): PinChatListResponse {
            // Any nonzero flag is taken to mean that a long follows, so a flag of 1 followed by 42
            // gives pinTime 42.
            return PinChatListResponse(
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<PinChatListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PinChatListResponse> = Creator()
    }
}
