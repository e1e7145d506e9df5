/*
 * Parcels an optional gender, match type, remark, skill id and list of skill level ids, then
 * rebuilds them in the same field order. writeToParcel and Creator.createFromParcel must stay in
 * step. Strings go through writeString, and the nullable skillId goes through a 0/1 flag. The list
 * is written as a flag, then a count, then the elements. CREATOR exposes the Creator under the
 * static field name that the Android Parcelable machinery looks up.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class FlashOrderStartMatchingBody(
    val gender: String? = null,
    val matchType: String? = null,
    val remark: String? = null,
    val skillId: Int? = null,
    val skillLevelIds: List<Int>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(gender)
        out.writeString(matchType)
        out.writeString(remark)
        // Nullable values are written as a presence flag followed by the value
        if (skillId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(skillId)
        }
        // A list [3, 7] is written as 1, 2, 3, 7. An empty list writes 1, 0, so it reads back as
        // an empty list rather than null.
        if (skillLevelIds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(skillLevelIds.size)
            for (skillLevelId in skillLevelIds) {
                out.writeInt(skillLevelId)
            }
        }
    }

    class Creator : Parcelable.Creator<FlashOrderStartMatchingBody> {
        override fun createFromParcel(parcel: Parcel): FlashOrderStartMatchingBody {
            val gender = parcel.readString()
            val matchType = parcel.readString()
            val remark = parcel.readString()
            // The flag is read first, and the second readInt runs only when the flag is nonzero,
            // which matches the two ints written for a present skillId.
            val skillId = if (parcel.readInt() == 0) null else parcel.readInt()
            var skillLevelIds: ArrayList<Int>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                skillLevelIds = ArrayList(size)
                for (i in 0 until size) {
                    skillLevelIds.add(parcel.readInt())
                }
            }
            return FlashOrderStartMatchingBody(
                gender,
                matchType,
                remark,
                skillId,
                skillLevelIds
            )
        }

        override fun newArray(size: Int): Array<FlashOrderStartMatchingBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlashOrderStartMatchingBody> = Creator()
    }
}
