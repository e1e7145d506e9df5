/*
 * Holds a key and a theme string that pass through a Parcel as two strings. Both are written and
 * read back in that same fixed order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomThemeInfo(
    val key: String?,
    val theme: String?  //ktv 模式
) : Parcelable {

    /**
     * The match is exact and case-sensitive, so a null or differently cased theme returns false.
     */
    fun isKTVMode() = "ktv" == theme

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(theme)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<VoiceRoomThemeInfo> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomThemeInfo {
            return VoiceRoomThemeInfo(
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<VoiceRoomThemeInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomThemeInfo> = Creator()
    }

}
