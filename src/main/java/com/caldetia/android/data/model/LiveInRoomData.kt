/*
 * Holds live-room state, moves it across a Parcel, and exposes derived flags and timings.
 * writeToParcel writes each nullable field as a 0/1 presence int followed by its payload, and it
 * passes nested objects to their own writeToParcel. createFromParcel mirrors that order using each
 * type's CREATOR. The computed properties read through media, extend and property with null-safe
 * chains, and they fall back to defaults when any link is missing.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import clock.ServerClock
import com.caldetia.android.ui.follow.FollowUtils
import com.caldetia.android.ui.utils.CurrentUserHelper

data class LiveInRoomData(
    var roomId: Long?,
    var liveSign: String?,
    var extend: LiveInRoomExtend?,
    var property: LiveInRoomProperty?,
    var media: LiveInRoomMedia?,
    var roleConfig: LiveRoomRoleConfig?,
    var loginRoomTime: Long?, // 上线时间
    var stream: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            val tmpRoomId = roomId

            if (tmpRoomId == null) {
                writeInt(0)
            } else {
                FollowUtils.writeIntAndLong(out, 1, tmpRoomId)
            }

            writeString(liveSign)

            val tmpExtend = extend
            if (tmpExtend == null) {
                writeInt(0)
            } else {
                // Each nested object gets a plain writeInt(1) before its own payload. The matching
                // CREATOR is called only when the reader sees a nonzero flag.
                writeInt(1)
                tmpExtend.writeToParcel(out, flags)
            }

            val tmpProperty = property
            if (tmpProperty == null) {
                writeInt(0)
            } else {
                writeInt(1)
                tmpProperty.writeToParcel(out, flags)
            }

            val tmpMedia = media
            if (tmpMedia == null) {
                writeInt(0)
            } else {
                writeInt(1)
                tmpMedia.writeToParcel(out, flags)
            }

            val tmpRoleConfig = roleConfig
            if (tmpRoleConfig == null) {
                writeInt(0)
            } else {
                writeInt(1)
                tmpRoleConfig.writeToParcel(out, flags)
            }

            val tmpLoginRoomTime = loginRoomTime
            if (tmpLoginRoomTime == null) {
                writeInt(0)
            } else {
                FollowUtils.writeIntAndLong(out, 1, tmpLoginRoomTime)
            }

            writeString(stream)
        }
    }

    companion object CREATOR : Parcelable.Creator<LiveInRoomData> {
        override fun createFromParcel(parcel: Parcel): LiveInRoomData {
            return parcel.run {
                LiveInRoomData(
                    if (readInt() == 0) null else readLong(),
                    readString(),
                    if (readInt() == 0) null else LiveInRoomExtend.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else LiveInRoomProperty.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else LiveInRoomMedia.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else LiveRoomRoleConfig.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else readLong(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<LiveInRoomData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads default to t1 when media or liveInfo is null. The setter does nothing in that case, so
     * a later read still returns t1.
     */
    var liveTranscodeLevel: String
        get() = media?.liveInfo?.transcodeLevel ?: "t1"
        set(transcodeLevel) {
            media?.liveInfo?.transcodeLevel = transcodeLevel
        }

    val isLiveRoomPlaying: Boolean
        get() = media?.play == true

    val isMuteLiveVideo: Boolean
        get() = media?.liveInfo?.muteVideo == true

    val loginRoomTimeLong: Long
        get() = loginRoomTime ?: 0L

    // 主播信息
    val isCurrentUserHost: Boolean
        get() = (media?.anchorInfo?.anchorId ?: 0L) == CurrentUserHelper.currentUserId

    // 默认 30 秒
    val onlineUpTime: Long
        get() {
            // onlineUpSec is in seconds and defaults to 30. The result is in milliseconds, so 45
            // becomes 45000.
            val seconds = extend?.onlineUpSec ?: 30L

            return seconds * 1000L
        }

    // 剩余禁言分钟数，向上取整
    val shutUpTime: Int
        get() {
            val endTime = extend?.shutUpInfo?.endTime ?: 0L
            // The remaining milliseconds are divided by 60000 and rounded up, so 90000 ms left
            // gives 1.5, which becomes 2 minutes. An end time that has already passed gives zero
            // or a negative count. A missing endTime is treated as 0, which yields a large
            // negative value.
            val minutes = Math.ceil((1.0f * (endTime - ServerClock.getInstance().currentTimeMillis()) / (1000 * 60)).toDouble())
            return minutes.toInt()
        }

    val isShutuping: Boolean
        get() = extend?.shutUpInfo?.isShutuping == true

    val isLiveRoom: Boolean
        get() = property?.roomType == "live"

    val startLiveMode: String
        get() = media?.liveInfo?.startLiveMode ?: "camera"

    /**
     * Unlike startLiveMode, a missing mode here falls back to an empty string. So this is false
     * when media or liveInfo is null, even though startLiveMode reports camera.
     */
    val isCameraStartLive: Boolean
        get() = (media?.liveInfo?.startLiveMode ?: "") == "camera"

    val isPhoneStartLive: Boolean
        get() = (media?.liveInfo?.startLiveMode ?: "") == "phone"

    val isObsStartLive: Boolean
        get() = (media?.liveInfo?.startLiveMode ?: "") == "obs"
}
