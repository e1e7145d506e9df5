/*
 * Bundles a user list, send limits, quick messages and a saved greeting so they can pass through
 * an Android Parcel. Nullable lists and ints use a presence int: 0 for null, or 1 followed by the
 * data. Lists also write a count before their items. The constructor must mirror writeToParcel's
 * order: list, maxSendUserNum, total, fastList, replyData.
 */
package com.caldetia.android.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.body.FastMessageBase

data class BulkSendingData(
    val list: MutableList<UserDetail.User>?,
    val maxSendUserNum: Int?,
    val total: Int?,
    var fastList: MutableList<FastMessageBase>?,
    /** The player's saved greeting, which the hello-message dialog shows and edits. */
    var replyData: FastReply? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else mutableListOf<UserDetail.User>().apply {
            repeat(parcel.readInt()) {
                // Users are written with their own writeToParcel, which records no class name.
                // They are therefore read back through parcelableCreator for the concrete
                // UserDetail.User type.
                add(parcelableCreator<UserDetail.User>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else mutableListOf<FastMessageBase>().apply {
            repeat(parcel.readInt()) {
                // Items go through writeParcelable, which stores each element's class name, so the
                // concrete FastMessageBase subtype that was written is rebuilt here.
                add(parcel.readParcelable(BulkSendingData::class.java.classLoader)!!)
            }
        },
        parcel.readParcelable(FastReply::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (maxSendUserNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxSendUserNum)
        }
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        if (fastList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fastList!!.size)
            fastList!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        // writeParcelable writes a null marker for a null replyData, and readParcelable turns that
        // marker back into null.
        parcel.writeParcelable(replyData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BulkSendingData> {
        override fun createFromParcel(parcel: Parcel): BulkSendingData {
            return BulkSendingData(parcel)
        }

        override fun newArray(size: Int): Array<BulkSendingData?> {
            return arrayOfNulls(size)
        }
    }
}
