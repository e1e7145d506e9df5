/*
 * Carries one nullable LiveRoomTextBody through an Android Parcel. The body is written as a nested
 * Parcelable, and CREATOR reads it back through the Parcel constructor.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class SendLiveRoomTextData(
    var body: LiveRoomTextBody?
) : Parcelable {
    /**
     * Mirrors writeToParcel: one nested Parcelable is read with this class's class loader, and a
     * null body stays null.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable(SendLiveRoomTextData::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(body, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendLiveRoomTextData> {
        override fun createFromParcel(parcel: Parcel): SendLiveRoomTextData {
            return SendLiveRoomTextData(parcel)
        }

        override fun newArray(size: Int): Array<SendLiveRoomTextData?> {
            return arrayOfNulls(size)
        }
    }
}
