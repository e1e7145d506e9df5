package com.caldetia.android.event;

/**
 * Posted when a user is put out of the voice room; content is the notice to show to that user
 * (may be empty). Receivers read it as the content or as the message of the event.
 */
public class VoiceRoomGoOutEvent {
    private final Long userId;
    private final String content;

    public VoiceRoomGoOutEvent(Long userId, String content) {
        this.userId = userId;
        this.content = content;
    }

    public Long getUserId() {
        return userId;
    }

    public String getContent() {
        return content;
    }

    public String getMessage() {
        return content;
    }
}
