/*
 * Flattens a recommended room card into an Android Parcel and rebuilds it from one. The nullable
 * id and player each get an int presence marker before their value. The two strings are written
 * directly, because Parcel strings can carry null on their own.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RecommendPlayerRoomCard(
    val roomId: Long?,
    val relation: String?,
    val type: String?,
    val player: RecommendRoomPlayer?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (roomId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
        parcel.writeString(relation)
        parcel.writeString(type)
        if (player == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            player.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendPlayerRoomCard> {
        /**
         * Reads fields in the order writeToParcel wrote them. A marker of 0 gives null and reads
         * no payload; any other marker reads the value that follows it.
         */
        override fun createFromParcel(parcel: Parcel): RecommendPlayerRoomCard {
            return RecommendPlayerRoomCard(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else RecommendRoomPlayer.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RecommendPlayerRoomCard?> {
            return arrayOfNulls(size)
        }
    }
}
