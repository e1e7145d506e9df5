package com.caldetia.android.event

/**
 * @Description:退出事件
 */
class LogoutEvent
