package com.caldetia.android.event;

/**
 * Posted when a party of a voice call (uid) goes live in a room, which ends the call.
 */
public class VoiceCallLiveRoomEvent {
    private final Long uid;

    public VoiceCallLiveRoomEvent(Long uid) {
        this.uid = uid;
    }

    public Long getUid() {
        return uid;
    }
}
