/*
 * Holds a lottery prize's id, type code and name, passes them through Android Parcels, and maps
 * the type code to drawable resources for small and large prize icons. The instance icon
 * properties delegate to the companion lookups, which other code can also call with a nullable
 * type.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.R

data class LotteryPrize(
    val id: Int,
    val prizeType: Int,
    var name: String
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them: id, prizeType, then name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    val prizeIconLargeRes: Int
        get() {
            return getPrizeIconLargeRes(prizeType)
        }

    val prizeIconRes: Int
        get() {
            return getPrizeIconRes(prizeType)
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(prizeType)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LotteryPrize> = object : Parcelable.Creator<LotteryPrize> {
            override fun createFromParcel(source: Parcel): LotteryPrize = LotteryPrize(source)
            override fun newArray(size: Int): Array<LotteryPrize?> = arrayOfNulls(size)
        }

        /**
         * Type 1 gives the medal, 2 the coin and 0 the tip drawable. Null or any other code
         * returns 0, so callers get no resource id.
         */
        fun getPrizeIconRes(prizeType: Int?): Int {
            return when (prizeType) {
                1 -> {
                    R.drawable.ic_lottery_dialog_medal
                }

                2 -> {
                    R.drawable.ic_lottery_dialog_coin
                }

                0 -> {
                    R.drawable.ic_lottery_dialog_tip
                }

                else -> 0
            }
        }

        /**
         * Uses the same type codes as getPrizeIconRes, mapped to the large drawables.
         */
        fun getPrizeIconLargeRes(prizeType: Int?): Int {
            return when (prizeType) {
                1 -> {
                    R.drawable.ic_lottery_prize_large_medal
                }

                2 -> {
                    R.drawable.ic_lottery_prize_large_coin
                }

                0 -> {
                    R.drawable.ic_lottery_prize_large_tip
                }

                else -> 0
            }
        }
    }
}
