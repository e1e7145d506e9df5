/*
 * VoiceCallWrapper holds a call id, a stream channel and a stream token as three strings, and it
 * parcels them in that order.
 */
package com.caldetia.android.data.model

data class VoiceCallWrapper(
    var id: String,
    var streamChannel: String,
    var streamToken: String
) : android.os.Parcelable {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // The order id, streamChannel, streamToken must match the three reads in createFromParcel.
        parcel.writeString(id)
        parcel.writeString(streamChannel)
        parcel.writeString(streamToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : android.os.Parcelable.Creator<VoiceCallWrapper> {
        override fun createFromParcel(parcel: android.os.Parcel): VoiceCallWrapper {
            // The constructor takes non-null strings, so each readString result is asserted with
            // !!. A null at any of the three positions throws NullPointerException here.
            return VoiceCallWrapper(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VoiceCallWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<VoiceCallWrapper> = Creator()
    }
}
