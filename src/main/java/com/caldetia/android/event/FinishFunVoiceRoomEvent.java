package com.caldetia.android.event;

/**
 * Has no fields or methods; only the type itself carries meaning.
 */
public class FinishFunVoiceRoomEvent {}
