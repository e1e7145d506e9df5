/*
 * Describes one week of a weekly task schedule: its label, award, status, time window, tasks,
 * selection flag and action, and packs it into a Parcel. Time checks compare beginAt and endAt
 * against ServerClock's now. Display helpers fall back to an empty label or a zero timestamp when
 * values are missing. writeToParcel and createFromParcel share one field order, and each nullable
 * number, list or boolean is preceded by an int presence flag, so both sides must change together.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.follow.FollowUtils
import com.caldetia.android.ui.utils.TimeUtil
import com.vallavan.action.ActionBean
import clock.ServerClock

data class NPTWeeklyItem(
    var weekNth: String?,
    var award: String?,
    var status: String?,//current:进行中，future：还未开始，fulfill：已完成
    var beginAt: Long?,//开始时间
    var endAt: Long?,//结束时间
    var tasks: List<NPTWeeklyTask>?,
    var isSelect: Boolean?,
    var weekNthText: String?,//第几周例如：“第一周”
    val action: ActionBean<Any>?,
) : Parcelable {
    fun getWeekNthString() = weekNthText ?: ""

    fun getWeekTimeString() =
        "${TimeUtil.stampToDate3(beginAt ?: 0)}-${TimeUtil.stampToDate3(endAt ?: 0)}"

    /**
     * The check is strict on both ends: a week is running only when now is after beginAt and
     * before endAt, and a missing bound gives false.
     */
    fun isCurrentRunning(): Boolean {
        return if (beginAt == null || endAt == null) {
            false
        } else {
            var now = ServerClock.get().now()
            now > (beginAt ?: 0) && now < (endAt ?: 0)
        }
    }

    /**
     * A missing start time counts as not yet begun.
     */
    fun isHaveNotBegin(): Boolean {
        return if (beginAt == null) {
            true
        } else {
            // Elvis binds tighter than the comparison, so this reads as (beginAt ?: 0) > now.
            beginAt ?: 0 > ServerClock.get().now()
        }
    }

    fun isItemSelect(): Boolean {
        return isSelect ?: false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(weekNth)
        parcel.writeString(award)
        parcel.writeString(status)
        // Null is written as flag 0 alone, because the reader takes a non-zero flag to mean a long
        // follows.
        if (beginAt == null) {
            parcel.writeInt(0)
        } else {
            FollowUtils.writeIntAndLong(parcel, 1, beginAt!!)
        }
        if (endAt == null) {
            parcel.writeInt(0)
        } else {
            FollowUtils.writeIntAndLong(parcel, 1, endAt!!)
        }
        // The layout is a flag, a count, then each task in order, and createFromParcel rebuilds
        // the list through NPTWeeklyTask.CREATOR.
        val taskList = tasks
        if (taskList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(taskList.size)
            for (task in taskList) {
                task.writeToParcel(parcel, flags)
            }
        }
        // Two ints are written here: a presence flag, then 1 for true or 0 for false.
        if (isSelect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelect!!) 1 else 0)
        }
        parcel.writeString(weekNthText)
        parcel.writeSerializable(action)

    }

    companion object CREATOR : Parcelable.Creator<NPTWeeklyItem> {
        override fun createFromParcel(parcel: Parcel): NPTWeeklyItem {
            return NPTWeeklyItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<NPTWeeklyTask>(size)
                    for (i in 0 until size) {
                        list.add(NPTWeeklyTask.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                parcel.readString(),
                parcel.readSerializable() as ActionBean<Any>?,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<NPTWeeklyItem>(size)
    }
}
