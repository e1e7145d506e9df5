package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Whether the workbench shows the SMS chat notice entrance, like its Kakao and LINE siblings.
 */
data class SmsNotifyEntrance(
    val show: Boolean? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(SmsNotifyEntrance::class.java.classLoader) as Boolean?,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(show)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SmsNotifyEntrance> {
        override fun createFromParcel(parcel: Parcel): SmsNotifyEntrance = SmsNotifyEntrance(parcel)

        override fun newArray(size: Int): Array<SmsNotifyEntrance?> = arrayOfNulls(size)
    }
}
