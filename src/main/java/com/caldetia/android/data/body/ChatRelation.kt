/*
 * Holds nullable timing, count, score and link data relating a player and a user, and exposes
 * non-null views that fall back to 0 or false. timeProgress combines the begin and end fallbacks
 * with the shared ServerClock instance to report progress. The Parcel constructor and
 * writeToParcel share one field order, in which every nullable number or boolean is preceded by a
 * 0/1 presence int and url is written as a plain nullable string.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

import clock.ServerClock

class ChatRelation (
    val beginTime: Long?,
    val endTime: Long?,
    val chatNum: Int?,
    val totalNum: Int?,
    val url: String?,
    val playerId: Long?,
    val userId: Long?,
    val score: Int?,
    val doublePoints: Boolean?
): Parcelable {
    // elapsed share of the begin..end span at the current server time, in thousandths
    val timeProgress
        get() = if (endTimeLine == startTimeLine) (if (ServerClock.getInstance().currentTime() < endTimeLine) 0 else 1000)
            else ((ServerClock.getInstance().currentTime() - startTimeLine) * 1.0f / ((endTimeLine - startTimeLine)) * 1000).toInt()
    val scoreCount get() = score ?: 0
    val isShowDoublePoints get() = doublePoints ?: false
    val chatNumber get() = chatNum ?: 0
    val totalNumber get() = totalNum ?: 0
    val startTimeLine get() = beginTime ?: 0L
    /**
     * With begin 1000 and end 3000 at server time 2000, timeProgress gives 1000 / 2000 * 1000 =
     * 500; the result is not clamped, so times past the end exceed 1000 and times before the begin
     * go negative. When begin and end are equal, as when both fall back to 0, the result is 0
     * before the end and 1000 from then on.
     */
    val endTimeLine get() = endTime ?: 0L
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (beginTime== null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            beginTime?.let { parcel.writeLong(it) }
        }
        if (endTime== null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            endTime?.let { parcel.writeLong(it) }
        }
        if (chatNum== null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            chatNum?.let { parcel.writeInt(it) }
        }
        if (totalNum== null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            totalNum?.let { parcel.writeInt(it) }
        }
        parcel.writeString(url)
        if (playerId== null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            playerId?.let { parcel.writeLong(it) }
        }
        if (userId== null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userId?.let { parcel.writeLong(it) }
        }
        if (score== null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            score?.let { parcel.writeInt(it) }
        }
        // The boolean goes out as a flag and then 1 or 0, which the constructor turns back into a
        // Boolean with readInt() != 0.
        if (doublePoints== null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            doublePoints?.let { parcel.writeInt(if (it) 1 else 0) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatRelation> {
        override fun createFromParcel(parcel: Parcel): ChatRelation {
            return ChatRelation(parcel)
        }

        override fun newArray(size: Int): Array<ChatRelation?> {
            return arrayOfNulls(size)
        }
    }
}
