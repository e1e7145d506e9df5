package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A new player's score award task: its icon and status ("awarded" once taken).
 */
data class NPTScoreItem(
    val taskId: String? = null,
    val icon: String? = null,
    var status: String? = null,
    /** The points the task needs, and the award it gives. */
    val requiredPoints: Int? = null,
    val award: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskId)
        parcel.writeString(icon)
        parcel.writeString(status)
        parcel.writeValue(requiredPoints)
        parcel.writeString(award)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NPTScoreItem> {
        override fun createFromParcel(parcel: Parcel): NPTScoreItem = NPTScoreItem(parcel)

        override fun newArray(size: Int): Array<NPTScoreItem?> = arrayOfNulls(size)
    }
}
