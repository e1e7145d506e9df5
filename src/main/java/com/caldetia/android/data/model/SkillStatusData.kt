/*
 * Parcels an optional list of SkillStatus items by writing a count and then each item's own parcel
 * form, and rebuilds the list through SkillStatus.CREATOR in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SkillStatusData(
    var options: List<SkillStatus>?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only 0 and reads back as null, while an empty list writes 1 then 0
        // and reads back as an empty list, so null and empty stay distinct.
        options?.also {
            // presence flag, then the element count
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { op ->
                op.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SkillStatusData> {
            override fun createFromParcel(source: Parcel): SkillStatusData {
                return SkillStatusData(
                    options = if (source.readInt() == 0) {
                        null
                    } else {
                        mutableListOf<SkillStatus>().apply {
                            // The count read here sets how many nested items are consumed, and
                            // each createFromParcel moves the parcel past one SkillStatus.
                            repeat(source.readInt()) {
                                add(SkillStatus.CREATOR.createFromParcel(source))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<SkillStatusData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
