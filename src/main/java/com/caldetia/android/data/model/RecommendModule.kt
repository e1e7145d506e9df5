/*
 * Wraps one nullable label picture string so it can pass through a Parcel; writeToParcel writes
 * only that string, and the parcel constructor reads it back, so the two stay in step.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RecommendModule(
    val labelPic: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(labelPic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendModule> {
        override fun createFromParcel(parcel: Parcel): RecommendModule {
            return RecommendModule(parcel)
        }

        override fun newArray(size: Int): Array<RecommendModule?> {
            return arrayOfNulls(size)
        }
    }
}
