/*
 * Carries a single nullable registerType string through a Parcel. CREATOR rebuilds the object from
 * that one string through the Parcel constructor.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SendPrivateMessage(var registerType: String?) : Parcelable {
    /**
     * Reads back the one string that writeToParcel wrote; a null registerType stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(registerType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendPrivateMessage> {
        override fun createFromParcel(parcel: Parcel): SendPrivateMessage {
            return SendPrivateMessage(parcel)
        }

        override fun newArray(size: Int): Array<SendPrivateMessage?> {
            return arrayOfNulls(size)
        }
    }
}
