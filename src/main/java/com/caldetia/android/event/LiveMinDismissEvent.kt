package com.caldetia.android.event

/**
 * @Description:直播窗关闭事件
 */
class LiveMinDismissEvent
