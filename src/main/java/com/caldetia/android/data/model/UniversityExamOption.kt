/*
 * Describes one answer option: a label, text, id and a mutable selection flag. These are written
 * to a Parcel as three strings followed by the flag, and the creator reads them back in the same
 * order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class UniversityExamOption(
    val option: String?,
    val content: String?,
    val id: String?,
    var isSelected: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(option)
        parcel.writeString(content)
        parcel.writeString(id)
        // The local copy lets the var property be smart-cast to Boolean. Null writes 0 alone; true
        // writes 1, 1; false writes 1, 0.
        val isSelected = this.isSelected
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<UniversityExamOption> {
        override fun createFromParcel(parcel: Parcel): UniversityExamOption {
            return UniversityExamOption(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UniversityExamOption?> {
            return arrayOfNulls(size)
        }
    }
}
