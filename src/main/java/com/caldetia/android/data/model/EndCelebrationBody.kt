/*
 * Carries a single nullable batchKey through a Parcel. It is written as one string and read back
 * by the Creator, which is exposed through the static CREATOR field that Android looks up when
 * unparcelling.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class EndCelebrationBody(
    var batchKey: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(batchKey)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EndCelebrationBody> {
        override fun createFromParcel(parcel: Parcel): EndCelebrationBody {
            return EndCelebrationBody(parcel.readString())
        }

        override fun newArray(size: Int): Array<EndCelebrationBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EndCelebrationBody> = Creator()
    }
}
