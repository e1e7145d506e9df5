package com.caldetia.android.event

/**
 * ReceiverAcceptVoiceCallEvent
 *
 * 接收者同意语音通话
 *
 * @constructor Create empty Receiver accept voice call event
 */
class ReceiverAcceptVoiceCallEvent {
}
