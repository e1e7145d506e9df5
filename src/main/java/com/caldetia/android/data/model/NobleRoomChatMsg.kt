/*
 * Holds a chat notice about a user's noble status in a room and parcels it with the same
 * flag-then-value scheme. writeToParcel and Creator.createFromParcel must walk the twelve fields
 * in the same order. The three Long fields and one Int field each carry an Int flag, so reader and
 * writer must agree on both order and width. CREATOR, exposed through @JvmField, is the static
 * field Android uses to recreate instances.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class NobleRoomChatMsg(
    var avatarUrl: String?,
    var buyType: String?,
    var expireTime: Long?,
    var nick: String?,
    var nobleIcon: String?,
    var nobleLevel: Int?,
    var nobleName: String?,
    var noblePic: String?,
    var roomId: Long?,
    var userId: Long?,
    var broadcastPic: String?,
    var nobleType: String?
) : Parcelable {

    /**
     * The Kotlin == comparison is null-safe, so a null nobleType does not throw here.
     */
    fun isExperienceCard() = nobleType == NobleType.EXPERIENCE_CARD.type

    /**
     * Zero means no file descriptors are among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }
    // Nullable numbers are preceded by a presence flag: 0 for null, 1 followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(avatarUrl)
        out.writeString(buyType)
        // The flag is an Int, but the value is a Long, so the reader must pair readInt with
        // readLong.
        if ( expireTime == null ) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The properties are vars, so the null check cannot smart-cast them, which is why the
            // !! assertion is used.
            out.writeLong(expireTime!!)
        }
        out.writeString(nick)
        out.writeString(nobleIcon)
        if ( nobleLevel == null ) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(nobleLevel!!)
        }
        out.writeString(nobleName)
        out.writeString(noblePic)
        if ( roomId == null ) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(roomId!!)
        }
        if ( userId == null ) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(userId!!)
        }
        out.writeString(broadcastPic)
        out.writeString(nobleType)
    }
    class Creator : Parcelable.Creator<NobleRoomChatMsg> {
        override fun createFromParcel(parcel: Parcel): NobleRoomChatMsg {
            // The read order mirrors writeToParcel. For example, if roomId was null, readInt
            // returns 0 and yields null, and the next readInt is userId's flag rather than a stray
            // Long.
            return NobleRoomChatMsg(
                parcel.readString(),
                parcel.readString(),
                if ( parcel.readInt() == 0 ) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if ( parcel.readInt() == 0 ) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if ( parcel.readInt() == 0 ) null else parcel.readLong(),
                if ( parcel.readInt() == 0 ) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }
        /**
         * Returns a null-filled array of the requested size for Parcel's array reads.
         */
        override fun newArray(size: Int): Array<NobleRoomChatMsg?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NobleRoomChatMsg> = Creator()
    }
}
