/*
 * Parcels a room id, a user id and a nested ValuableGiftProgress, each preceded by a presence int
 * so that any of them may be null. writeToParcel and the Parcel constructor must keep the same
 * order: roomId, then userId, then progress.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.ui.follow.FollowUtils

data class UpgradePackMessage(
    var roomId: Long?,
    var userId: Long?,
    var progress: ValuableGiftProgress?
):Parcelable{
    /**
     * Each Long is read only after a nonzero flag. The progress body is handed to
     * ValuableGiftProgress.CREATOR, which reads on from the current parcel position.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt()==0)null else{
            parcel.readLong()
        },
        if(parcel.readInt()==0)null else{
            parcel.readLong()
        },
        if (parcel.readInt()!=0) ValuableGiftProgress.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The constructor reads an int and then a Long here, so the output of writeIntAndLong with
        // flag 1 must match that layout.
        roomId?.run {
            FollowUtils.writeIntAndLong(
                parcel, 1,
                this
            )
        } ?: run {
            parcel.writeInt(0)
        }

        userId?.run {
            FollowUtils.writeIntAndLong(
                parcel, 1,
                this
            )
        } ?: run {
            parcel.writeInt(0)
        }

        // run returns Unit for a non-null progress, so the elvis branch writes 0 only when
        // progress is null.
        progress?.run {
            parcel.writeInt(1)
            this.writeToParcel(parcel, flags)
        }?:run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpgradePackMessage> {
        override fun createFromParcel(parcel: Parcel): UpgradePackMessage {
            return UpgradePackMessage(parcel)
        }

        override fun newArray(size: Int): Array<UpgradePackMessage?> {
            return arrayOfNulls(size)
        }
    }
}
