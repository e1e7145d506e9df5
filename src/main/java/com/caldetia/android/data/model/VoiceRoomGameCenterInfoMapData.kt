/*
 * Holds two optional lists of game entries, game and active, and parcels them by hand. Each list
 * is written as a presence flag, then its size, then each item through the item's own
 * writeToParcel. The constructor reads them back in that same order, so the two must stay in step.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomGameCenterInfoMapData(
    val game: List<VoiceRoomGameCenterInfoMapGame>?,
    val active: List<VoiceRoomGameCenterInfoMapGame>?
) : Parcelable {

    // Each list: presence flag (0 = null), then size, then the items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Items carry no null flag because the list's element type is non-null.
            VoiceRoomGameCenterInfoMapGame.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            VoiceRoomGameCenterInfoMapGame.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (game == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: game = [a, b] and active = null write 1, 2, a's fields, b's fields, then 0.
            parcel.writeInt(game.size)
            for (item in game) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(active.size)
            for (item in active) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoiceRoomGameCenterInfoMapData> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomGameCenterInfoMapData {
            return VoiceRoomGameCenterInfoMapData(parcel)
        }

        override fun newArray(size: Int): Array<VoiceRoomGameCenterInfoMapData?> {
            return arrayOfNulls(size)
        }
    }
}
