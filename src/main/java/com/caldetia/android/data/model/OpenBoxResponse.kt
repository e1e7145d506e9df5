package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * What sending a treasure-box gift opened: the sender's new balance and the ids of the gifts the
 * boxes gave, comma separated.
 */
data class OpenBoxResponse(
    val amount: Double? = null,
    val openBoxGiftIds: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(OpenBoxResponse::class.java.classLoader) as Double?,
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(amount)
        parcel.writeString(openBoxGiftIds)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OpenBoxResponse> {
        override fun createFromParcel(parcel: Parcel): OpenBoxResponse = OpenBoxResponse(parcel)

        override fun newArray(size: Int): Array<OpenBoxResponse?> = arrayOfNulls(size)
    }
}
