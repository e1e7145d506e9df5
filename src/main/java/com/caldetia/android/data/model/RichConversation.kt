/*
 * Stores one conversation as a row of the rich_conversation Room table and lets it pass between
 * Android components as a Parcelable. Room stores the receiver's fields as extra columns of the
 * same row. The Parcel constructor and writeToParcel must handle the fields in the same order,
 * with receiver last.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * imCid is the primary key, so the table holds at most one row per imCid, and two conversations
 * with the same imCid map to one row.
 */
@Entity(tableName = "rich_conversation")
class RichConversation(
    @PrimaryKey
    @ColumnInfo(name = "imCid")
    var imCid: String = "",
    @ColumnInfo(name = "userId")
    var userId: Long = 0,
    @ColumnInfo(name = "receiverId")
    var receiverId: Long = 0,
    @ColumnInfo(name = "userImId")
    var userImId: String = "",
    @ColumnInfo(name = "receiverImId")
    var receiverImId: String = "",
    /**
     * 创建时间
     */
    @ColumnInfo(name = "createTime")
    var createTime: Long = 0,
    /**
     * 最后更新时间
     */
    @ColumnInfo(name = "lastUpdateTime")
    var lastUpdateTime: Long = 0,
    @ColumnInfo(name = "unreadMessageCount")
    var unreadMessageCount: Int = 0,
    @ColumnInfo(name = "messageContent")
    var messageContent: String? = "",
    @ColumnInfo(name = "messageSentTimeMilli")
    var messageSentTimeMilli: Long = 0L,
    @ColumnInfo(name = "voiceChatType")
    var voiceChatType: Int = 0,
    @Embedded
    @Json(name = "receiver")
    var receiver: User
) : Parcelable {
    /**
     * Reads values in the same order writeToParcel writes them, so reordering either side shifts
     * every later read. The three !! reads depend on those strings having been written non-null,
     * which their non-null property types ensure. messageContent may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        User.CREATOR.createFromParcel(parcel)
    )

    /**
     * Receiver is written last, so its data follows voiceChatType and is consumed by User.CREATOR
     * at the end of the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imCid)
        parcel.writeLong(userId)
        parcel.writeLong(receiverId)
        parcel.writeString(userImId)
        parcel.writeString(receiverImId)
        parcel.writeLong(createTime)
        parcel.writeLong(lastUpdateTime)
        parcel.writeInt(unreadMessageCount)
        parcel.writeString(messageContent)
        parcel.writeLong(messageSentTimeMilli)
        parcel.writeInt(voiceChatType)
        receiver.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it as the class's creator. createFromParcel only delegates
     * to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<RichConversation> {
        override fun createFromParcel(parcel: Parcel): RichConversation {
            return RichConversation(parcel)
        }

        override fun newArray(size: Int): Array<RichConversation?> {
            return arrayOfNulls(size)
        }
    }
}
