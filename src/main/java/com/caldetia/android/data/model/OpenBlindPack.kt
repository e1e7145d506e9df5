/*
 * Holds three nullable strings and writes them to a Parcel as resultDes, awardPic, des.
 * createFromParcel reads them back in that same order, so both lists must change together.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class OpenBlindPack(
    var resultDes: String?,
    var awardPic: String?,
    var des: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OpenBlindPack> {
        override fun createFromParcel(parcel: Parcel): OpenBlindPack {
            return OpenBlindPack(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OpenBlindPack?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence flag is needed, since writeString records null itself.
        parcel.writeString(resultDes)
        parcel.writeString(awardPic)
        parcel.writeString(des)
    }

}
