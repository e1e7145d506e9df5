/*
 * Holds one selectable option's text, id and optional selected state. It parcels them as two
 * strings, then the selected flag as a presence int plus a value int, and createFromParcel decodes
 * them in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class AllocateConfigOption(
    var content: String?,
    var optionId: String?,
    var isSelected: Boolean?
) : Parcelable {

    /**
     * A missing selection state is treated as not selected, so null and false behave the same
     * here.
     */
    fun isTabSelect(): Boolean {
        return isSelected ?: false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(optionId)
        val selected = isSelected
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllocateConfigOption> {
        override fun createFromParcel(parcel: Parcel): AllocateConfigOption {
            // The flag's second readInt runs only when the presence int is non-zero, which matches
            // the one-int or two-int layout that writeToParcel produces.
            return AllocateConfigOption(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<AllocateConfigOption?> {
            return arrayOfNulls(size)
        }
    }
}
