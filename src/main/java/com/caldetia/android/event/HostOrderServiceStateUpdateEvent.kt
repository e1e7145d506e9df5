/*
 * Holds a target user id with a nullable OnlineInfo and AnchorLiveInfo, all read-only.
 */
package com.caldetia.android.event

import com.caldetia.android.data.model.AnchorLiveInfo
import com.caldetia.android.data.model.OnlineInfo

class HostOrderServiceStateUpdateEvent(
    val targetUserId: Long,
    val onlineInfo: OnlineInfo?,
    val liveInfo: AnchorLiveInfo?
)
