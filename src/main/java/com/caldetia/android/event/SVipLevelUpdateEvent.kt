/*
 * Carries a user's SVIP details (user id, privilege count, level, end time and open type) and
 * implements Parcelable by hand. For each nullable number, writeToParcel writes an int flag, where
 * 0 means null; otherwise it calls a helper with flag 1 and the value, and openType goes last as a
 * string. The Creator reads the five fields back in the same order and reads a flag before each
 * number. The two methods must therefore change together.
 */
package com.caldetia.android.event

import android.os.Parcel
import android.os.Parcelable

import androidx.datastore.preferences.protobuf.c_2

import com.caldetia.android.ui.follow.FollowUtils

class SVipLevelUpdateEvent( var userId: Long?, var privilegeCount: Int?, var svipLevel: Int?, var endTime: Long?,var openType: String?):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field writes only the 0 flag, so the reader skips the value read for it.
        if (userId == null){
            parcel.writeInt(0)
        }else{
            FollowUtils.writeIntAndLong(parcel, 1, this.userId!!)
        }
        if (privilegeCount == null){
            parcel.writeInt(0)
        }else{
            c_2.writeIntAndInt(parcel, 1, this.privilegeCount!!)
        }
        if (svipLevel == null){
            parcel.writeInt(0)
        }else{
            c_2.writeIntAndInt(parcel, 1, this.svipLevel!!)
        }
        if (endTime == null){
            parcel.writeInt(0)
        }else{
            FollowUtils.writeIntAndLong(parcel, 1, this.endTime!!)
        }
        // A null openType round-trips as null through writeString and readString.
        parcel.writeString(openType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SVipLevelUpdateEvent> = Creator()
    }

    class Creator : Parcelable.Creator<SVipLevelUpdateEvent> {
        override fun createFromParcel(parcel: Parcel): SVipLevelUpdateEvent {
            // Arguments must follow the write order: userId, privilegeCount, svipLevel, endTime,
            // then openType.
            return SVipLevelUpdateEvent(
                if (parcel.readInt() == 0) null
                else parcel.readLong(),
                if (parcel.readInt() == 0) null
                else parcel.readInt(),
                if (parcel.readInt() == 0) null
                else parcel.readInt(),
                if (parcel.readInt() == 0) null
                else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SVipLevelUpdateEvent?> {
            return arrayOfNulls(size)
        }
    }


}
