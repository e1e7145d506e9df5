/*
 * Describes a pushed room event whose payload is a VoiceRoomOrder, with the envelope fields batch,
 * currentTime, forceUpdateApp, functionType, messageType, roomId and senderId. It holds data only:
 * values come in through setters and go out through getters, and toString serves logging.
 */
package com.caldetia.android.data.model;

public class VoiceRoomPushOrder {

    private boolean batch;
    private long currentTime;
    private boolean forceUpdateApp;
    private String functionType;
    /**
     * The payload is held by reference and may be null; getMessage returns the same object that
     * was set.
     */
    private VoiceRoomOrder message;
    private String messageType;
    private long roomId;
    private long senderId;

    public boolean isBatch() {
        return batch;
    }

    public void setBatch(boolean batch) {
        this.batch = batch;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public boolean isForceUpdateApp() {
        return forceUpdateApp;
    }

    public void setForceUpdateApp(boolean forceUpdateApp) {
        this.forceUpdateApp = forceUpdateApp;
    }

    public String getFunctionType() {
        return functionType;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public VoiceRoomOrder getMessage() {
        return message;
    }

    public void setMessage(VoiceRoomOrder message) {
        this.message = message;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getSenderId() {
        return senderId;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    @Override
    public String toString() {
        // The output lists senderId before roomId, the reverse of the declaration order, and
        // prints the payload through its own toString.
        return "VoiceRoomPushOrder{" +
                "batch=" + batch +
                ", currentTime=" + currentTime +
                ", forceUpdateApp=" + forceUpdateApp +
                ", functionType='" + functionType + '\'' +
                ", message=" + message +
                ", messageType='" + messageType + '\'' +
                ", senderId=" + senderId +
                ", roomId=" + roomId +
                '}';
    }
}
