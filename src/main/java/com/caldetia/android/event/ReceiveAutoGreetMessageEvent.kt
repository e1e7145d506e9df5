package com.caldetia.android.event

/**
 * @Description:收到自动打招呼消息的通知
 */
class ReceiveAutoGreetMessageEvent(val playerId:Long)
