/*
 * Holds an optional click URL, a mutable red-point flag and a show flag, and packs them into a
 * Parcel for transfer between Android components. CREATOR reads the fields back in the order
 * writeToParcel wrote them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VipWelfareCenterEnter(
    val clickUrl: String?,
    var redPoint: Boolean?,
    val show: Boolean?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so clickUrl needs no presence marker, and readString
        // can return null for it.
        dest.writeString(clickUrl)
        // Because redPoint is a var, it is copied to a local val so the null check can smart-cast
        // it to Boolean.
        val redPoint = this.redPoint
        if (redPoint == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (redPoint) 1 else 0)
        }
        if (show == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (show) 1 else 0)
        }

    }

    companion object CREATOR : Parcelable.Creator<VipWelfareCenterEnter> {
        override fun createFromParcel(parcel: Parcel): VipWelfareCenterEnter {
            // The two Boolean fields are each read as a marker followed by an optional value. A
            // parcel holding 1, 1, 0 restores redPoint = true and show = null.
            return VipWelfareCenterEnter(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<VipWelfareCenterEnter?> {
            return arrayOfNulls(size)
        }
    }
}
