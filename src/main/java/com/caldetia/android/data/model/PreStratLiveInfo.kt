/*
 * Holds seven nullable strings about a live stream's endpoints and parcels them in declaration
 * order, with no flags, since writeString and readString already carry null.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class PreStratLiveInfo(

    var entryPoint: String?,
    var protocol: String?,
    var pullUrl: String?,
    var pushUrl: String?,
    var pushUrlPart1: String?,
    var pushUrlPart2: String?,
    var stream: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * PreStartLiveData writes this object inline after its own presence flag, so anything added
     * here is read in the middle of that parent's data and must be added to createFromParcel at
     * the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(entryPoint)
        parcel.writeString(protocol)
        parcel.writeString(pullUrl)
        parcel.writeString(pushUrl)
        parcel.writeString(pushUrlPart1)
        parcel.writeString(pushUrlPart2)
        parcel.writeString(stream)
    }

    class Creator : Parcelable.Creator<PreStratLiveInfo> {
        override fun createFromParcel(parcel: Parcel): PreStratLiveInfo {
            return PreStratLiveInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PreStratLiveInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreStratLiveInfo> = Creator()
    }

}
