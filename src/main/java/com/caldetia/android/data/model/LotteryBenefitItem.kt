/*
 * Describes one gift entry and flattens it into a Parcel as four nullable strings followed by a
 * nullable index. CREATOR reads the fields back in exactly the order that writeToParcel writes
 * them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class LotteryBenefitItem(
    val giftIco: String?,
    val giftName: String?,
    var giftDescription: String?,
    val giftType: String?,
    val indexId: Int?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(giftIco)
        dest.writeString(giftName)
        dest.writeString(giftDescription)
        dest.writeString(giftType)
        // The nullable Int is written as a presence flag: 1 followed by the value, or a lone 0 for
        // null. For example, indexId 7 writes 1, 7.
        indexId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LotteryBenefitItem> = object : Parcelable.Creator<LotteryBenefitItem> {
            override fun createFromParcel(source: Parcel): LotteryBenefitItem {
                return LotteryBenefitItem(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt()
                )
            }

            override fun newArray(size: Int): Array<LotteryBenefitItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
