/*
 * Wraps one nullable url string so it can pass between components as a Parcel. writeToParcel
 * writes that single string and CREATOR reads it back, including null.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class PlayerInfoCard(
    val url: String?
) : Parcelable {


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<PlayerInfoCard> {
            override fun createFromParcel(parcel: Parcel) = PlayerInfoCard(
                parcel.readString()
            )

            override fun newArray(size: Int): Array<PlayerInfoCard?> = arrayOfNulls(size)
        }
    }


}
