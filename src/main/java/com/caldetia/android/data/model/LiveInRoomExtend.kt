/*
 * Carries extra live-room settings and status between Android components by flattening them into a
 * Parcel and rebuilding them from one. writeToParcel emits each field in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two methods form one layout
 * that must change together. Every nullable field except systemNotice is preceded by an int
 * presence flag, 0 for null and 1 for present, while systemNotice relies on writeString and
 * readString carrying null themselves. Nested objects write their own bytes inline through their
 * writeToParcel and are rebuilt by their matching creators.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class LiveInRoomExtend(
    var onlineNumber: Int? ,
    var shareRoomConfig: ShareRoomConfig? ,
    var shutUpInfo: ShutUpInfo? ,
    var onlineUpSec: Long? ,
    var systemNotice: String? ,
    var mixCategory: LiveRoomCategory? ,
    var sendMessageLimitConfig: SendMessageLimitConfig? ,
    var anchorConfig: AnchorConfig? ,
    var lotteryEnter: LotteryEnter?,
):Parcelable
{
    // Named CREATOR so the Android framework finds it as the class's static creator when
    // unparcelling.
    companion object CREATOR : Parcelable.Creator<LiveInRoomExtend> {
        override fun createFromParcel(parcel: Parcel): LiveInRoomExtend {
            // Kotlin evaluates these arguments left to right, so each readInt flag is consumed
            // just before the value it guards; for onlineNumber = 5 the stream holds 1 then 5,
            // while null leaves only a 0 and the next read moves on to shareRoomConfig's flag.
            return LiveInRoomExtend(
                if (parcel.readInt() == 0) null else parcel.readInt() ,
                if (parcel.readInt() == 0) null else parcelableCreator<ShareRoomConfig>().createFromParcel(parcel) ,
                if (parcel.readInt() == 0) null else ShutUpInfo.CREATOR.createFromParcel(parcel) ,
                if (parcel.readInt() == 0) null else parcel.readLong() ,
                parcel.readString() ,
                if (parcel.readInt() == 0) null else LiveRoomCategory.CREATOR.createFromParcel(parcel) ,
                if (parcel.readInt() == 0) null else SendMessageLimitConfig.CREATOR.createFromParcel(parcel) ,
                if (parcel.readInt() == 0) null else AnchorConfig.CREATOR.createFromParcel(parcel) ,
                if (parcel.readInt() == 0) null else LotteryEnter.CREATOR.createFromParcel(parcel) ,
                )
        }

        override fun newArray(size: Int): Array<LiveInRoomExtend?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel , flags: Int) {
        if (onlineNumber == null)
        {
            dest.writeInt(0)
        } else
        {
            dest.writeInt(1)
            dest.writeInt(onlineNumber!!)
        }
        if (shareRoomConfig == null)
        {
            dest.writeInt(0)
        } else
        {
            dest.writeInt(1)
            shareRoomConfig!!.writeToParcel(dest , flags)
        }
        if (shutUpInfo == null)
        {
            dest.writeInt(0)
        } else
        {
            dest.writeInt(1)
            shutUpInfo!!.writeToParcel(dest , flags)
        }
        if (onlineUpSec == null)
        {
            dest.writeInt(0)
        } else
        {
            dest.writeInt(1)
            dest.writeLong(onlineUpSec!!)
        }
        // No flag here, since the string encoding itself marks null; adding one would also need a
        // matching read in createFromParcel.
        dest.writeString(systemNotice)
        if (mixCategory == null)
        {
            dest.writeInt(0)
        } else
        {
            dest.writeInt(1)
            mixCategory!!.writeToParcel(dest , flags)
        }

        if (sendMessageLimitConfig == null)
        {
            dest.writeInt(0)
        } else
        {
            dest.writeInt(1)
            sendMessageLimitConfig!!.writeToParcel(dest , flags)
        }

        if (anchorConfig == null)
        {
            dest.writeInt(0)
        } else
        {
            dest.writeInt(1)
            anchorConfig!!.writeToParcel(dest , flags)
        }

        if (lotteryEnter == null)
        {
            dest.writeInt(0)
        } else
        {
            dest.writeInt(1)
            lotteryEnter!!.writeToParcel(dest , flags)
        }
    }

}
