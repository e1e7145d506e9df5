/*
 * Describes one course entry with pass flags, video details and watch state, every field nullable,
 * and is open to subclassing. The Parcel layout is positional: strings are written directly, and
 * each nullable Boolean or Int is written as a presence flag followed by its value. The
 * constructor must read the twelve values in exactly the write order. The pass flags and des are
 * mutable after construction.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

open class UniversityCourse(
    val courseId: String?,
    var coursePass: Boolean?,
    val questionBankKey: String?,
    val title: String?,
    var des: String?,
    var videoPass: Boolean?,
    val videoTime: Int?,
    val videoUrl: String?,
    val videoCover: String?,
    val playerId: String?,
    val watched: Boolean?,
    val watchedAt: String?
) : Parcelable {
    /**
     * The read order mirrors writeToParcel; a Boolean reads its flag, then 0 or 1, so true is 1,1,
     * false is 1,0 and null is a lone 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    /**
     * A null watched value counts as not watched, so this never returns null.
     */
    fun isHaveWatchVideo(): Boolean {
        return watched ?: false
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are preceded by 0 when missing and 1 when present
        out.writeString(courseId)
        val coursePass = this.coursePass
        if (coursePass == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Booleans are stored as ints, and the reader turns any nonzero value back into true.
            out.writeInt(if (coursePass) 1 else 0)
        }
        out.writeString(questionBankKey)
        out.writeString(title)
        out.writeString(des)
        val videoPass = this.videoPass
        if (videoPass == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (videoPass) 1 else 0)
        }
        // The flag is needed because 0 is a valid videoTime and could not mark null on its own.
        val videoTime = this.videoTime
        if (videoTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(videoTime)
        }
        out.writeString(videoUrl)
        out.writeString(videoCover)
        out.writeString(playerId)
        // watchedAt follows as a plain string, so watched and watchedAt can each be null on their
        // own.
        val watched = this.watched
        if (watched == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (watched) 1 else 0)
        }
        out.writeString(watchedAt)
    }

    override fun describeContents()= 0

    companion object CREATOR : Parcelable.Creator<UniversityCourse> {
        override fun createFromParcel(parcel: Parcel) = UniversityCourse(parcel)

        override fun newArray(size: Int) = arrayOfNulls<UniversityCourse>(size)
    }
}
