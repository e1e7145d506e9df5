/*
 * Describes the user behind a ranking entry. The id and both strings are written directly, then
 * each nullable number follows behind a 0/1 presence int, and CREATOR reads the same sequence
 * back. The field order is the contract, so adding or moving a field means changing both methods
 * together.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.ui.follow.FollowUtils

class VoiceRoomRankUser(
    val userId: Long,
    val nick: String,
    val avatar: String?,
    var vipLevel: Int?,
    val boxId: Int?,
    var svipLevel: Int?,
    val svipEndTime: Long?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(userId)
        dest.writeString(nick)
        // writeString accepts null, so a missing avatar needs no separate flag.
        dest.writeString(avatar)

        if (vipLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // vipLevel and svipLevel are var properties, so Kotlin cannot smart-cast them after
            // the null check and the code uses !!. boxId is a val and is smart-cast.
            dest.writeInt(vipLevel!!)
        }

        if (boxId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(boxId)
        }

        if (svipLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(svipLevel!!)
        }

        if (svipEndTime == null) {
            dest.writeInt(0)
        } else {
            // The reader expects a presence int followed by a long here, so this call must leave
            // the parcel in that layout.
            FollowUtils.writeIntAndLong(dest, 1, svipEndTime)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomRankUser> =
            object : Parcelable.Creator<VoiceRoomRankUser> {
                override fun createFromParcel(source: Parcel): VoiceRoomRankUser {
                    return VoiceRoomRankUser(
                        source.readLong(),
                        source.readString()!!,
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readLong()
                    )
                }

                override fun newArray(size: Int): Array<VoiceRoomRankUser?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
