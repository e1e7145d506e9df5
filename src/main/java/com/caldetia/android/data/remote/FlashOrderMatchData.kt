/*
 * Holds an optional player list, an end time and a grab limit, and writes each nullable field to a
 * Parcel after a 0/1 presence flag. createFromParcel reads the same sequence back, so players,
 * timeEnd and grabPlayerLimit must keep their order on both sides.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.FlashOrderMatchPlayer
import com.squareup.moshi.Json

data class FlashOrderMatchData(
    @Json(name = "players") val players: List<FlashOrderMatchPlayer>? = null,
    var timeEnd: Long? = 0L,
    var grabPlayerLimit: Int? = 15
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(players == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items so the reader knows how many players to rebuild; an
            // empty list writes 1 and then 0.
            parcel.writeInt(players.size)
            players.forEach { it.writeToParcel(parcel, flags) }
        }
        // A non-null value writes flag 1 and then the long, and a null writes a lone 0;
        // grabPlayerLimit below follows the same pattern.
        timeEnd?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: apply {
            parcel.writeInt(0)
        }
        grabPlayerLimit?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: apply {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<FlashOrderMatchData> {
        override fun createFromParcel(parcel: Parcel): FlashOrderMatchData {
            // When a field's flag is 0, the restored value is null, not the constructor defaults
            // of 0L and 15.
            return FlashOrderMatchData(
                players = let {
                    if(parcel.readInt() == 0) {
                        null
                    } else {
                        val length = parcel.readInt()
                        mutableListOf<FlashOrderMatchPlayer>().apply {
                            for(i in 0 until length) {
                                add(FlashOrderMatchPlayer.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                timeEnd = if(parcel.readInt() == 0) null else parcel.readLong(),
                grabPlayerLimit = if(parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<FlashOrderMatchData?> {
            return arrayOfNulls(size)
        }
    }
}
