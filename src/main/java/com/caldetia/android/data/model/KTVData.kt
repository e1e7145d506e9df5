/*
 * Wraps an optional KTVInfo for parceling by writing a presence flag and then handing the same
 * Parcel to KTVInfo's own writer, so the nested fields sit inline right after the flag.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class KTVData(
    var ktvInfo: KTVInfo?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ktvInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ktvInfo!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KTVData> {
        /**
         * A nonzero flag passes this Parcel to KTVInfo.CREATOR, which must read exactly what
         * KTVInfo.writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): KTVData {
            return KTVData(
                if (parcel.readInt() == 0) null else KTVInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<KTVData?> {
            return arrayOfNulls(size)
        }
    }
}
