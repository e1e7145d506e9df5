/*
 * Packs a live stream's connection and transcoding details into a Parcel and restores them, with
 * writeToParcel and CREATOR.createFromParcel sharing one field order. The seven strings go first
 * with no flags, then the transcode list, start time and mute state, each behind a 0/1 presence
 * int.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class LiveInRoomLiveInfo(
    var batchKey: String? ,
    var entryPoint: String? ,
    var pullUrl: String? ,
    var pushUrl: String? ,
    var stream: String? ,
    var transcodeLevel: String? ,
    var startLiveMode: String? ,
    var transcodeLevels: List<LiveTranscodeLevel>? ,
    val startTime: Long? ,
    var muteVideo: Boolean? ,
):Parcelable
{
    companion object CREATOR : Parcelable.Creator<LiveInRoomLiveInfo> {
        override fun createFromParcel(parcel: Parcel): LiveInRoomLiveInfo {
            return LiveInRoomLiveInfo(
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                if (parcel.readInt() == 0) null else ArrayList<LiveTranscodeLevel>().apply {
                    // The list layout is flag, count, then each element inline; a two-level list
                    // is written as 1, 2, level, level, so repeat reads the count and rebuilds
                    // that many entries through the element creator.
                    repeat(parcel.readInt()) { add(LiveTranscodeLevel.CREATOR.createFromParcel(parcel)) }
                } ,
                if (parcel.readInt() == 0) null else parcel.readLong() ,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0 ,

            )
        }

        override fun newArray(size: Int): Array<LiveInRoomLiveInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel , flags: Int) {
        dest.writeString(batchKey)
        dest.writeString(entryPoint)
        dest.writeString(pullUrl)
        dest.writeString(pushUrl)
        dest.writeString(stream)
        dest.writeString(transcodeLevel)
        dest.writeString(startLiveMode)
        if (transcodeLevels == null)
        {
            dest.writeInt(0)
        } else
        {
            dest.writeInt(1)
            dest.writeInt(transcodeLevels!!.size)
            transcodeLevels?.forEach {
                it.writeToParcel(dest , flags)
            }
        }
        if (startTime == null)
        {
            dest.writeInt(0)
        } else
        {
            dest.writeInt(1)

            dest.writeLong(startTime)
        }
        if (muteVideo == null)
        {
            dest.writeInt(0)
        } else
        {
            dest.writeInt(1)
            // Mirror of the read above: any value other than false becomes 1.
            dest.writeInt(if (muteVideo == false) 0 else 1)
        }

    }

}
