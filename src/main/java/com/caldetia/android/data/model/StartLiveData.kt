/*
 * Parcels a nested PreStratLiveInfo, optional room and user ids, and a mode string. Each nullable
 * non-string field is preceded by a flag int, and the reading constructor consumes the fields in
 * exactly the order writeToParcel writes them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.follow.FollowUtils

class StartLiveData(
        var liveInfo: PreStratLiveInfo?,
        var roomId: Long?,
        var userId: Long?,
        var startLiveMode: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    // The nested object reads straight from the same parcel, so its own writer and
                    // reader must handle identical data, or every later field here misaligns.
                    PreStratLiveInfo.CREATOR.createFromParcel(parcel)
                }
            },
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString()

    )

    /**
     * flags is passed to the nested writer unchanged. A null liveInfo writes only a 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        liveInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        roomId?.let { FollowUtils.writeIntAndLong(parcel, 1, it) } ?: parcel.writeInt(0)

        userId?.let { FollowUtils.writeIntAndLong(parcel, 1, it) } ?: parcel.writeInt(0)

        parcel.writeString(startLiveMode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StartLiveData> {
        override fun createFromParcel(parcel: Parcel): StartLiveData {
            return StartLiveData(parcel)
        }

        override fun newArray(size: Int): Array<StartLiveData?> {
            return arrayOfNulls(size)
        }
    }
}
