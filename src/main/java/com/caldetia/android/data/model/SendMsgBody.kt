/*
 * Carries a nullable content string and msgId through a Parcel as two strings, written and read in
 * that order. CREATOR rebuilds instances through the Parcel constructor.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SendMsgBody(var content: String?, var msgId: String?) : Parcelable {
    /**
     * The reads must stay in the order content then msgId to match writeToParcel; writeString and
     * readString keep a null as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(msgId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendMsgBody> {
        override fun createFromParcel(parcel: Parcel): SendMsgBody {
            return SendMsgBody(parcel)
        }

        override fun newArray(size: Int): Array<SendMsgBody?> {
            return arrayOfNulls(size)
        }
    }
}
