/*
 * Holds gift display state and packs it into a Parcel so it can pass between Android components.
 * writeToParcel writes the two strings first, then each nullable field as a presence int followed
 * by its payload. The Parcel constructor reads the fields back in exactly that order, so
 * reordering either side shifts and corrupts every later field. The nested popup and progress
 * objects write and read themselves through their own writeToParcel and CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RoomValuableGiftInfo(
    val page: String?,
    var icon: String?,
    var show: Boolean?,
    var popupInfo: ValuableGiftPopInfo?,
    var progress: ValuableGiftProgress?
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so each flag is read before its value, and a 0 flag
     * consumes nothing more from the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ValuableGiftPopInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ValuableGiftProgress.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(page)
        parcel.writeString(icon)
        val show = this.show
        if (show == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (show) 1 else 0)
        }
        val popupInfo = this.popupInfo
        if (popupInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            popupInfo.writeToParcel(parcel, flags)
        }
        val progress = this.progress
        if (progress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            progress.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomValuableGiftInfo> {
        override fun createFromParcel(parcel: Parcel): RoomValuableGiftInfo {
            return RoomValuableGiftInfo(parcel)
        }

        override fun newArray(size: Int): Array<RoomValuableGiftInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null show flag counts as hidden.
     */
    fun isShow(): Boolean {
        return show == true
    }

    /**
     * Yields 0 when either progress or its current value is absent.
     */
    val currentProgress: Int get() {
        return progress?.currValue ?: 0
    }

    /**
     * Falls back to 100 when no total value is given.
     */
    val maxProgress: Int get() {
        return progress?.totalValue ?: 100
    }

}
