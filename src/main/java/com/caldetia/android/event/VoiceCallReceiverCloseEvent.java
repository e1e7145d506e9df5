package com.caldetia.android.event;

/**
 * 接收语音通话的弹出页面退出事件通知
 */
public class VoiceCallReceiverCloseEvent {}
