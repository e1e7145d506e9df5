/*
 * Holds one filter choice (a name, an integer id, an optional selection flag and an icon string)
 * and carries it through a Parcel. Equality and hashing use all four fields, so two items match
 * only when every field agrees, with a null flag equal only to another null flag. writeToParcel
 * and FilterItemCreator.createFromParcel must keep the same field order: id, name, icon, then the
 * flag encoding.
 */
package com.caldetia.android.ui.categorizedSkill.view

import android.os.Parcel
import android.os.Parcelable

class FilterItem(
    val name: String,
    val itemId: Int,
    val selected: Boolean?,
    val icon: String
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterItem) return false
        if (itemId != other.itemId) return false
        if (name != other.name) return false
        if (icon != other.icon) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemId
        result = 31 * result + name.hashCode()
        result = 31 * result + icon.hashCode()
        // A null flag adds 0, so it hashes the same as whatever 0 contributes, but equals still
        // tells them apart.
        result = 31 * result + (selected?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FilterItem(id=$itemId, name=$name, icon=$icon, isSelected=$selected)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeInt(itemId)
            writeString(name)
            writeString(icon)
            // The marker 1 is written inside the argument block, before the outer writeInt runs. A
            // non-null flag therefore becomes two ints (true gives 1 then 1, false gives 1 then
            // 0), while null becomes a single 0.
            writeInt(if (selected==null) 0 else {
                writeInt(1)
                if (selected) 1 else 0
            })
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterItem> = FilterItemCreator()
    }

    class FilterItemCreator : Parcelable.Creator<FilterItem> {
        override fun createFromParcel(source: Parcel): FilterItem {
            val itemId = source.readInt()
            // The !! throws if the parcel holds a null string here; writeToParcel only ever writes
            // the non-null name and icon in these slots.
            val name = source.readString()!!
            val icon = source.readString()!!
            // a leading 0 marks a null flag, otherwise the flag value follows
            val selected = if (source.readInt() == 0) null else source.readInt() != 0
            return FilterItem(name, itemId, selected, icon)
        }

        override fun newArray(size: Int) = arrayOfNulls<FilterItem>(size)
    }

}
