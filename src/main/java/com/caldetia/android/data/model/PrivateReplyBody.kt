/*
 * Moves a nullable player id and register type between Android components as a Parcelable.
 * writeToParcel and the private Parcel constructor, which CREATOR calls, must handle the fields in
 * the same order: a presence flag, then the long, then the string.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class PrivateReplyBody(
        var playerId: Long?,
        var registerType: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (playerId != null) {
            // A 1 or 0 flag records whether a long follows, because writeLong cannot hold null; a
            // null id writes only 0.
            parcel.writeInt(1)
            parcel.writeLong(playerId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(registerType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrivateReplyBody> {
        override fun createFromParcel(parcel: Parcel): PrivateReplyBody {
            return PrivateReplyBody(parcel)
        }

        override fun newArray(size: Int): Array<PrivateReplyBody?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
            kotlin.run {
                // Zero means no long was written, so nothing more is read for the id.
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }
            },
            parcel.readString()
    )
}
