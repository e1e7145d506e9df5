/*
 * Holds one searchable lottery entry with its link details, the owning user and an end time, and
 * parcels it field by field. writeToParcel and CREATOR walk the same eight-field order. Each
 * nullable number is preceded by a 0/1 presence flag.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import clock.ServerClock

data class LotteryBenefitsSearch(
    val id: String,
    val lotteryCode: String?,
    val linkType: Int?,
    val linkUrl: String?,
    val userId: Long?,
    val nickname: String?,
    val avatarUrl: String?,
    val endTime: Long?
) : Parcelable {
    /**
     * The entry is invalid once endTime minus the server clock's now is zero or less. For example,
     * endTime 1000 with now 1000 gives 0, so it is invalid. A null endTime counts as 0, so it is
     * invalid whenever now is non-negative.
     */
    fun isInvalid() = (endTime ?: 0L) - ServerClock.instance().now() <= 0L

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(lotteryCode)
        linkType?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(linkUrl)
        userId?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        dest.writeString(nickname)
        dest.writeString(avatarUrl)
        endTime?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LotteryBenefitsSearch> = object : Parcelable.Creator<LotteryBenefitsSearch> {
            override fun createFromParcel(source: Parcel): LotteryBenefitsSearch {
                return LotteryBenefitsSearch(
                    source.readString()!!,
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong()
                )
            }

            override fun newArray(size: Int): Array<LotteryBenefitsSearch?> {
                return arrayOfNulls(size)
            }
        }
    }
}
