/*
 * Wraps fast-play info and lottery info and writes both, back to back, into one Parcel with no
 * flag or length between them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class KolLottery(
    val kolFastPlayInfo: KolFastPlayInfo,
    val kolLotteryInfo: KolLotteryInfo
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order is fixed: fast-play first, then lottery. Each nested writer must leave the
        // parcel where the next reader expects to start.
        kolFastPlayInfo.writeToParcel(parcel, flags)
        kolLotteryInfo.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<KolLottery> {
        override fun createFromParcel(parcel: Parcel): KolLottery {
            // Both parts are non-null and read in write order; if the first creator reads the
            // wrong number of values, the second starts at the wrong place.
            return KolLottery(
                KolFastPlayInfo.CREATOR.createFromParcel(parcel),
                KolLotteryInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<KolLottery?> {
            return arrayOfNulls(size)
        }
    }
}
