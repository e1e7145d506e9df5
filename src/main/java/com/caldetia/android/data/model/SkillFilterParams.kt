/*
 * Carries a title and a list of SkillFilterItem through a Parcel. writeToParcel writes the title,
 * then the item count, then each item, and the Parcel constructor reads them back in that same
 * order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SkillFilterParams(val title: String, val list: List<SkillFilterItem>): Parcelable {

    /**
     * Rebuilds the list by reading the count first, then calling SkillFilterItem.CREATOR once per
     * item. A null title string throws here through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<SkillFilterItem>(size).apply {
                for (i in 0 until size) add(SkillFilterItem.CREATOR.createFromParcel(parcel))
            }
        }
    )

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<SkillFilterParams> {
            override fun createFromParcel(source: Parcel): SkillFilterParams = SkillFilterParams(source)
            override fun newArray(size: Int): Array<SkillFilterParams?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int  =  0
    override fun writeToParcel(dest: Parcel, flags: Int)  {
        dest.writeString(title)
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
