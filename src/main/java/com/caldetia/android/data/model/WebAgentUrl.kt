/*
 * Carries one optional url string through an Android Parcel using the CREATOR companion, which
 * reads back the single string that writeToParcel wrote.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class WebAgentUrl(var url: String? = null) : Parcelable {
    /**
     * A null url round-trips as null, because readString returns null for a null string that was
     * written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebAgentUrl> {
        override fun createFromParcel(parcel: Parcel): WebAgentUrl {
            return WebAgentUrl(parcel)
        }

        override fun newArray(size: Int): Array<WebAgentUrl?> {
            return arrayOfNulls(size)
        }
    }
}
