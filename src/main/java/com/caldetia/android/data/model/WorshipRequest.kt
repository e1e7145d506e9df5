/*
 * Carries an optional room id and a worship key through an Android Parcel, writing a presence flag
 * before the room id and the key after it.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.follow.FollowUtils

data class WorshipRequest(
    val roomId: Long?,
    val worshipKey: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            // The constructor reads an int flag and then, if it is nonzero, a long, so this call
            // must write that layout for a non-null id.
            FollowUtils.writeIntAndLong(parcel, 1, roomId)
        }
        parcel.writeString(worshipKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorshipRequest> {
        override fun createFromParcel(parcel: Parcel): WorshipRequest {
            return WorshipRequest(parcel)
        }

        override fun newArray(size: Int): Array<WorshipRequest?> {
            return arrayOfNulls(size)
        }
    }
}
