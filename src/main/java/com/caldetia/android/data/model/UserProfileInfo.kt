/*
 * Models a user profile and flattens it into an Android Parcel and back. The Parcel constructor
 * must read fields in the same order writeToParcel writes them, since the Parcel stores no names;
 * nullable numbers, lists and photos carry a leading 0/1 presence flag.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class UserProfileInfo(
    val id: Long,
    val nick: String,
    val avatarId:Long,
    val avatarUrl: String,
    val gender: Int,
    val intro: String,
    val audioUrl: String,
    val audioSeconds: Int,
    val isPlayer: Boolean,
    val album: List<Photo>,
    val birthday: Long? = null,
     val birthdayString: String? = null,
     val verifyType: Int? =  0,
     val verifyDescrib: String? = "",
     var preferredSkills: List<SkillStatus>?,
    var avatar: Photo? = null
) : Parcelable

{
    // Reads values in write order; a flag of 0 yields null without reading a value, and the album
    // is rebuilt from its size followed by that many Photo entries.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        ArrayList<Photo>().apply { repeat(parcel.readInt()) { add(parcelableCreator<Photo>().createFromParcel(parcel)) } },
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<SkillStatus>().apply { repeat(parcel.readInt()) { add(SkillStatus.CREATOR.createFromParcel(parcel)) } },
        if (parcel.readInt() == 0) null else parcelableCreator<Photo>().createFromParcel(parcel)
    )

    // Writing a field out of order or skipping one shifts every later read in the Parcel
    // constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(nick)
        parcel.writeLong(avatarId)
        parcel.writeString(avatarUrl)
        parcel.writeInt(gender)
        parcel.writeString(intro)
        parcel.writeString(audioUrl)
        parcel.writeInt(audioSeconds)
        parcel.writeInt(if (isPlayer) 1 else 0)
        parcel.writeInt(album.size)
        album.forEach { it.writeToParcel(parcel, flags) }
        // A birthday of 1000 writes 1 then 1000, while null writes only 0; strings need no flag
        // because writeString carries null itself.
        if (birthday == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(birthday) }
        parcel.writeString(birthdayString)
        if (verifyType == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(verifyType) }
        parcel.writeString(verifyDescrib)
        // Two skills write 1, 2 and then both entries; null writes only 0, keeping an empty list
        // distinct from none.
        if (preferredSkills == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(preferredSkills!!.size); preferredSkills!!.forEach{it.writeToParcel(parcel, flags)} }
        if (avatar == null) parcel.writeInt(0) else { parcel.writeInt(1); avatar!!.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Android reads instances back through this static CREATOR; newArray returns an array of nulls
    // of the requested size.
    companion object CREATOR : Parcelable.Creator<UserProfileInfo> {
        override fun createFromParcel(parcel: Parcel): UserProfileInfo {
            return UserProfileInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserProfileInfo?> {
            return arrayOfNulls(size)
        }
    }
}
