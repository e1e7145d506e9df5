/*
 * Parcelable state of one gift combo: mutable success and combo counts and last send time, plus a
 * fixed task id, combo id, finish request body and finish event. The parcel holds the four
 * primitives first, then the combo id string. The body's and the event's own parcel layouts follow
 * inline, so createFromParcel must read them in exactly that order.
 */
package com.caldetia.android.ui.gift.data

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.body.GiftComboFinishBody

data class GiftRecord(
    var succeedCount: Int,
    var comboCount: Int,
    var lastSentTime: Long,
    val taskId: Int,
    val giftComboId: String,
    val giftComboFinishBody: GiftComboFinishBody,
    val comboFinishEvent: ComboFinishEvent
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftRecord> = object : Parcelable.Creator<GiftRecord> {
            override fun createFromParcel(parcel: Parcel): GiftRecord {
                return GiftRecord(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    GiftComboFinishBody.CREATOR.createFromParcel(parcel),
                    ComboFinishEvent.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<GiftRecord?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(succeedCount)
        dest.writeInt(comboCount)
        dest.writeLong(lastSentTime)
        dest.writeInt(taskId)
        dest.writeString(giftComboId)
        giftComboFinishBody.writeToParcel(dest, flags)
        comboFinishEvent.writeToParcel(dest, flags)
    }
}
