/*
 * Parcels a collect-box notice for a room, with a nick, two content strings and an action. The
 * nullable Long roomId is written as a flag plus a value, and the action is written last by Java
 * serialization, so the reader must use the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.vallavan.action.ActionBean

data class CollectBoxMessage (
    val roomId: Long?,
    val nick: String?,
    val content1: String?,
    val content2: String?,
    val action: ActionBean<Any>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null roomId writes only 0, while roomId 42 writes 1 and then 42L.
        if (roomId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(roomId)
        }
        dest.writeString(nick)
        dest.writeString(content1)
        dest.writeString(content2)
        dest.writeSerializable(action)
    }

    companion object CREATOR : Parcelable.Creator<CollectBoxMessage> {
        override fun createFromParcel(source: Parcel): CollectBoxMessage {
            // Named arguments are evaluated in written order, so the flag read happens before
            // readLong, and readLong runs only when the flag is nonzero.
            return CollectBoxMessage(
                roomId = if(source.readInt() == 0) null else source.readLong(),
                nick = source.readString(),
                content1 = source.readString(),
                content2 = source.readString(),
                action = source.readSerializable() as ActionBean<Any>?
            )
        }

        override fun newArray(size: Int): Array<CollectBoxMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "CollectBoxMessage(roomId=$roomId, nick=$nick, content1=$content1, content2=$content2, action=$action)"
    }


}
