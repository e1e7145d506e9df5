/*
 * Holds one nullable app instance id and round-trips it through an Android Parcel as a single
 * string. writeToParcel and Creator.createFromParcel must stay in step, and CREATOR is the static
 * field that Parcelable lookup uses to rebuild the object.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class UploadFirebaseInstanceBody(
    val appInstanceId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so a missing id reads back as null with no separate flag.
        parcel.writeString(appInstanceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UploadFirebaseInstanceBody> {
        override fun createFromParcel(parcel: Parcel): UploadFirebaseInstanceBody {
            return UploadFirebaseInstanceBody(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UploadFirebaseInstanceBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadFirebaseInstanceBody> = Creator()
    }

}
