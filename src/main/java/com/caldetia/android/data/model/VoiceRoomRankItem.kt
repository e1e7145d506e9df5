/*
 * Holds one ranking entry: a rank position, an optional offer value and an optional
 * VoiceRoomRankUser. The rank is always written, each optional field follows behind a 0/1 presence
 * int, and CREATOR reads in that order. VoiceRoomRank and VoiceRoomRankMessage parcel their lists
 * through these methods.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.ui.utils.CommonUtils

class VoiceRoomRankItem(
    val rank: Int,
    val offerValue: Int?,
    val offerInfo: VoiceRoomRankUser?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns "0" when offerValue is null or negative. Otherwise, for values such as 0 or 1500, it
     * passes the value as a Double to CommonUtils.transformTimes4 and returns that result.
     */
    fun getOfferValueString(): String {
        offerValue?.let {
            if (it >= 0) {
                return CommonUtils.transformTimes4(it.toDouble())
            }
        }

        return "0"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rank)
        if (offerValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(offerValue)
        }
        if (offerInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested user data follows directly after its flag, so VoiceRoomRankUser.CREATOR
            // must read exactly what this call writes.
            offerInfo.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomRankItem> =
            object : Parcelable.Creator<VoiceRoomRankItem> {
                override fun createFromParcel(source: Parcel): VoiceRoomRankItem {
                    return VoiceRoomRankItem(
                        source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() != 0) VoiceRoomRankUser.CREATOR.createFromParcel(source) else null
                    )
                }

                override fun newArray(size: Int): Array<VoiceRoomRankItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
