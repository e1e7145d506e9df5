/*
 * Holds one weekly task: its display text, target and current progress as strings, a status,
 * optional begin and expire timestamps and an optional action. The time checks compare the
 * timestamps with ServerClock's current time rather than the device clock. The task travels as a
 * Parcelable: writeToParcel and the Parcel constructor must handle the fields in the same order,
 * so any field added to one must be added at the same position in the other.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.vallavan.action.ActionBean

import com.caldetia.android.ui.follow.FollowUtils

import clock.ServerClock

/**
 * 每周任务的Model
 */

data class NPTWeeklyTask(
    var taskId:String?,
    var icon: String?,
    var name: String?,
    var desc: String?,
    var tip: String?,
    var viewType: String?,
    var viewUrl: String?,
    var style: String?,
    var shouldReachValue:String?,
    var currentValue:String?,
    var status:String?,
    var beginAt: Long?,
    var expireAt: Long?,
    val action: ActionBean<Any>?
) : Parcelable{
    /**
     * Reads in writeToParcel's order; each timestamp is preceded by a flag int, where 0 means null
     * and anything else means a long follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readSerializable() as ActionBean<Any>?
    ) {
    }

    /**
     * True exactly when action is non-null.
     */
    fun isActionData(): Boolean {
        action?.let {
            return true
        }
        return false
    }

    /**
     * Gives a percentage, not a string: currentValue "3" and shouldReachValue "4" yield 3 / 4 *
     * 100 = 75.0. Null values count as 0, so a missing or "0" target divides by zero and gives
     * Infinity or NaN, and non-numeric text makes toInt throw.
     */
    fun getProgressString(): Float {
        return ((currentValue?.toInt() ?: 0).toFloat() * 1F) / (shouldReachValue?.toInt() ?: 0).toFloat() * 100
    }

    /**
     * A null or non-positive expireAt means the task never expires; otherwise it expires once
     * server time passes expireAt.
     */
    fun isExpire(): Boolean {
        expireAt?.let {
            if ((expireAt ?: 0L) > 0L && (ServerClock.getInstance().currentTimeMillis() ) > (expireAt ?: 0L)) return true
        }
        return false
    }

    /**
     * A null beginAt counts as 0, so the task is treated as already begun.
     */
    fun isHaveNotBegin(): Boolean {
        if ( (beginAt ?: 0L  )
            > (ServerClock.getInstance().currentTimeMillis()) ) {
            return true
        }
        return false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskId)
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeString(desc)
        parcel.writeString(tip)
        parcel.writeString(viewType)
        parcel.writeString(viewUrl)
        parcel.writeString(style)
        parcel.writeString(shouldReachValue)
        parcel.writeString(currentValue)
        parcel.writeString(status)
        // A null timestamp is written as a lone 0 flag; otherwise the helper is called with flag 1
        // and the value, which the constructor reads back as a flag followed by a long.
        beginAt?.let { FollowUtils.writeIntAndLong(parcel, 1, beginAt) } ?: parcel.writeInt(0)
        expireAt?.let { FollowUtils.writeIntAndLong(parcel, 1, expireAt) } ?: parcel.writeInt(0)
        parcel.writeSerializable(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object  {
        /**
         * 手写的 CREATOR 实现
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<NPTWeeklyTask> {
            override fun createFromParcel(parcel: Parcel) = NPTWeeklyTask(parcel)
            override fun newArray(size: Int): Array<NPTWeeklyTask?> {
                return arrayOfNulls(size)
            }
        }
    }

}
