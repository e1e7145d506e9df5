/*
 * Keeps a nullable guildMember flag with a Room column name on the property, and parcels it as a
 * presence flag followed by a 0/1 value.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo

data class GuildInfo(
    @ColumnInfo(name = "guildMember")
    var guildMember: Boolean? = false) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GuildInfo> {
        override fun createFromParcel(parcel: Parcel): GuildInfo {
            return GuildInfo(parcel)
        }

        override fun newArray(size: Int): Array<GuildInfo?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The var property is copied to a local so Kotlin can smart-cast it to a non-null Boolean
        // after the null check.
        val member = guildMember
        if (member == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (member) 1 else 0)
        }
    }

}
