package com.caldetia.android.event

/**
 * @Description: 通知 收到语音通话电话
 */
class ReceiveVoiceCallEvent {
}
