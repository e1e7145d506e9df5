/*
 * Mutable holder for a sender ID, a message ID and a player flag, all public fields that also have
 * getters and setters. The constructor sets all three at once. senderId is a boxed Long, so it can
 * hold null, and getSenderId returns that value unchanged.
 */
package com.caldetia.android.event;

public class NewMessageEvent {
    public Long senderId;
    public String messageId;
    public boolean isPlayer = false;

    public NewMessageEvent(Long senderId, String messageId, boolean isPlayer) {
        this.senderId = senderId;
        this.messageId = messageId;
        this.isPlayer = isPlayer;
    }

    public String getMessageId() {
        return messageId;
    }

    public Long getSenderId() {
        return senderId;
    }

    public boolean isPlayer() {
        return isPlayer;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setPlayer(boolean player) {
        isPlayer = player;
    }

    public void setSenderId(Long senderId) {
        this.senderId = senderId;
    }

    /**
     * Prints senderId and messageId only; isPlayer does not appear in the output.
     */
    @Override
    public String toString() {
        return "NewMessageEvent{" +
                "senderId=" + senderId +
                ", messageId='" + messageId + '\'' +
                '}';
    }
}
