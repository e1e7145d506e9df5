package com.caldetia.android.event;

/**
 * 音量减事件
 */
public class OnKeyCodeVolumeDownEvent {}
