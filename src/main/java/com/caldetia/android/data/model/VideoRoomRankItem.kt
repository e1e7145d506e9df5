/*
 * Carries one rank-list entry across Android component boundaries by flattening its ten nullable
 * fields into a Parcel and rebuilding them in the same order. writeToParcel and the Parcel
 * constructor must stay in lockstep: each field is written and read in declaration order, so
 * adding, removing or reordering a field means changing both. The nested role is delegated to
 * VideoRoomRankRole's own writer and CREATOR, so that class's layout is part of this one.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VideoRoomRankItem(
    val rank: Int?,
    val avatarUrl: String?,
    val nick: String?,
    val score: Long?,
    val userId: Long?,
    val vipLevel: Int?,
    val role: VideoRoomRankRole?,
    val boxId: Int?,
    val svipLevel: Int?,
    val svipEndTime: Long?
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null).
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { VideoRoomRankRole.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
    )

    /**
     * Writes a 1 flag before each non-null number or role and a lone 0 for null; for example, a
     * null rank and a score of 500 emit 0, then the two strings, then 1 and 500L.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }
        // Strings need no flag because writeString records null itself.
        parcel.writeString(avatarUrl)
        parcel.writeString(nick)
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(score)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
        if (vipLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vipLevel)
        }
        if (role == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The role's data follows inline, so its writer must emit exactly what its CREATOR
            // reads back.
            role.writeToParcel(parcel, flags)
        }
        if (boxId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(boxId)
        }
        if (svipLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(svipLevel)
        }
        if (svipEndTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(svipEndTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android runtime finds it when unparcelling this type.
     */
    companion object CREATOR : Parcelable.Creator<VideoRoomRankItem> {
        override fun createFromParcel(parcel: Parcel): VideoRoomRankItem {
            return VideoRoomRankItem(parcel)
        }

        override fun newArray(size: Int): Array<VideoRoomRankItem?> {
            return arrayOfNulls(size)
        }
    }
}
