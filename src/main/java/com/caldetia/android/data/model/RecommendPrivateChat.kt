/*
 * Parcels a chat message and a system hint as two nullable strings with no presence markers,
 * because Parcel strings carry null themselves.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RecommendPrivateChat(
    var message: String?,
    var systemHint: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(systemHint)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendPrivateChat> {
        /**
         * Both fields are plain strings, so swapping this read order would quietly exchange
         * message and systemHint instead of failing.
         */
        override fun createFromParcel(parcel: Parcel): RecommendPrivateChat {
            return RecommendPrivateChat(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RecommendPrivateChat?> {
            return arrayOfNulls(size)
        }
    }
}
