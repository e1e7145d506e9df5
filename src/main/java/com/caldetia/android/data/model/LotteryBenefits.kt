/*
 * Bundles a list of gift entries with a target user id and an avatar URL for passing through a
 * Parcel. Each entry is written by calling its own writeToParcel inline. Reading therefore relies
 * on LotteryBenefitItem.CREATOR consuming exactly the values that entry wrote.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class LotteryBenefits(
    val panel: List<LotteryBenefitItem>?,
    val targetUserId: Long?,
    val avatarUrl: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag, then element count, then the elements
        panel?.let {
            // A non-null panel writes flag 1, then its size, then each item, so two items write 1,
            // 2, item, item. A null panel writes only 0, which means an empty list (1, 0) still
            // comes back empty rather than null.
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        targetUserId?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        dest.writeString(avatarUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LotteryBenefits> = object : Parcelable.Creator<LotteryBenefits> {
            override fun createFromParcel(source: Parcel): LotteryBenefits {
                return LotteryBenefits(
                    source.readInt().takeIf { it != 0 }
                        ?.let {
                            val size = source.readInt()
                            val list = ArrayList<LotteryBenefitItem>(size)
                            (0 until size).forEach { _ ->
                                list.add(LotteryBenefitItem.CREATOR.createFromParcel(source))
                            }
                            list
                        },
                    source.readInt().takeIf { it != 0 }?.let { source.readLong() },
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<LotteryBenefits?> {
                return arrayOfNulls(size)
            }
        }
    }
}
