/*
 * Holds an identity verification record and converts it to and from a Parcel so it can pass
 * between Android components. The Parcel constructor must read the five fields in the exact order
 * writeToParcel writes them. createTime is preceded by an int flag, where 0 means null. CREATOR
 * routes rebuilding through the Parcel constructor.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.follow.FollowUtils

data class IdentityVerifyMessage(
    var identityNum: String?,
    var identityName: String?,
    var createTime: Long?,
    var auditStatus: String?, // ok ,create, reject, delete,noupload
    var msgDetails: String?
) : Parcelable {
    /**
     * These constants mirror the audit states listed beside auditStatus, but the field is a plain
     * String, so nothing limits it to these values.
     */
    companion object {
        const val STATUS_OK = "ok"
        const val STATUS_CREATE = "create"
        const val STATUS_REJECT = "reject"
        const val STATUS_DELETE = "delete"
        const val STATUS_NOUPLOAD = "noupload"

        @JvmField
        val CREATOR = object : Parcelable.Creator<IdentityVerifyMessage> {
            override fun createFromParcel(source: Parcel): IdentityVerifyMessage {
                return IdentityVerifyMessage(
                    parcel = source
                )
            }

            override fun newArray(size: Int): Array<IdentityVerifyMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.run {
            // A 0 flag means createTime was null and no long follows; any other flag means a long
            // comes next.
            if (readInt() == 0) {
                null
            } else {
                readLong()
            }
        },
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(identityNum)
            writeString(identityName)
            // The reader expects an int flag and then the long, so this pair must line up with it.
            // A null createTime writes only the 0 flag.
            createTime?.run {
                FollowUtils.writeIntAndLong(dest, 1, this)
            } ?: writeInt(0)
            writeString(auditStatus)
            writeString(msgDetails)
        }
    }
}
