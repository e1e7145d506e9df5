/*
 * Carries one score item's title, subtitle, their color strings and optional progress values, and
 * lets Android pass it through a Parcel. writeToParcel and Creator.createFromParcel must keep the
 * same field order, because values are read back by position.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ScoreAssignmentItem(
    var itemTitle:String,
    val itemTitleColor: String? = "#000000",
    val itemSubTitle: String? = null,
    val itemSubTitleColor: String? = "#999999",
    val progress: Int? = 0,
    val maxProgress:Int? = 0,
    val hasProgress:Boolean? = false
): Parcelable {

    // Nullable values are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings are written directly because writeString accepts null, so the optional text
        // fields need no presence flag.
        parcel.writeString(itemTitle)
        parcel.writeString(itemTitleColor)
        parcel.writeString(itemSubTitle)
        parcel.writeString(itemSubTitleColor)
        if (progress != null) {
            parcel.writeInt(1)
            parcel.writeInt(progress)
        } else {
            parcel.writeInt(0)
        }
        if (maxProgress != null) {
            parcel.writeInt(1)
            parcel.writeInt(maxProgress)
        } else {
            parcel.writeInt(0)
        }
        if (hasProgress != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasProgress) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ScoreAssignmentItem> {

        /**
         * Reads fields back in the exact order writeToParcel wrote them. The title is forced
         * non-null, so a parcel holding a null title throws here.
         */
        override fun createFromParcel(parcel: Parcel): ScoreAssignmentItem {
            // For hasProgress, a flag of 0 gives null. A flag of 1 followed by 0 gives false, and
            // a flag followed by any other value gives true.
            return ScoreAssignmentItem(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ScoreAssignmentItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScoreAssignmentItem> = Creator()
    }
}
