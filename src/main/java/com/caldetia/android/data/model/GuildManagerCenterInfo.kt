/*
 * Carries a nullable show flag and a nullable guildId through an Android Parcel. writeToParcel and
 * the nested Creator must stay in lockstep, because the reader consumes ints in exactly the order
 * the writer emits them. A mismatch silently misreads every later field. The CREATOR field exposes
 * that Creator under the name the platform looks for when rebuilding the object.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GuildManagerCenterInfo(
    var show: Boolean?,
    var guildId:Int?
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val showValue = show
        if (showValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean travels as an int, and the reader treats any non-zero value as true, so
            // a stored 1 comes back as true and 0 as false.
            dest.writeInt(if (showValue) 1 else 0)
        }
        val guildIdValue = guildId
        if (guildIdValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(guildIdValue)
        }
    }

    class Creator : Parcelable.Creator<GuildManagerCenterInfo> {
        override fun createFromParcel(parcel: Parcel): GuildManagerCenterInfo {
            return GuildManagerCenterInfo(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GuildManagerCenterInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuildManagerCenterInfo> = Creator()
    }
}
