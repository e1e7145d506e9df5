/*
 * Parcels a banner made of a type, a background URL and an optional progress block. The progress
 * block is nested in the same Parcel behind a 0 or 1 presence flag, and CollectBoxProgressInfo's
 * own writer and creator handle its fields.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class CollectBoxBanner (
    val type: String?,
    val bgUrl: String?,
    val progressInfo: CollectBoxProgressInfo?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(bgUrl)
        // The flag lets the reader know whether any progress bytes follow, because a missing block
        // writes nothing after the 0.
        if (progressInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            progressInfo.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CollectBoxBanner> {
        override fun createFromParcel(source: Parcel): CollectBoxBanner {
            return CollectBoxBanner(
                type = source.readString(),
                bgUrl = source.readString(),
                progressInfo = source.run {
                    // The flag must be read before delegating, and the nested creator then
                    // consumes exactly what progressInfo.writeToParcel wrote.
                    if (readInt() == 0) null else CollectBoxProgressInfo.CREATOR.createFromParcel(this)
                }
            )
        }

        override fun newArray(size: Int): Array<CollectBoxBanner?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String{
        return "CollectBoxBanner(type=$type, bgUrl=$bgUrl, progressInfo=$progressInfo)"
    }
}
