/*
 * Holds six identifiers (game, config, channel, area, room and center key) and writes them into a
 * Parcel in declaration order. createFromParcel reads them back in that same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class BaiShunGetConfigBody(var gameId: String?, var confId: String?, var gameChannel: String?, var area: String?, var roomId: Long?, var centerKey: String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gameId)
        parcel.writeString(confId)
        parcel.writeString(gameChannel)
        parcel.writeString(area)
        // roomId is the only nullable number here, so only it gets a 1 or 0 flag before its long.
        // A 0 flag reads back as null.
        roomId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(centerKey)
    }
    override fun describeContents(): Int {return 0}
    companion object CREATOR : Parcelable.Creator<BaiShunGetConfigBody> {
        override fun createFromParcel(parcel: Parcel): BaiShunGetConfigBody = BaiShunGetConfigBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString()
        )
        override fun newArray(size: Int): Array<BaiShunGetConfigBody?> = arrayOfNulls(size)
    }
}
