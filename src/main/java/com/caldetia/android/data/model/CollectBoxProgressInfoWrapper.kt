/*
 * Wraps an optional Boolean flag, an optional CollectBoxProgressInfo and two strings so they can
 * pass through a Parcel. Writing goes show, progressInfo, icon, page. The nested progress info
 * writes its own fields inline after a presence marker, so the creator must read that marker and
 * delegate to CollectBoxProgressInfo.CREATOR before it reads the two strings.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class CollectBoxProgressInfoWrapper(
    val show: Boolean?, val progressInfo: CollectBoxProgressInfo?,
    val icon: String?,
    val page: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (show == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an Int after its presence flag, so true becomes 1, 1 and
            // false becomes 1, 0.
            parcel.writeInt(if (show) 1 else 0)
        }
        if (progressInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            progressInfo.writeToParcel(parcel, flags)
        }
        // The strings get no manual marker because Parcel.writeString accepts null and readString
        // returns it.
        parcel.writeString(icon)
        parcel.writeString(page)

    }

    companion object CREATOR : Parcelable.Creator<CollectBoxProgressInfoWrapper> {
        override fun createFromParcel(parcel: Parcel): CollectBoxProgressInfoWrapper {
            var _show: Boolean? = null
            if (parcel.readInt() != 0) {
                _show = parcel.readInt() != 0
            }
            var _progressInfo: CollectBoxProgressInfo? = null
            if (parcel.readInt() != 0) {
                _progressInfo = CollectBoxProgressInfo.CREATOR.createFromParcel(parcel)
            }
            return CollectBoxProgressInfoWrapper(
                show = _show,
                progressInfo = _progressInfo,
                icon = parcel.readString(),
                page = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CollectBoxProgressInfoWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
