/*
 * Describes a received-message style (an optional Layout, a style URL, a text color and four
 * corner image URLs) and converts it to and from a Parcel. writeToParcel writes a presence flag
 * for layout, then the layout's own fields, then the six strings. createFromParcel reads them in
 * the same order and hands the parcel to Layout.CREATOR when the flag is 1.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RecvStyle(
    val layout: Layout?,
    val styleUrl: String?,
    val textColor: String?,
    val leftTopUrl: String? = "",
    val leftBottomUrl: String? = "",
    val rightTopUrl: String? = "",
    val rightBottomUrl: String? = "",
) : Parcelable {

    /**
     * Falls back to 54 when layout is null. The top and bottom getters fall back to 36 instead.
     */
    fun getPaddingLeftValue(): Int {
        return layout?.paddingLeft ?: 54
    }

    fun getPaddingRightValue(): Int {
        return layout?.paddingRight ?: 54
    }

    fun getPaddingTopValue(): Int {
        return layout?.paddingTop ?: 36
    }

    fun getPaddingBottomValue(): Int {
        return layout?.paddingBottom ?: 36
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Inside run the receiver is layout, so this writeToParcel is Layout's own, and it writes
        // right after the flag.
        layout?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(styleUrl)
        parcel.writeString(textColor)
        parcel.writeString(leftTopUrl)
        parcel.writeString(leftBottomUrl)
        parcel.writeString(rightTopUrl)
        parcel.writeString(rightBottomUrl)
    }

    companion object CREATOR : Parcelable.Creator<RecvStyle> {
        override fun createFromParcel(parcel: Parcel): RecvStyle {
            // The layout flag is read before the strings to mirror writeToParcel.
            return RecvStyle(
                if (parcel.readInt() == 0) null else Layout.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RecvStyle?> {
            return arrayOfNulls(size)
        }
    }
}
