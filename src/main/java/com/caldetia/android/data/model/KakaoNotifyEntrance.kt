/*
 * Carries one nullable show flag through a Parcel, using a presence int so that null, true and
 * false all come back intact.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class KakaoNotifyEntrance(
    val show: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "KakaoNotifyEntrance(show=$show)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Three encodings: null writes only 0, true writes 1 then 1, false writes 1 then 0.
        if (show == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (show) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<KakaoNotifyEntrance> {
        override fun createFromParcel(parcel: Parcel): KakaoNotifyEntrance {
            // After a non-zero presence flag, any non-zero second int reads as true, e.g. 1 then 5
            // gives show = true.
            return KakaoNotifyEntrance(
                (if (parcel.readInt() == 0) null else parcel.readInt()!=0)
            )
        }

        override fun newArray(size: Int): Array<KakaoNotifyEntrance?> {
            return arrayOfNulls(size)
        }
    }
}
