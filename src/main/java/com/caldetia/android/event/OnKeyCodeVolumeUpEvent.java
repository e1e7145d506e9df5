package com.caldetia.android.event;

/**
 * 音量加事件
 */
public class OnKeyCodeVolumeUpEvent {}
