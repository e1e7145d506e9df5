/*
 * Carries a nullable id string and a nullable timeout flag through an Android Parcel, writing and
 * reading the fields in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class StopPayVoiceChatBody(
    val id: String?,
    val timeOut: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        val timeOutVal = this.timeOut
        if (timeOutVal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A set Boolean takes two ints: the flag 1, then 1 for true or 0 for false. A null
            // takes only the flag 0. For example, timeOut = false writes 1, 0 and reads back as
            // false, not null.
            parcel.writeInt(if (timeOutVal) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StopPayVoiceChatBody> {
        override fun createFromParcel(parcel: Parcel): StopPayVoiceChatBody {
            return StopPayVoiceChatBody(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StopPayVoiceChatBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StopPayVoiceChatBody> = Creator()
    }
}
