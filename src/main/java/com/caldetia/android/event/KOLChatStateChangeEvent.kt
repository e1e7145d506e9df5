package com.caldetia.android.event

/**
 * @Description:消息状态刷新事件
 */
class KOLChatStateChangeEvent
