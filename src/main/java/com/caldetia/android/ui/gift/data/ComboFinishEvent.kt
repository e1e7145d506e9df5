/*
 * Parcelable record of a finished gift combo, holding the gift id, combo counters, gift count,
 * total coins, order id and room id. writeToParcel and createFromParcel must agree field by field.
 * Strings are written directly, while each nullable number is preceded by an int flag, 0 for null
 * and 1 for present, with the value following only when present.
 */
package com.caldetia.android.ui.gift.data

import android.os.Parcel
import android.os.Parcelable

data class ComboFinishEvent(
    var giftId: String?,
    var comboTimes: Int?,
    var comboBaseNum: Int?,
    var giftNum: Int?,
    var giftTotalCoins: String?,
    var giftOrderId: String?,
    var roomId: Long?
) : Parcelable {
    /**
     * The no-arg constructor starts the three counters at 0 rather than null, so each is written
     * with flag 1 and read back as 0.
     */
    constructor() : this(null, 0, 0, 0, null, null, null)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComboFinishEvent> = object : Parcelable.Creator<ComboFinishEvent> {
            override fun createFromParcel(parcel: Parcel): ComboFinishEvent {
                // Reads must follow write order exactly: a flag of 0 consumes no value, so a null
                // comboTimes takes one int slot and a present one takes two.
                return ComboFinishEvent(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<ComboFinishEvent?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(giftId)
            if (comboTimes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(comboTimes!!)
            }
            if (comboBaseNum == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(comboBaseNum!!)
            }
            if (giftNum == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(giftNum!!)
            }
            writeString(giftTotalCoins)
            writeString(giftOrderId)
            if (roomId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(roomId!!)
            }
        }
    }
}
