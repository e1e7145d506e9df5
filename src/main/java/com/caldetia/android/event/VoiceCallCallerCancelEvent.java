package com.caldetia.android.event;

/**
 * 取消语音聊天的事件
 */
public class VoiceCallCallerCancelEvent {}
