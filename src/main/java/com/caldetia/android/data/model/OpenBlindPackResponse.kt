/*
 * Wraps the list of opened blind pack awards so it can travel in a Parcel. writeToParcel and
 * CREATOR.createFromParcel must follow the same sequence: a presence flag, then the size, then
 * each OpenBlindPack in order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class OpenBlindPackResponse(var openBlindPackAwardInfos: List<OpenBlindPack>?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0. A list of two items writes 1, 2, then both items, so an empty
        // list comes back as empty, not null.
        openBlindPackAwardInfos?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.map {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenBlindPackResponse> {
            override fun createFromParcel(parcel: Parcel): OpenBlindPackResponse {
                return OpenBlindPackResponse(
                    (if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        ArrayList<OpenBlindPack>(size).apply {
                            repeat(size) {
                                add(OpenBlindPack.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else null))
            }

            override fun newArray(size: Int): Array<OpenBlindPackResponse?> = arrayOfNulls(size)

        }

    }
}
