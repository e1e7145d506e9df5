/*
 * Parcels a room id, an optional ThemeStyleConfig and a user id, each preceded by an int flag, 0
 * for null or 1 for present. The Parcel constructor reads the three in that same order and hands
 * the config's fields to ThemeStyleConfig.CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ReceiveThemeStyleInfo(val roomId:Long?,var themeStyleConfig: ThemeStyleConfig?,var userId:Long?)
    : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else ThemeStyleConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
        if (themeStyleConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // themeStyleConfig is a var, so Kotlin cannot smart-cast it after the null check, and
            // the safe call satisfies the compiler.
            themeStyleConfig?.writeToParcel(parcel, flags)
        }
        // A local copy lets userId, also a var, be smart-cast to Long for writeLong.
        val userId = this.userId
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiveThemeStyleInfo> {
        override fun createFromParcel(parcel: Parcel): ReceiveThemeStyleInfo {
            return ReceiveThemeStyleInfo(parcel)
        }

        override fun newArray(size: Int): Array<ReceiveThemeStyleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
