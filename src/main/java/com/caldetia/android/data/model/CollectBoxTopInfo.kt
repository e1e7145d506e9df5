/*
 * Holds a background URL and two optional CollectBoxUser records for parceling. The URL goes first
 * as a nullable string. Each user follows as a 0/1 presence marker and then that user's own inline
 * fields, and both are read back in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class CollectBoxTopInfo(
    val bgUrl: String?,
    val collector: CollectBoxUser?,
    val hunter: CollectBoxUser?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bgUrl)
        if (collector == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            collector.writeToParcel(parcel, flags)
        }
        if (hunter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hunter.writeToParcel(parcel, flags)
        }

    }

    companion object CREATOR : Parcelable.Creator<CollectBoxTopInfo> {
        override fun createFromParcel(parcel: Parcel): CollectBoxTopInfo {
            return CollectBoxTopInfo(
                bgUrl = parcel.readString(),
                collector = if (parcel.readInt() == 0) null else CollectBoxUser.CREATOR.createFromParcel(parcel),
                hunter = if (parcel.readInt() == 0) null else CollectBoxUser.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CollectBoxTopInfo?> {
            return arrayOfNulls(size)
        }
    }
}
