/*
 * Stores one row of a user's chat list as a Room entity and lets that row be passed between
 * Android components as a Parcelable. The row is keyed by the pair of the logged-in user and the
 * chat partner, so each user keeps a separate list. writeToParcel writes every field in a fixed
 * order, and CREATOR.createFromParcel reads the fields back in exactly that order to rebuild the
 * object.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key allows only one row per (login_user_id, chat_user_id) pair, so a second insert
 * for the same pair clashes with the existing row.
 */
@Entity(
    tableName = "chat_list",
    primaryKeys = ["login_user_id", "chat_user_id"]
)
data class ChatList(
    // Current Login User
    @ColumnInfo(name = "login_user_id")
    val loginUserID: Long,
    @ColumnInfo(name = "chat_user_id")
    val chatUserID: Long,
    @ColumnInfo(name = "last_message_id")
    var lastMessageID: String,
    @ColumnInfo(name = "last_message_sent_time")
    var lastMessageSentTime: Long,
    @ColumnInfo(name = "unread_message_count")
    var unReadMessageCount: Int = 0,
    @ColumnInfo(name = "archive")
    var archive: Int = 0,

    @ColumnInfo(name = "receiveOrderTime")
    var receiveOrderTime: Long,
    @ColumnInfo(name = "lastMessage")
    var lastMessage: String,
    @ColumnInfo(name = "msgType")
    var msgType: String,
    @ColumnInfo(name = "pinTime")
    var pinTime: Long = 0,
    @ColumnInfo(name = "receiveMessageCount")
    var receiveMessageCount: Int = 0,
    @ColumnInfo(name = "receiveLastMessageTime")
    var receiveLastMessageTime: Long,
    @ColumnInfo(name = "lastMessageSendUID")
    var lastMessageSendUID: Long,
    @ColumnInfo(name = "deleted")
    var deleted: Int = 0,
    @ColumnInfo(name = "deletedTime")
    var deletedTime: Long = 0,
    @ColumnInfo(name = "nptInstantReply")
    var nptInstantReply: String? = "",
    @ColumnInfo(name = "isFirstSender")
    var isFirstSender: String? = "",
    @ColumnInfo(name = "isNewToGiftPack")
    var isNewToGiftPack: Boolean = false,
    @ColumnInfo(name = "newForUpgradePack")
    var newForUpgradePack: Boolean = false

) : Parcelable {
    // The order of writes is a contract with createFromParcel. A field added, removed or moved
    // here must change there at the same position, or every later value is read into the wrong
    // field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(loginUserID)
        parcel.writeLong(chatUserID)
        parcel.writeString(lastMessageID)
        parcel.writeLong(lastMessageSentTime)
        parcel.writeInt(unReadMessageCount)
        parcel.writeInt(archive)
        parcel.writeLong(receiveOrderTime)
        parcel.writeString(lastMessage)
        parcel.writeString(msgType)
        parcel.writeLong(pinTime)
        parcel.writeInt(receiveMessageCount)
        parcel.writeLong(receiveLastMessageTime)
        parcel.writeLong(lastMessageSendUID)
        parcel.writeInt(deleted)
        parcel.writeLong(deletedTime)
        parcel.writeString(nptInstantReply)
        parcel.writeString(isFirstSender)
        // Both booleans are written as the ints 1 or 0. The reader turns any nonzero int into
        // true.
        parcel.writeInt(if (isNewToGiftPack) 1 else 0)
        parcel.writeInt(if (newForUpgradePack) 1 else 0)

    }


    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatList> {
        override fun createFromParcel(parcel: Parcel): ChatList {
            // The three non-null string fields use !!, so a null read for lastMessageID,
            // lastMessage or msgType throws NullPointerException. nptInstantReply and
            // isFirstSender stay nullable and accept null.
            return ChatList(
                loginUserID = parcel.readLong(),
                chatUserID = parcel.readLong(),
                lastMessageID = parcel.readString()!!,
                lastMessageSentTime = parcel.readLong(),
                unReadMessageCount = parcel.readInt(),
                archive = parcel.readInt(),
                receiveOrderTime = parcel.readLong(),
                lastMessage = parcel.readString()!!,
                msgType = parcel.readString()!!,
                pinTime = parcel.readLong(),
                receiveMessageCount = parcel.readInt(),
                receiveLastMessageTime = parcel.readLong(),
                lastMessageSendUID = parcel.readLong(),
                deleted = parcel.readInt(),
                deletedTime = parcel.readLong(),
                nptInstantReply = parcel.readString(),
                isFirstSender = parcel.readString(),
                isNewToGiftPack = parcel.readInt() != 0,
                newForUpgradePack = parcel.readInt() != 0,

            )

        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ChatList?> {
            return arrayOfNulls(size)
        }
    }
}
