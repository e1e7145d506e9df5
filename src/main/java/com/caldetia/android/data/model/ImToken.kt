/*
 * Holds an IM user id and token and parcels them as two strings in a fixed order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * IM token相关数据
 */
data class ImToken(
    var imUid: String,
    var imToken: String
) : Parcelable {
    /**
     * The !! assertions throw if either string reads back as null, so the parcel must hold both
     * strings in the order writeToParcel wrote them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imUid)
        parcel.writeString(imToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static field Android looks up to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<ImToken> {
        override fun createFromParcel(parcel: Parcel): ImToken {
            return ImToken(parcel)
        }

        override fun newArray(size: Int): Array<ImToken?> {
            return arrayOfNulls(size)
        }
    }
}
