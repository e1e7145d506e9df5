/*
 * Holds an applicant profile as a Parcelable: a nullable Long id followed by eleven strings.
 * writeToParcel writes id as a presence marker plus value, then the strings in declaration order.
 * The Parcel constructor reads them back in that same order, so a new field must go at the same
 * position on both sides. Gender is stored as a string code that isMale and isFemale compare
 * against.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class PlayerApplyProfile(
        var id: Long?,
        var no: String?,
        var nick: String?,
        var avatarId: String?,
        var avatarUrl: String?,
        var gender: String?,
        var birthday: String?,
        var intro: String?,
        var audioUrl: String?,
        var audioSeconds: String?,
        var verifyType: String?,
        var verifyDescrib: String?
) : Parcelable {

    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readLong(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    /**
     * Plain string comparison, so a null, empty or unknown code makes both isMale and isFemale
     * return false.
     */
    fun isMale() = gender == "1"

    fun isFemale() = gender == "2"

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // An id of 42 writes 1 then the long 42; null writes only 0, which matches the readInt
        // check in the constructor.
        val id = id
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(id)
        }
        writeString(no)
        writeString(nick)
        writeString(avatarId)
        writeString(avatarUrl)
        writeString(gender)
        writeString(birthday)
        writeString(intro)
        writeString(audioUrl)
        writeString(audioSeconds)
        writeString(verifyType)
        writeString(verifyDescrib)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerApplyProfile> = object : Parcelable.Creator<PlayerApplyProfile> {
            override fun createFromParcel(source: Parcel): PlayerApplyProfile = PlayerApplyProfile(source)
            override fun newArray(size: Int): Array<PlayerApplyProfile?> = arrayOfNulls(size)
        }
    }
}
