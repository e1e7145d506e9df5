/*
 * Carries an optional height, width and top-drag setting and moves them through an Android Parcel.
 * Each nullable field is written as a 0/1 presence flag, followed by its value only when it is
 * present, so createFromParcel must read flags and values in this order.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

data class WebDialogDimension(
    var height: Float?,
    var width: Float?,
    var topDrag: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val height = this.height
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(height)
        }
        val width = this.width
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(width)
        }
        val topDrag = this.topDrag
        if (topDrag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present Boolean takes two ints, so true writes 1 then 1 and false writes 1 then 0.
            parcel.writeInt(if (topDrag) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebDialogDimension> {
        override fun createFromParcel(parcel: Parcel): WebDialogDimension {
            // With a null height and width and topDrag true, the parcel holds 0, 0, 1, 1.
            return WebDialogDimension(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<WebDialogDimension?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A missing topDrag reads as false.
     */
    val isTopDrag: Boolean
        get() = topDrag ?: false
}
