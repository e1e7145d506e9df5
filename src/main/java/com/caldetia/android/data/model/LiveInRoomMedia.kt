/*
 * Bundles a room's media tokens, stream info, play state, anchor and title into a Parcel and back.
 * Strings carry their own null, while liveInfo, play and anchorInfo each get a 0/1 presence int
 * before the value, and writeToParcel and createFromParcel must list fields in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class LiveInRoomMedia(
    var rtcToken: String? ,
    var rtmToken: String? ,
    var liveInfo: LiveInRoomLiveInfo? ,
    var play: Boolean? ,
    var anchorInfo: AnchorInfo? ,
    var liveTitle: String? ,
):Parcelable
{
    companion object CREATOR : Parcelable.Creator<LiveInRoomMedia> {
        override fun createFromParcel(parcel: Parcel): LiveInRoomMedia {
            return LiveInRoomMedia(
                parcel.readString() ,
                parcel.readString() ,
                if (parcel.readInt() == 0) null else LiveInRoomLiveInfo.CREATOR.createFromParcel(parcel) ,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0 ,
                if (parcel.readInt() == 0) null else AnchorInfo.CREATOR.createFromParcel(parcel) ,
                parcel.readString() ,
            )
        }

        override fun newArray(size: Int): Array<LiveInRoomMedia?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel , flags: Int) {
        dest.writeString(rtcToken)
        dest.writeString(rtmToken)
        if (liveInfo == null)
        {
            dest.writeInt(0)
        } else
        {
            dest.writeInt(1)
            // The nested stream info is written inline, so its whole layout sits between this flag
            // and play's flag, and reading must call LiveInRoomLiveInfo.CREATOR at the matching
            // point.
            liveInfo?.writeToParcel(dest , flags)
        }
        if (play == null)
        {
            dest.writeInt(0)
        } else
        {
            dest.writeInt(1)
            dest.writeInt(if (play!!) 1 else 0)
        }

        if (anchorInfo == null)
        {
            dest.writeInt(0)
        } else
        {
            dest.writeInt(1)
            anchorInfo?.writeToParcel(dest , flags)
        }
        dest.writeString(liveTitle)
    }
}
