/*
 * Carries welcome-message display data through a Parcel and derives a nameplate width from the
 * image size. Strings are written directly, and each nullable Int or Boolean is written as a
 * presence int (0 for absent, 1 for present) followed by its value, with Booleans stored as 1 or
 * 0. The Parcel constructor reads the fields back in the same order that writeToParcel writes
 * them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.utils.DimenUtils

data class RoomWelcomeMessage(
    var id: String?,
    var url: String?,
    var width: Int?,
    var height: Int?,
    var topRank: Int?,
    var text: String?,
    var newbie: Boolean?,
    var firstInRoom: Boolean?
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * Here and in isNewbie, null counts as false, so callers get a plain Boolean.
     */
    fun isFirstInRoom(): Boolean {
        return firstInRoom?:false
    }

    fun isNewbie():Boolean{
        return newbie?:false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
        val width = this.width
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width)
        }
        val height = this.height
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
        val topRank = this.topRank
        if (topRank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topRank)
        }
        parcel.writeString(text)
        val newbie = this.newbie
        if (newbie == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (newbie) 1 else 0)
        }
        val firstInRoom = this.firstInRoom
        if (firstInRoom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (firstInRoom) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomWelcomeMessage> {
        override fun createFromParcel(parcel: Parcel): RoomWelcomeMessage {
            return RoomWelcomeMessage(parcel)
        }

        override fun newArray(size: Int): Array<RoomWelcomeMessage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Scales the image to a nameplate 14dp high while keeping its aspect ratio, and falls back to
     * 30dp. For example, if dip2px(14f) gives 42, a width of 120 and a height of 40 yield 120 / 40
     * * 42 = 126 pixels.
     */
    fun getNameplateWidth(): Int {
        val width = this.width
        val height = this.height
        // Missing or zero dimensions give no usable ratio, and a zero height would divide by zero,
        // so these cases take the fallback at once.
        if (width==null||width==0||height==null||height==0) {
            return DimenUtils.dip2px(30f)
        }
        var res = (width * 1f/ height * DimenUtils.dip2px(14f)).toInt()
        // Truncation or negative dimensions can leave zero or less. For example, width 1 and
        // height 100 give 0.42 before toInt, which becomes 0 and also takes the fallback.
        if (res<=0) {
            res = DimenUtils.dip2px(30f)
        }
        return res
    }
}
