/*
 * Carries an invited mic user's profile and seat fields across Android Parcels. writeToParcel and
 * the Parcel constructor must keep the same field order (avatarUrl, gender, nick, userId,
 * countdown, micIndex, age), and CREATOR passes each incoming Parcel to that constructor.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class InviteMicUser(
    val avatarUrl: String?,
    val gender: Int?,
    val nick: String?,
    val userId: Long?,
    val countdown: Int?,
    val micIndex: Int?,
    val age: Int?
): Parcelable {
    /**
     * Each nullable number is read as a presence int followed by the value. Kotlin evaluates
     * arguments left to right, so each flag is read before its value. The strings need no flag
     * because readString gives back null for a written null.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(avatarUrl)
        // A null gender writes only the 0 flag and no value, so the reader skips the value read.
        // For example, gender 2 writes 1 and then 2.
        if (gender == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(gender)
        }
        writeString(nick)
        if (userId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(userId)
        }
        if (countdown == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(countdown)
        }
        if (micIndex == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(micIndex)
        }
        if (age == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(age)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InviteMicUser> {
            override fun createFromParcel(source: Parcel): InviteMicUser = InviteMicUser(source)
            override fun newArray(size: Int): Array<InviteMicUser?> = arrayOfNulls(size)
        }
    }
}
