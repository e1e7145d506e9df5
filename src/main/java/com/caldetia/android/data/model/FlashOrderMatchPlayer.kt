/*
 * Carries one matched player's grab details, nested user info and skill, and voice playback state
 * as an Android Parcelable. writeToParcel and Creator.createFromParcel must keep the same field
 * order. Strings go straight through writeString, and every other nullable field is wrapped in a
 * presence flag. The nested FlashOrderUserInfo and FlashOrderUserSkill write and read themselves
 * through their own writeToParcel and CREATOR, so their formats must match as well.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class FlashOrderMatchPlayer(
    val matchInfo: String?,
    val matchType: String?,
    val grabText: String?,
    val grabVoice: String?,
    val grabVoiceDuration: Int?,
    val userInfo: FlashOrderUserInfo?,
    val userSkill: FlashOrderUserSkill?,
    val pickType: Int?,
    val matchId: Long?,
    val grabId: Long?,
    var playVoiceEnd: Boolean? = false,
    var grabVoiceRemindTime: Int? = 0
) : Parcelable {
    fun isVoiceMatch(): Boolean {
        // The comparison is exact and case-sensitive, so a null or lower-case matchType gives
        // false.
        return matchType == "VOICE"
    }

    // Each nullable value is written as a 0/1 presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings need no presence flag because writeString records null itself and readString
        // returns it.
        out.writeString(matchInfo)
        out.writeString(matchType)
        out.writeString(grabText)
        out.writeString(grabVoice)
        // Copying the property into a local lets the null check smart-cast it, which the var
        // properties playVoiceEnd and grabVoiceRemindTime could not get directly.
        val grabVoiceDuration = this.grabVoiceDuration
        if (grabVoiceDuration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(grabVoiceDuration)
        }
        val userInfo = this.userInfo
        if (userInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The child writes its fields inline, right after the flag, so the reader must call
            // the matching CREATOR at this exact point.
            userInfo.writeToParcel(out, flags)
        }
        val userSkill = this.userSkill
        if (userSkill == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            userSkill.writeToParcel(out, flags)
        }
        val pickType = this.pickType
        if (pickType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pickType)
        }
        val matchId = this.matchId
        if (matchId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(matchId)
        }
        val grabId = this.grabId
        if (grabId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(grabId)
        }
        val playVoiceEnd = this.playVoiceEnd
        if (playVoiceEnd == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as an int, so playVoiceEnd = false writes 1 (present) then 0,
            // and the reader's "!= 0" turns that back into false.
            out.writeInt(if (playVoiceEnd) 1 else 0)
        }
        val grabVoiceRemindTime = this.grabVoiceRemindTime
        if (grabVoiceRemindTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(grabVoiceRemindTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FlashOrderMatchPlayer> {
        override fun createFromParcel(parcel: Parcel): FlashOrderMatchPlayer {
            // Kotlin evaluates arguments left to right, so the reads run in write order. Each
            // readInt() == 0 consumes one flag: a null grabVoiceDuration wrote a single 0 and uses
            // up only that int, while a present value also reads the int that follows.
            return FlashOrderMatchPlayer(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else FlashOrderUserInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FlashOrderUserSkill.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FlashOrderMatchPlayer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlashOrderMatchPlayer> = Creator()
    }
}
