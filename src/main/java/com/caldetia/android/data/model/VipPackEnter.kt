/*
 * Holds a visibility flag, a click URL and a red-dot flag, and copies them through a Parcel. Each
 * nullable Boolean becomes two ints, a presence flag and then 1 for true or 0 for false, with
 * clickUrl written as a plain string between the two pairs.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * VIP包图标入口 红点管理
 * */
data class VipPackEnter(
    val show: Boolean?,
    val clickUrl: String?,
    val redPoint: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val showValue = show
        if (showValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showValue) 1 else 0)
        }
        parcel.writeString(clickUrl)
        val redPointValue = redPoint
        if (redPointValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (redPointValue) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipPackEnter> {
        override fun createFromParcel(parcel: Parcel): VipPackEnter {
            return VipPackEnter(parcel)
        }

        override fun newArray(size: Int): Array<VipPackEnter?> {
            return arrayOfNulls(size)
        }
    }

}
