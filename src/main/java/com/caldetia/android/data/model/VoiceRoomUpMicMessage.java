/*
 * Describes a mic event in the voice room by pairing a VoiceRoomUpMicData payload with the
 * envelope fields batch, currentTime, forceUpdateApp, functionType, messageType and senderId.
 * Unlike VoiceRoomPushOrder it has no roomId. Values are set and read only through its accessors.
 */
package com.caldetia.android.data.model;

public class VoiceRoomUpMicMessage {

    private boolean batch;
    private long currentTime;
    private boolean forceUpdateApp;
    private String functionType;
    /**
     * Held by reference and may be null; getMessage returns the same object that was passed to
     * setMessage.
     */
    private VoiceRoomUpMicData message;
    private String messageType;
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

    public VoiceRoomUpMicData getMessage() {
        return message;
    }

    public void setMessage(VoiceRoomUpMicData message) {
        this.message = message;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public long getSenderId() {
        return senderId;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    @Override
    public String toString() {
        // The payload is printed with its own toString, so a null payload prints as message=null.
        return "VoiceRoomUpMicMessage{" +
                "batch=" + batch +
                ", currentTime=" + currentTime +
                ", forceUpdateApp=" + forceUpdateApp +
                ", functionType='" + functionType + '\'' +
                ", message=" + message +
                ", messageType='" + messageType + '\'' +
                ", senderId=" + senderId +
                '}';
    }
}
