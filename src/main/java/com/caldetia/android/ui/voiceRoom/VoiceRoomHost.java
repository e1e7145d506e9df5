package com.caldetia.android.ui.voiceRoom;

// View side of PersonMicPresenter; callers cast it to PersonVoiceRoomActivity.
public interface VoiceRoomHost {
}
