/*
 * Moves one award entry, three nullable strings for image, name and value, through a Parcel; the
 * reading constructor must take them in the order writeToParcel writes them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomAwardItem(
        val awardImg: String?,
        val awardName: String?,
        val awardValue: String?
) : Parcelable {
    /**
     * Parcel strings carry null themselves, so no presence flags are needed here, unlike the
     * nullable Long fields in the other models.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(awardImg)
        writeString(awardName)
        writeString(awardValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomAwardItem> = object : Parcelable.Creator<VoiceRoomAwardItem> {
            override fun createFromParcel(source: Parcel): VoiceRoomAwardItem = VoiceRoomAwardItem(source)
            override fun newArray(size: Int): Array<VoiceRoomAwardItem?> = arrayOfNulls(size)
        }
    }
}
