/*
 * A Parcelable option with a resolution name, a transcode level and a nullable selected flag,
 * which isItemSelected treats as false when null. The flag is written as a marker int, 0 for null,
 * followed when present by a value int.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class LiveTranscodeLevel(
    var resolutionName: String?,
    var transcodeLevel: String?,
    var isSelected: Boolean?
) : Parcelable {

    fun isItemSelected(): Boolean {
        return isSelected ?: false
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resolutionName)
        parcel.writeString(transcodeLevel)
        // The writeInt(1) inside let runs while the outer argument is evaluated, so the marker
        // lands before the value: true writes 1 then 1, false writes 1 then 0, and null writes a
        // single 0.
        parcel.writeInt(
            isSelected?.let {
                parcel.writeInt(1)
                if (it) 1 else 0
            } ?: 0
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveTranscodeLevel> {
        override fun createFromParcel(parcel: Parcel): LiveTranscodeLevel {
            return LiveTranscodeLevel(parcel)
        }

        override fun newArray(size: Int): Array<LiveTranscodeLevel?> {
            return arrayOfNulls(size)
        }
    }

}
