/*
 * Parcelable pair of a time value and an online count, written and read by hand.
 */
package com.caldetia.android.ui.flashOrder

import android.os.Parcel
import android.os.Parcelable

data class OnlineNum(var lastTime : Long, var onlineNum : Int): Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(parent: Parcel, flags: Int) {
        parent.writeLong(lastTime)
        parent.writeInt(onlineNum)
    }

    companion object CREATOR : Parcelable.Creator<OnlineNum> {
        /**
         * Reads the fields in the order writeToParcel writes them: the Long first, then the Int.
         */
        override fun createFromParcel(parcel: Parcel) = OnlineNum(parcel.readLong(), parcel.readInt())

        override fun newArray(size: Int): Array<OnlineNum?> = arrayOfNulls(size)
    }
}
