/*
 * Carries one advertising entry so it can travel between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must visit the twelve fields in the same order. Each
 * nullable Int, Boolean, Long or enum field is preceded by a flag, so the reader knows whether a
 * value follows. CREATOR is the entry point Android uses to rebuild the object.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.ui.follow.FollowUtils
import com.vallavan.action.ActionBean

/**
 * Nullable values are parcelled as a presence flag (0 or 1) followed by the value when present.
 */
data class ActiveAdvertising(var id: Int, var bgurl: String?, var jmpurl: String?, var login: Boolean?, var jmpSize: Int?, var totalJmpSize: Int?, var title: String?, var activeSign: String?,
                             val action: ActionBean<Any?>?,
                             var sourceType: ActiveAdvertisingSourceType?,
                             val startTime: Long?,
                             val endTime: Long?) : Parcelable {
    /**
     * Each flag read decides whether the next read happens. For example, if the login flag is 0,
     * login becomes null and the next int read is the flag for jmpSize.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as ActionBean<Any?>?,
        if (parcel.readInt() == 0) null else ActiveAdvertisingSourceType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(bgurl)
        parcel.writeString(jmpurl)
        if (login == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as a second int, 1 for true and 0 for false, and the
            // constructor turns it back with != 0.
            parcel.writeInt(if (login!!) 1 else 0)
        }
        if (null == jmpSize) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jmpSize!!)
        }

        if (null == totalJmpSize) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalJmpSize!!)
        }

        parcel.writeString(title)
        parcel.writeString(activeSign)
        parcel.writeSerializable(action)
        if (sourceType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stored by constant name; the constructor rebuilds it with valueOf, which throws if
            // no constant has that name.
            parcel.writeString(sourceType?.name)
        }
        if (startTime == null) {
            parcel.writeInt(0)
        } else {
            // The constructor expects the flag int 1 followed by the long, so this call must write
            // them in that order.
            FollowUtils.writeIntAndLong(parcel, 1, startTime)

        }
        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            // Uses the same flag-then-long layout as startTime.
            FollowUtils.writeIntAndLong(parcel, 1, endTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveAdvertising> =
            object : Parcelable.Creator<ActiveAdvertising> {
                override fun createFromParcel(parcel: Parcel): ActiveAdvertising {
                    return ActiveAdvertising(parcel)
                }

                override fun newArray(size: Int): Array<ActiveAdvertising?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
