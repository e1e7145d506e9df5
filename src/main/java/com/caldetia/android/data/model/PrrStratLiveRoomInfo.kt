/*
 * Parcelable form of live room info: a cover, a name, a skill id and an optional nested
 * PreStratLiveSkillInfo. writeToParcel writes three strings, then a 0/1 flag, then the skill
 * info's own data when it is present; createFromParcel reads them back in that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class PrrStratLiveRoomInfo(
        var roomCover: String?,
        var roomName: String?,
        var skillId: String?,
        var skillInfo: PreStratLiveSkillInfo?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(roomCover)
            writeString(roomName)
            writeString(skillId)
            if (skillInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The skill info writes into the same parcel right after the flag, so its CREATOR
                // reads from that position.
                skillInfo!!.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrrStratLiveRoomInfo> {
        override fun createFromParcel(parcel: Parcel): PrrStratLiveRoomInfo {
            return parcel.let {
                // Kotlin evaluates arguments left to right, so the three strings are read before
                // the flag, matching the write order.
                PrrStratLiveRoomInfo(
                        it.readString(), it.readString(), it.readString(),
                        if (it.readInt() == 0) {
                            null
                        } else {
                            PreStratLiveSkillInfo.CREATOR.createFromParcel(it)
                        }
                )
            }
        }

        override fun newArray(size: Int): Array<PrrStratLiveRoomInfo?> {
            return arrayOfNulls(size)
        }
    }
}
