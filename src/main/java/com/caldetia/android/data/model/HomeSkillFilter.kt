/*
 * Lets a skill filter travel through an Android Parcel. writeToParcel flattens the six fields in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order to rebuild the
 * object. The language, levels and positions items are written and read by SkillFilterItem's own
 * parcel methods. Any field added, removed or reordered must change on both sides, or later reads
 * pick up the wrong ints.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class HomeSkillFilter(
    var language: SkillFilterItem? = null,
    var gender: Int? = null,
    var sortId: String? = null,
    var levels: List<SkillFilterItem>? = null,
    var positions: MutableList<SkillFilterItem>? = null,
    var ensureWin: Boolean? = null,
    ) : Parcelable {

    // Nullable values are written as a presence flag (0 or 1) followed by the value itself.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val language = this.language
        if (language == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            language.writeToParcel(parcel, flags)
        }
        val gender = this.gender
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender)
        }
        // sortId has no presence flag because writeString records a null string itself, and
        // readString returns it as null.
        parcel.writeString(sortId)
        val levels = this.levels
        if (levels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Lists are written as flag, count, then items. An empty list gives 1 then 0 and reads
            // back as an empty list, not null.
            parcel.writeInt(levels.size)
            levels.forEach { it.writeToParcel(parcel, flags) }
        }
        val positions = this.positions
        if (positions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(positions.size)
            positions.forEach { it.writeToParcel(parcel, flags) }
        }
        val ensureWin = this.ensureWin
        if (ensureWin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // ensureWin = false writes 1, 0, while null writes only 0.
            parcel.writeInt(if (ensureWin) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeSkillFilter> {
        override fun createFromParcel(parcel: Parcel): HomeSkillFilter {
            val language = if (parcel.readInt() == 0) null else SkillFilterItem.CREATOR.createFromParcel(parcel)
            // The value is read only after a flag of 1, so the pair 1, 3 gives gender 3.
            val gender = if (parcel.readInt() == 0) null else parcel.readInt()
            val sortId = parcel.readString()
            val levels = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The count from the parcel sizes the list up front, and repeat then reads exactly
                // that many items.
                val list = ArrayList<SkillFilterItem>(size)
                repeat(size) { list.add(SkillFilterItem.CREATOR.createFromParcel(parcel)) }
                list
            }
            val positions = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<SkillFilterItem>(size)
                repeat(size) { list.add(SkillFilterItem.CREATOR.createFromParcel(parcel)) }
                list
            }
            val ensureWin = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return HomeSkillFilter(language, gender, sortId, levels, positions, ensureWin)
        }

        override fun newArray(size: Int): Array<HomeSkillFilter?> {
            return arrayOfNulls(size)
        }
    }
}
