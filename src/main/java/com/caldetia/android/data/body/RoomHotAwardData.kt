/*
 * Carries several nullable rank numbers, a cap named max, three LastContributor lists and
 * presentRankCycle through an Android Parcel. writeToParcel puts a 0/1 presence flag before each
 * nullable value, and the Parcel constructor reads them back in the same order, so the two must
 * change together. getDegreeString formats presentRank against max, and the Top5 checks test the
 * day and week ranks.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class RoomHotAwardData(
    var presentRank: Int?,
    var lastRank: Int?,
    var lastDayRank: Int?,
    var lastWeekRank: Int?,
    var max: Int?,
    var lastContributors: MutableList<LastContributor>?,
    var lastDayContributors: MutableList<LastContributor>?,
    var lastWeekContributors: MutableList<LastContributor>?,
    val presentRankCycle: String?
) : Parcelable {
    /**
     * If presentRank is set and max is null, max is first set to 99 on this object, so later
     * parcels carry 99. A rank at or above max shows as "max+": 150 with no max gives "99+", and
     * 12 with max 50 gives "12". With presentRank null the text is "max+" and max is left
     * unchanged.
     */
    fun getDegreeString(): String {
        return presentRank?.let {
            if (null == max) {
                max = 99
            }
            if (it >= max!!) {
                "${max}+"
            } else {
                it.toString()
            }
        } ?: "${max ?: 99}+"
    }

    /**
     * True only when lastDayRank is 1 to 5; null, zero or negative ranks give false.
     */
    fun isDayRankTop5(): Boolean {
        return lastDayRank?.let {
            it in 1..5
        } ?: false
    }

    fun isWeekRankTop5(): Boolean {
        return lastWeekRank?.let {
            it in 1..5
        } ?: false
    }

    /**
     * Each nullable Int is a flag followed by the value only when the flag is non-zero, so a null
     * field takes one int and a set field takes two.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let {
            // A non-zero flag is followed by the size and that many LastContributor records; a
            // zero flag gives null, not an empty list, so null and empty lists stay distinct.
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<LastContributor>(size).apply {
                    repeat(size) { add(LastContributor.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<LastContributor>(size).apply {
                    repeat(size) { add(LastContributor.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<LastContributor>(size).apply {
                    repeat(size) { add(LastContributor.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag 1 is written inside let before the outer writeInt emits the value, giving "1,
        // value"; a null rank writes only 0.
        parcel.writeInt(presentRank?.let {
            parcel.writeInt(1)
            it
        } ?: 0)

        parcel.writeInt(lastRank?.let {
            parcel.writeInt(1)
            it
        } ?: 0)

        parcel.writeInt(lastDayRank?.let {
            parcel.writeInt(1)
            it
        } ?: 0)

        parcel.writeInt(lastWeekRank?.let {
            parcel.writeInt(1)
            it
        } ?: 0)

        parcel.writeInt(max?.let {
            parcel.writeInt(1)
            it
        } ?: 0)

        // let returns the Unit from forEach, which is non-null, so the elvis branch runs only when
        // the list itself is null.
        lastContributors?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { contributor -> contributor.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)

        lastDayContributors?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { contributor -> contributor.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)

        lastWeekContributors?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { contributor -> contributor.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)

        parcel.writeString(presentRankCycle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomHotAwardData> {
        override fun createFromParcel(parcel: Parcel): RoomHotAwardData {
            return RoomHotAwardData(parcel)
        }

        override fun newArray(size: Int): Array<RoomHotAwardData?> {
            return arrayOfNulls(size)
        }
    }
}
