/*
 * Describes one scoring period of a user: its date span, grade, points against full points, the
 * scored items and an optional level. dateRange turns the two millisecond timestamps into a short
 * display label, and the Parcel constructor and writeToParcel must keep the same field order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class UserScorePeriodReport(
    var startDate: Long,
    val endDate: Long,
    val grade: Int,
    val points: Int,
    val fullPoints: Int,
    val items: List<ScoreItem>,
    val level: Int? = 0
) : Parcelable {
    val dateRange: String
        get() {
            // Built on each read in the device's locale and time zone; e.g. stamps for 5 and 11
            // January give "01/05 - 01/11", with no year.
            val sdf = SimpleDateFormat("MM/dd", Locale.getDefault())
            val start = sdf.format(Date(startDate))
            val end = sdf.format(Date(endDate))
            return "$start - $end"
        }

    /**
     * Reads startDate, endDate, grade, points, fullPoints, the item count, the items, then the
     * level flag and value, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().let { size ->
            ArrayList<ScoreItem>(size).apply {
                repeat(size) { add(ScoreItem.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt().let {
            // A zero flag restores level as null rather than the 0 default.
            if (it == 0) {
                null
            } else {
                parcel.readInt()
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(startDate)
        parcel.writeLong(endDate)
        parcel.writeInt(grade)
        parcel.writeInt(points)
        parcel.writeInt(fullPoints)
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
        // Presence flag (0 = null), followed by the value when present
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserScorePeriodReport> {
            override fun createFromParcel(parcel: Parcel): UserScorePeriodReport {
                return UserScorePeriodReport(parcel)
            }

            override fun newArray(size: Int): Array<UserScorePeriodReport?> {
                return arrayOfNulls(size)
            }
        }
    }
}
