/*
 * Describes a voice update event whose payload is a single VoiceRoomInfo, with the same envelope
 * fields as VoiceRoomUpMicMessage: batch, currentTime, forceUpdateApp, functionType, messageType
 * and senderId. It stores values only and has no roomId of its own.
 */
package com.caldetia.android.data.model;

public class VoiceRoomUpdateVoiceMessage {

    private boolean batch;
    private long currentTime;
    private boolean forceUpdateApp;
    private String functionType;
    /**
     * The payload reference is stored as given and may be null; callers that change the returned
     * VoiceRoomInfo change this message too.
     */
    private VoiceRoomInfo message;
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

    public VoiceRoomInfo getMessage() {
        return message;
    }

    public void setMessage(VoiceRoomInfo message) {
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
        // Fields are printed in declaration order, with the payload rendered by VoiceRoomInfo's
        // own toString, or as null when unset.
        return "VoiceRoomUpdateVoiceMessage{" +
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
