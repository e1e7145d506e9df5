/*
 * Wraps one nullable LiveRoomEmojiBody so it can be passed through an Android Parcel.
 * writeToParcel stores the body as a nested Parcelable, and CREATOR rebuilds the object through
 * the Parcel constructor.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class SendLiveRoomEmojiData(
    var body: LiveRoomEmojiBody?
) : Parcelable {
    /**
     * Reads the single value that writeToParcel wrote, using this class's class loader to resolve
     * the body type; a body written as null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(SendLiveRoomEmojiData::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(body, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendLiveRoomEmojiData> {
        override fun createFromParcel(parcel: Parcel): SendLiveRoomEmojiData {
            return SendLiveRoomEmojiData(parcel)
        }

        override fun newArray(size: Int): Array<SendLiveRoomEmojiData?> {
            return arrayOfNulls(size)
        }
    }
}
