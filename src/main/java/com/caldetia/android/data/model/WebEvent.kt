/*
 * Pairs an event name with an optional string-to-string map and moves both through a Parcel. The
 * map is written as a presence marker, then its size, then alternating key and value strings. The
 * parcel constructor reads these back in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class WebEvent(var event: String?, var data: HashMap<String, String>?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // This size is used both as the initial capacity and as the number of key/value pairs
            // to read. For example, a map of 2 entries consumes 4 strings after the count.
            val readInt = parcel.readInt()
            HashMap<String, String>(readInt).apply {
                repeat(readInt) {
                    put(parcel.readString()!!, parcel.readString()!!)
                }
            }
        } else {
            null
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(event)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data!!.size)
            for ((key, value) in data!!) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebEvent> {
        override fun createFromParcel(parcel: Parcel): WebEvent {
            return WebEvent(parcel)
        }

        override fun newArray(size: Int): Array<WebEvent?> {
            return arrayOfNulls(size)
        }
    }
}
