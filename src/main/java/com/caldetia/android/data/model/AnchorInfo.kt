/*
 * Holds an anchor's avatar URL, nick and optional numeric id. They are parcelled as two strings
 * and then the id as a presence int followed by a long, and createFromParcel reads them back in
 * that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class AnchorInfo(
    var avatarUrl: String?,
    var nick: String?,
    var anchorId: Long?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(nick)
        val id = anchorId
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnchorInfo> {
        override fun createFromParcel(parcel: Parcel): AnchorInfo {
            // The long is read only when the presence int is non-zero, so a null id takes one int
            // in the parcel and a present id takes an int plus a long.
            return AnchorInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
            )
        }

        override fun newArray(size: Int): Array<AnchorInfo?> {
            return arrayOfNulls(size)
        }
    }
}
