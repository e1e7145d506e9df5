/*
 * Wraps one nullable content string so it can travel in an Android Parcel, and both directions
 * handle only that single string.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class LiveContentMessage(
    var content: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so a null content reads back as null.
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveContentMessage> {
        override fun createFromParcel(parcel: Parcel): LiveContentMessage {
            return LiveContentMessage(parcel)
        }

        override fun newArray(size: Int): Array<LiveContentMessage?> {
            return arrayOfNulls(size)
        }
    }
}
