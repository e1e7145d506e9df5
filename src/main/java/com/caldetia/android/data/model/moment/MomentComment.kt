/*
 * Holds two Parcelable data classes for moment comments: a page of comment items with a cursor for
 * the next page, and the single comment item. Parcel data is read by position, so each
 * createFromParcel must read fields in exactly the order its writeToParcel wrote them.
 * MomentCommentData writes its items inline by calling each item's own writeToParcel, and reads
 * them back through MomentCommentItem.CREATOR. Nullable numbers are written as a 0/1 flag, and the
 * value follows only when the flag is 1.
 */
package com.caldetia.android.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class MomentComment {


    /**
     * 评论
     */
    data class MomentCommentData(
        val datas: MutableList<MomentCommentItem>?,
        val nextCommentId: String,
    ): Parcelable {
        override fun describeContents(): Int {
            // Zero marks that the parcel holds no special objects such as file descriptors.
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A null list is written as a single 0, and a list as 1, its size, then each item, so
            // an empty list (1, 0) still reads back as empty rather than null.
            datas.let {
                if (it == null){
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    for (item in it) {
                        item.writeToParcel(parcel,flags)
                    }
                }
            }
            // The cursor comes after all items, so the reader must consume every item before it
            // reads this string.
            parcel.writeString(nextCommentId)
        }

        companion object CREATOR : Parcelable.Creator<MomentCommentData> {
            override fun createFromParcel(parcel: Parcel): MomentCommentData {
                var datas : MutableList<MomentCommentItem>? = null
                // A flag of 0 leaves datas null and skips the size entirely.
                if (parcel.readInt() != 0){
                    val arraySize = parcel.readInt()
                    // The list is created with the size just read as its capacity, and the loop
                    // then reads that many items.
                    datas = ArrayList(arraySize)
                    for (i in 0 until arraySize) {
                        datas.add(MomentCommentItem.CREATOR.createFromParcel(parcel))
                    }
                }
                return MomentCommentData(
                    datas,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MomentCommentData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 评论条目
     */
    data class MomentCommentItem(
        val commentId: String,
        val userId: Long,
        val content: String,
        val createTime: Long,
        val nickname: String,
        val avatarUrl: String,
        val replyNickname: String,
        val replyAvatarUrl: String,
        val reply: Boolean,
        val vipLevel: Int? = null,
        val boxId: Int? = null,
        var verifyType: Int? = 0,
        var verifyDescrib: String? = "",
        val svipLevel: Int?,
        val svipEndTime: Long?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(commentId)
            parcel.writeLong(userId)
            parcel.writeString(content)
            parcel.writeLong(createTime)
            parcel.writeString(nickname)
            parcel.writeString(avatarUrl)
            parcel.writeString(replyNickname)
            parcel.writeString(replyAvatarUrl)
            // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
            parcel.writeInt(if (reply){1}else{0})
            // For example, vipLevel 3 writes 1 then 3, while null writes only 0, so each nullable
            // field takes one or two entries.
            if (vipLevel == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(vipLevel)
            }
            if (boxId == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(boxId)
            }
            if (verifyType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // verifyType is a var, so Kotlin cannot smart-cast it after the null check, and
                // the value needs !! here.
                parcel.writeInt(verifyType!!)
            }
            // This string is written without a flag because writeString accepts null, and the
            // reader uses readString() without !!, so a null value survives the round trip.
            parcel.writeString(verifyDescrib)

            if (svipLevel == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(svipLevel)
            }

            if(svipEndTime == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(svipEndTime)
            }
        }

        companion object CREATOR : Parcelable.Creator<MomentCommentItem> {
            override fun createFromParcel(parcel: Parcel): MomentCommentItem {
                // The arguments follow the write order, and each flagged field reads its flag
                // first, then reads the value only when the flag is non-zero.
                return MomentCommentItem(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            /**
             * Returns an array of the requested size filled with nulls, as Parcelable.Creator
             * expects.
             */
            override fun newArray(size: Int): Array<MomentCommentItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
