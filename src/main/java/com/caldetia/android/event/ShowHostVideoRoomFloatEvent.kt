package com.caldetia.android.event

import com.caldetia.android.data.model.LiveInRoomData

/**
 * @Description:显示房主视频房间悬浮窗
 */
class ShowHostVideoRoomFloatEvent(var liveInRoomData: LiveInRoomData?) {
}
