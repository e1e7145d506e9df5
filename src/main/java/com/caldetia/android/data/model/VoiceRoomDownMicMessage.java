/*
 * Plain holder for a mic-related event: batch and force-update flags, a timestamp, function and
 * message type strings, a sender id, a kick flag and a nested VoiceRoomInfo payload. Unlike the
 * neighbouring models it does not implement Parcelable, so it has no parcel order to keep; its
 * state is set and read only through the accessors. toString prints every field and renders the
 * nested message through that object's own toString.
 */
package com.caldetia.android.data.model;

public class VoiceRoomDownMicMessage {

    private boolean batch;
    private long currentTime;
    private boolean forceUpdateApp;
    private String functionType;
    private VoiceRoomInfo message;
    private String messageType;
    private long senderId;
    /**
     * The field is named isKick, while its accessors are isKick() and setKick(boolean). The setter
     * assigns without "this" because the parameter name differs from the field.
     */
    private boolean isKick;

    public long getCurrentTime() {
        return currentTime;
    }

    public String getFunctionType() {
        return functionType;
    }

    public VoiceRoomInfo getMessage() {
        return message;
    }

    public String getMessageType() {
        return messageType;
    }

    public long getSenderId() {
        return senderId;
    }

    public boolean isBatch() {
        return batch;
    }

    public boolean isForceUpdateApp() {
        return forceUpdateApp;
    }

    public boolean isKick() {
        return isKick;
    }

    public void setKick(boolean kick) {
        isKick = kick;
    }

    public void setBatch(boolean batch) {
        this.batch = batch;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setForceUpdateApp(boolean forceUpdateApp) {
        this.forceUpdateApp = forceUpdateApp;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public void setMessage(VoiceRoomInfo message) {
        this.message = message;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    @Override
    public String toString() {
        return "VoiceRoomDownMicMessage{" +
                "batch=" + batch +
                ", currentTime=" + currentTime +
                ", forceUpdateApp=" + forceUpdateApp +
                ", functionType='" + functionType + '\'' +
                ", message=" + message +
                ", messageType='" + messageType + '\'' +
                ", senderId=" + senderId +
                ", isKick=" + isKick +
                '}';
    }
}
