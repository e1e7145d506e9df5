package com.caldetia.android.event

/**
 * @Description: 拒绝通话
 */
class RefuseVoiceCallEvent
