/*
 * Carries a target's nick, gender and avatar URL through a Parcel and back via CREATOR, with
 * writeToParcel and createFromParcel handling the fields in the same order: nick, gender,
 * avatarUrl.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class CVGuideTarget(
    var nick: String?,
    var gender: Int?,
    var avatarUrl: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(nick)
        // A 0/1 flag tells whether the nullable gender follows
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender!!)
        }
        parcel.writeString(avatarUrl)
    }

    class Creator : Parcelable.Creator<CVGuideTarget> {
        override fun createFromParcel(parcel: Parcel): CVGuideTarget {
            // Reads fields in write order; the gender flag is read first, so 0 yields null while 1
            // makes the next int the gender, e.g. flag 1 then 2 gives gender = 2.
            return CVGuideTarget(
                nick = parcel.readString(),
                gender = if (parcel.readInt() == 0) null else parcel.readInt(),
                avatarUrl = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CVGuideTarget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CVGuideTarget> = Creator()
    }
}
