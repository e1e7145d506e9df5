/*
 * Describes one voice room with its open state, id, name, picture, role key, optional auth config
 * and type title. Its helpers turn the openState string and the auth list into booleans. Writing
 * and reading the Parcel follow one fixed field order, with authConfig guarded by a 0 or 1 marker.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class MyVoiceRoomItem(
    // close 封禁 open 正常开播
    var openState: String?,
    val roomId: Long,
    val roomName: String,
    val roomPic: String?,
    val roleKey: String?,
    var authConfig: AuthConfig?,
    var typeTitle: String? //客群名称
) : Parcelable {

    /**
     * Maps true to "open" and false to "close", the two strings that isOpen and isClosed test for.
     */
    fun setOpenState(v: Boolean) {
        openState = if (v) "open" else "close"
    }

    fun isOpen(): Boolean {
        return openState == "open"
    }

    /**
     * This is not just the negation of isOpen: a null or any other openState string makes both
     * isOpen and isClosed return false.
     */
    fun isClosed(): Boolean {
        return openState == "close"
    }

    /**
     * True only when authConfig and its auths exist and contain "openVoiceRoom"; a missing config
     * or auth list gives false.
     */
    fun isManager(): Boolean {
        return authConfig?.auths?.contains("openVoiceRoom") ?: false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(openState)
            writeLong(roomId)
            writeString(roomName)
            writeString(roomPic)
            writeString(roleKey)
            val config = authConfig
            if (config == null) {
                writeInt(0)
            } else {
                writeInt(1)
                config.writeToParcel(parcel, flags)
            }
            writeString(typeTitle)
        }
    }

    companion object CREATOR : Parcelable.Creator<MyVoiceRoomItem> {
        override fun createFromParcel(parcel: Parcel): MyVoiceRoomItem {
            val openState = parcel.readString()
            val roomId = parcel.readLong()
            val roomName = parcel.readString()
            val roomPic = parcel.readString()
            val roleKey = parcel.readString()
            // The marker is read before the config because writeToParcel writes it first, and
            // typeTitle is read only after the whole auth block.
            val authConfig = if (parcel.readInt() == 0) null else AuthConfig.CREATOR.createFromParcel(parcel)
            val typeTitle = parcel.readString()
            // roomName is non-null in the constructor but is read as nullable, so a null string in
            // the parcel throws at the !! below.
            return MyVoiceRoomItem(
                openState = openState,
                roomId = roomId,
                roomName = roomName!!,
                roomPic = roomPic,
                roleKey = roleKey,
                authConfig = authConfig,
                typeTitle = typeTitle
            )
        }

        override fun newArray(size: Int): Array<MyVoiceRoomItem?> {
            return arrayOfNulls(size)
        }
    }


}
