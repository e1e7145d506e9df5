/*
 * Holds the pic, link and source strings of a recall login message and makes them Parcelable.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class PlayerRecallLoginMessage(
    val pic: String?,
    val link: String?,
    val source: String?
) : Parcelable {


    /**
     * The three strings are written in this order. createFromParcel must read them back in the
     * same order, or the values end up in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pic)
        dest.writeString(link)
        dest.writeString(source)
    }
    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<PlayerRecallLoginMessage> {
            override fun createFromParcel(parcel: Parcel) = PlayerRecallLoginMessage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<PlayerRecallLoginMessage?> = arrayOfNulls(size)
        }
    }


}
