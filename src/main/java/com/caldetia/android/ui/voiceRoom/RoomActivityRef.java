package com.caldetia.android.ui.voiceRoom;

/**
 * Activity 封装类
 *
 * 俱体实现在 {@link FunVoiceRoomActivity} 中
 */
public interface RoomActivityRef {
}
