/*
 * Holds one room entry with optional text fields, a member count and several optional flags, and
 * converts it to and from an Android Parcel. A Parcel keeps no field names, so writeToParcel and
 * the CREATOR's createFromParcel must handle the fields in the same order. Adding or reordering a
 * property means changing both methods. The three is…VoiceRoom helpers turn the nullable flags
 * into plain booleans for callers.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SearchVoiceRoomData(
    val roomId: String?,
    val roomName: String?,
    val roomCover: String?,
    val roomType: String?,
    val ownerId: String?,
    val ownerAvatar: String?,
    val memberCount: Int?,
    val locale: String?,

    var isFollowRoom: Boolean?,
    var searchText: String?,
    var searchType: SearchType?,
    var isOnline: Boolean?,
    var showFollow: Boolean?,
) : Parcelable {

    /**
     * A null value is reported as false, so callers cannot tell an unset flag from a false one.
     */
    fun isFollowVoiceRoom(): Boolean {
        return isFollowRoom ?: false
    }

    fun isOnlineVoiceRoom(): Boolean {
        return isOnline ?: false
    }

    fun isShowFollowVoiceRoom(): Boolean {
        return showFollow ?: false
    }

    // Each nullable value is preceded by an int flag: 0 for null, 1 when the value follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomId)
        parcel.writeString(roomName)
        parcel.writeString(roomCover)
        parcel.writeString(roomType)
        parcel.writeString(ownerId)
        parcel.writeString(ownerAvatar)
        val memberCount = this.memberCount
        if (memberCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(memberCount)
        }
        parcel.writeString(locale)
        // A var property cannot be smart-cast, so it is copied to a local before the null check;
        // the same pattern repeats for the other var fields below.
        val isFollowRoom = this.isFollowRoom
        if (isFollowRoom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans are written as 1 or 0 after the presence flag: a present true becomes the
            // ints 1, 1, a present false becomes 1, 0, and null becomes a single 0.
            parcel.writeInt(if (isFollowRoom) 1 else 0)
        }

        parcel.writeString(searchText)
        val searchType = this.searchType
        if (searchType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is written as its constant name, and reading it back uses valueOf, which
            // throws IllegalArgumentException for a name that matches no SearchType constant.
            parcel.writeString(searchType.name)
        }
        val isOnline = this.isOnline
        if (isOnline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOnline) 1 else 0)
        }
        val showFollow = this.showFollow
        if (showFollow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showFollow) 1 else 0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchVoiceRoomData> {
        override fun createFromParcel(parcel: Parcel): SearchVoiceRoomData {
            // Arguments are read in constructor order, which matches the write order. For each
            // optional value the flag is read first, and the value is read only when the flag is
            // nonzero. The non-null assertion on the SearchType name holds for parcels written by
            // this class, because a name is written only after the flag 1.
            return SearchVoiceRoomData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,

                parcel.readString(),
                if (parcel.readInt() == 0) null else SearchType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        /**
         * Returns an array of the requested size with every slot null, ready to be filled with
         * items.
         */
        override fun newArray(size: Int): Array<SearchVoiceRoomData?> {
            return arrayOfNulls(size)
        }
    }
}
