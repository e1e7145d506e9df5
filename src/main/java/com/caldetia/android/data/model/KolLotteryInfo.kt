/*
 * Holds lottery chance, price, end time and a raw status string, gives a typed status and an end
 * check, and carries it all through a Parcel. Nullable numbers each get a presence int, and the
 * status string goes last.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.b_2
import com.caldetia.android.ui.follow.FollowUtils
import parcel.ParcelDoubleWriter
import clock.ServerClock

class KolLotteryInfo(
    val chance: Double,
    val enable: Boolean?,
    val price: Double?,
    val endTime: Long?,
    var lotteryStatus: String?,
) : Parcelable {

    /**
     * Turns the raw string into a status; any string other than the WAIT or REGISTERED values maps
     * to OTHER.
     */
    val kolLotteryStatus: KolLotteryStatus
        get() = when {
            lotteryStatus == KolLotteryStatus.WAIT.value -> KolLotteryStatus.WAIT
            lotteryStatus == KolLotteryStatus.REGISTERED.value -> KolLotteryStatus.REGISTERED
            else -> KolLotteryStatus.OTHER
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null or 0 endTime counts as already ended; otherwise it has ended once the server clock
     * reaches endTime, e.g. endTime 1000 and currentTime 1000 gives true.
     */
    fun isEnd() = endTime == null || endTime == 0L || ServerClock.getInstance().currentTime() >= endTime

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(chance)
        if (enable == null) parcel.writeInt(0) else b_2.writeIntAndBoolean(parcel, 1, enable)
        if (price == null) parcel.writeInt(0) else ParcelDoubleWriter.writeIntAndDouble(parcel, 1, price)
        // A null endTime writes only 0; the reader otherwise expects a non-zero flag followed by a
        // long.
        if (endTime == null) parcel.writeInt(0)
        else FollowUtils.writeIntAndLong(parcel, 1, endTime)
        // Written last because createFromParcel reads it after the three flagged fields.
        parcel.writeString(lotteryStatus)
    }

    companion object CREATOR : Parcelable.Creator<KolLotteryInfo> {
        override fun createFromParcel(parcel: Parcel): KolLotteryInfo {
            // Reads chance, then enable, price and endTime each behind a presence flag, then the
            // status string.
            return KolLotteryInfo(
                parcel.readDouble(),
                (if (parcel.readInt() == 0) null else parcel.readInt() != 0),
                (if (parcel.readInt() == 0) null else parcel.readDouble()),
                (if (parcel.readInt() == 0) null else parcel.readLong()),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<KolLotteryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
