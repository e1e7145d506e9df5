/*
 * Bundles five strings, a string list and a list of SkillPriceRow entries so they can pass through
 * a parcel. The secondary constructor reads the same sequence that writeToParcel emits, and
 * CREATOR delegates to it. Each row is written with its own writeToParcel and read back through
 * SkillPriceRow.CREATOR, so that class's layout has to stay in step with this one.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SkillPriceData(
    var userId: String?, var skillId: String?, var verifyType: String?,
    var verifyDescrib: String?, var priceName: String?, var kolPriceShortcut: List<String>?,
    var rows: List<SkillPriceRow>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // Reached only for a nonzero flag. Flag 1 with size 2 reads two rows, and size 0
            // yields an empty list that is not null.
            val size = parcel.readInt()
            ArrayList<SkillPriceRow>(size).apply {
                repeat(size) { add(SkillPriceRow.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun toString(): String {
        return "SkillPriceData(userId=$userId, skillId=$skillId, verifyType=$verifyType, verifyDescrib=$verifyDescrib, priceName=$priceName, kolPriceShortcut=$kolPriceShortcut, rows=$rows)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(skillId)
        dest.writeString(verifyType)
        dest.writeString(verifyDescrib)
        dest.writeString(priceName)
        // writeStringList pairs with createStringArrayList in the constructor, so a null shortcut
        // list reads back as null.
        dest.writeStringList(kolPriceShortcut)
        // Presence flag, then the size, then each row
        val rows = rows
        if (rows == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rows.size)
            for (row in rows) {
                row.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SkillPriceData> {
        override fun createFromParcel(parcel: Parcel): SkillPriceData {
            return SkillPriceData(parcel)
        }

        override fun newArray(size: Int): Array<SkillPriceData?> {
            return arrayOfNulls(size)
        }
    }
}
