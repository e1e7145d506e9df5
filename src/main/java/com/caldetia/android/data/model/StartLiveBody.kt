/*
 * Parcels four fields: network, an optional room id, the live mode and the stream. As a plain
 * class rather than a data class, it uses identity equality and has no copy.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.follow.FollowUtils

class StartLiveBody (
        var network: String?,
        var roomId: Long?,
        var startLiveMode: String?,
        var stream: String?
) : Parcelable {
    /**
     * The positional arguments follow the write order, and the flag int decides whether a long is
     * read for roomId before the two trailing strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(network)

        roomId?.let { FollowUtils.writeIntAndLong(parcel, 1, it) } ?: parcel.writeInt(0)

        parcel.writeString(startLiveMode)
        parcel.writeString(stream)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StartLiveBody> {
        override fun createFromParcel(parcel: Parcel): StartLiveBody {
            return StartLiveBody(parcel)
        }

        override fun newArray(size: Int): Array<StartLiveBody?> {
            return arrayOfNulls(size)
        }
    }
}
