/*
 * Holds an optional numeric target id and a match type, and copies them to and from a Parcel. The
 * private constructor reads them in the order writeToParcel writes them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class AcceptVoiceMatch(
    val targetId: Long?,
    val matchType: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
      if (parcel.readInt() == 0) null else parcel.readLong(),
      parcel.readString()
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null targetId writes only the 0 flag, so the reader gets null and moves on to
        // matchType; a set id writes 1 then the long.
        if (targetId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(targetId)
        }
        out.writeString(matchType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AcceptVoiceMatch> {
        override fun createFromParcel(parcel: Parcel): AcceptVoiceMatch {
            return AcceptVoiceMatch(parcel)
        }

        override fun newArray(size: Int): Array<AcceptVoiceMatch?> {
            return arrayOfNulls(size)
        }
    }
}
