/*
 * Holds a recommended player's profile and skill list and flattens it into a Parcel. writeToParcel
 * and the parcel constructor walk the twelve fields in the same order. Each nullable number,
 * boolean or list goes behind an int flag, 0 for null and 1 for present, while strings go straight
 * through writeString. Any change to field order or flags must be made in both places, because the
 * reader has no field names to realign on.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class RecommendPlayerDetail(
    val id: Long?,
    val no: String?,
    val nick: String?,
    val avatarUrl: String?,
    val gender: Int?,
    val intro: String?,
    var verifyType: Int?,
    var verifyDescrib: String?,
    var isWool: Boolean?,
    val skillAvgStar: Double?,
    val skillOrderCount: Int?,
    var skills: List<UserDetail.Skill>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else mutableListOf<UserDetail.Skill>().apply {
            // Skills are read as a count followed by that many entries, each built by the
            // parcelize creator for UserDetail.Skill from the current parcel position.
            repeat(parcel.readInt()) {
                add(parcelableCreator<UserDetail.Skill>().createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeString(no)
        parcel.writeString(nick)
        parcel.writeString(avatarUrl)
        if (gender == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(gender!!)
        }
        parcel.writeString(intro)

        if (verifyType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(verifyType!!)
        }
        parcel.writeString(verifyDescrib)
        if (isWool == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isWool!!) 1 else 0)
        }
        if (skillAvgStar == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(skillAvgStar!!)

        }
        if (skillOrderCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(skillOrderCount!!)
        }
        if (skills == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The size comes before the entries so the reader knows how many Skill records to
            // rebuild; an empty list writes 1,0 and comes back empty rather than null.
            parcel.writeInt(skills!!.size)  //长度
            skills?.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendPlayerDetail> {
        override fun createFromParcel(parcel: Parcel): RecommendPlayerDetail {
            return RecommendPlayerDetail(parcel)
        }

        override fun newArray(size: Int): Array<RecommendPlayerDetail?> {
            return arrayOfNulls(size)
        }
    }
}
