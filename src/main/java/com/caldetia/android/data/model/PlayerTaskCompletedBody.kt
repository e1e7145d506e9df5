/*
 * Wraps a single taskId Int so it can be passed as a Parcel. writeToParcel writes it with writeInt
 * and CREATOR reads it back with readInt.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class PlayerTaskCompletedBody(
    var taskId: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(taskId)
    }
    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<PlayerTaskCompletedBody> {
            // No null case is needed here, since taskId is a non-null Int.
            override fun createFromParcel(parcel: Parcel) = PlayerTaskCompletedBody(
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<PlayerTaskCompletedBody?> = arrayOfNulls(size)
        }
    }


}
