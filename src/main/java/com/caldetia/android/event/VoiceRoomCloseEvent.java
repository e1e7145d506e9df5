package com.caldetia.android.event;

/**
 * Posted when the voice room is closed; content is the close notice to show (may be empty).
 * Receivers read it as the content or as the message of the event.
 */
public class VoiceRoomCloseEvent {
    private final String content;

    public VoiceRoomCloseEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getMessage() {
        return content;
    }
}
