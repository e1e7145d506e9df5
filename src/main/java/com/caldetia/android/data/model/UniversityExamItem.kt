/*
 * Models one exam question with its key, title, text, a nullable flag and its answer options, and
 * writes the whole tree into a Parcel. Options are written inline after a presence flag and a
 * count. createFromParcel must read the fields in the same order, or every later value shifts.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class UniversityExamItem(
    val questionKey: String?,
    val title: String?,
    val des: String?,
    val more: Boolean?,
    val items: MutableList<UniversityExamOption>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns true as soon as any option has isSelected exactly true; a null list, an empty list,
     * or options whose flag is null or false all give false.
     */
    fun isSelectedOptions(): Boolean {
        items?.forEach {
            if (it.isSelected == true) return true
        }
        return false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionKey)
        parcel.writeString(title)
        parcel.writeString(des)
        // A nullable Boolean takes two ints: a presence flag, then 1 or 0. For more = false the
        // parcel gets 1, 0; for null it gets only 0.
        val more = this.more
        if (more == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (more) 1 else 0)
        }
        val items = this.items
        if (items == null) {
            parcel.writeInt(0)
        } else {
            // presence flag, then size, then each option written inline
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<UniversityExamItem> {
        override fun createFromParcel(parcel: Parcel): UniversityExamItem {
            val questionKey = parcel.readString()
            val title = parcel.readString()
            val des = parcel.readString()
            // The presence int is read first, and a second int is read as the value only when the
            // first is nonzero, so null takes one slot and a value takes two.
            val more = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val items: ArrayList<UniversityExamOption>?
            if (parcel.readInt() == 0) {
                items = null
            } else {
                val size = parcel.readInt()
                items = ArrayList(size)
                for (i in 0 until size) {
                    items.add(UniversityExamOption.CREATOR.createFromParcel(parcel))
                }
            }
            return UniversityExamItem(questionKey, title, des, more, items)
        }

        override fun newArray(size: Int): Array<UniversityExamItem?> {
            return arrayOfNulls(size)
        }
    }
}
