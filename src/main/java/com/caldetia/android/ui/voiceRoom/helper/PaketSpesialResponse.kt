/*
 * Carries the settings for a special-package popup: its status, images, purchase links, optional
 * delay and optional level list. It flattens these into an Android Parcel so they can be passed
 * between components. writeToParcel and CREATOR.createFromParcel must handle fields in exactly the
 * same order. The nullable Int and the list are each preceded by a 0/1 presence flag.
 */
package com.caldetia.android.ui.voiceRoom.helper

import android.os.Parcel
import android.os.Parcelable

data class PaketSpesialResponse(
    var popStatus: String?,
    var roomPopImage: String?,
    var giftBoxPopImagePag: String?,
    var buyUrl: String?,
    var buySuccessUrl: String?,
    var popDelay: Int?,
    var levels: MutableList<PaketSpesialLevelInfo>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(popStatus)
            writeString(roomPopImage)
            writeString(giftBoxPopImagePag)
            writeString(buyUrl)
            writeString(buySuccessUrl)
            // A 0 flag stands for null and a 1 flag is followed by the value, so a missing delay
            // stays distinct from a delay of 0.
            if (popDelay == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(popDelay!!)
            }
            if (levels == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size goes before the entries so the reader knows how many to rebuild. For
                // example, two levels are written as 1, 2 and then two level records, each in the
                // level's own parcel form.
                writeInt(levels!!.size)
                levels!!.forEach {
                    it.writeToParcel(out, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PaketSpesialResponse> {
        override fun createFromParcel(parcel: Parcel): PaketSpesialResponse {
            return PaketSpesialResponse(
                popStatus = parcel.readString(),
                roomPopImage = parcel.readString(),
                giftBoxPopImagePag = parcel.readString(),
                buyUrl = parcel.readString(),
                buySuccessUrl = parcel.readString(),
                popDelay = if (parcel.readInt() != 0) parcel.readInt() else null,
                levels = if (parcel.readInt() != 0) {
                    // Reads the count, then builds that many levels with the level creator. This
                    // consumes the parcel in the same order the writer produced it.
                    MutableList(parcel.readInt()) { PaketSpesialLevelInfo.CREATOR.createFromParcel(parcel) }
                } else null
            )
        }

        override fun newArray(size: Int): Array<PaketSpesialResponse?> {
            return arrayOfNulls(size)
        }
    }

}
