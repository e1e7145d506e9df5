/*
 * Parcelable label with a name and a type string. isFollow and isHot compare the type with fixed
 * strings. The parcel constructor reads the fields in the order writeToParcel writes them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomLabels(
    val labelName: String?,
    val type: String?
) : Parcelable {
    /**
     * This is an exact, case-sensitive match, so a null type makes both flags false.
     */
    val isFollow get() = type == "follow"
    val isHot get() = type == "hot"

    constructor(parcel: Parcel) : this(
        labelName = parcel.readString(),
        type = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(labelName)
            writeString(type)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VoiceRoomLabels> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomLabels {
            return VoiceRoomLabels(parcel)
        }

        override fun newArray(size: Int): Array<VoiceRoomLabels?> {
            return arrayOfNulls(size)
        }
    }
}
