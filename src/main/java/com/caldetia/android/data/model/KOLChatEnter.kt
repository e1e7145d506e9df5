/*
 * Packs whether a chat entry is shown, and its url, into a Parcel. CREATOR reads them back in the
 * same order through the Parcel constructor.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class KOLChatEnter(
    val show: Boolean? = false,
    val url: String? = ""
): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A present show takes two ints (1, then 1 or 0), while null takes a single 0, so the
        // reader's first int decides whether a second follows.
        if (show == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (show) 1 else 0)
        }
        writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KOLChatEnter> = object : Parcelable.Creator<KOLChatEnter> {
            override fun createFromParcel(source: Parcel): KOLChatEnter = KOLChatEnter(source)
            override fun newArray(size: Int): Array<KOLChatEnter?> = arrayOfNulls(size)
        }
    }


}
