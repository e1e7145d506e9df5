/*
 * Mutable bean for a dice-start message, holding sender and room ids, display details, a box id,
 * an index and a dice result. Each getter and setter returns or stores its field unchanged.
 * vipLevel is held as a nullable Integer but read back as an int, and two setVipLevel overloads
 * accept either a primitive or a boxed value.
 */
package com.caldetia.android.data.model;

public class StartDiceMessage {
    private boolean batch;

    private long currentTime;

    private boolean forceUpdateApp;

    private String functionType;

    private String messageType;

    private long senderId;

    private String messageValue;

    private long roomId;

    private String senderNickName;

    private String senderAvatar;

    /**
     * Nullable so that setVipLevel(Integer) can store null; the getter hides that by returning 0.
     */
    private Integer vipLevel;

    /**
     * Boxed and returned as-is, so getBoxId can return null, unlike getVipLevel.
     */
    private Integer boxId;

    /**
     * Primitive int, so it reads as 0 until setIndex is called, the same as diceResult.
     */
    private int index;

    private int diceResult;

    public Integer getBoxId() {
        return boxId;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public int getDiceResult() {
        return diceResult;
    }

    public String getFunctionType() {
        return functionType;
    }

    public int getIndex() {
        return index;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMessageValue() {
        return messageValue;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public long getSenderId() {
        return senderId;
    }

    public String getSenderNickName() {
        return senderNickName;
    }

    /**
     * Returns a primitive int, so the stored Integer is unboxed; a missing level reads as 0.
     */
    public int getVipLevel() {
        return vipLevel == null ? 0 : vipLevel;
    }

    public boolean isBatch() {
        return batch;
    }

    public boolean isForceUpdateApp() {
        return forceUpdateApp;
    }

    public void setBatch(boolean batch) {
        this.batch = batch;
    }

    public void setBoxId(Integer boxId) {
        this.boxId = boxId;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setDiceResult(int diceResult) {
        this.diceResult = diceResult;
    }

    public void setForceUpdateApp(boolean forceUpdateApp) {
        this.forceUpdateApp = forceUpdateApp;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMessageValue(String messageValue) {
        this.messageValue = messageValue;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public void setSenderNickName(String senderNickName) {
        this.senderNickName = senderNickName;
    }

    /**
     * Java picks this overload when the argument is a primitive int, and the value is autoboxed
     * into the same field. Example: setVipLevel(3) followed by getVipLevel() returns 3.
     */
    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Java picks this overload for Integer arguments, and a null argument can only bind here.
     * Storing null makes getVipLevel return 0.
     */
    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    @Override
    public String toString() {
        // Prints vipLevel straight from the field, so an unset level appears as null here while
        // getVipLevel reports 0.
        return "VoiceRoomMessage{" +
                "batch=" + batch +
                ", currentTime=" + currentTime +
                ", forceUpdateApp=" + forceUpdateApp +
                ", functionType='" + functionType + '\'' +
                ", messageType='" + messageType + '\'' +
                ", senderId=" + senderId +
                ", messageValue='" + messageValue + '\'' +
                ", roomId=" + roomId +
                ", senderNickName='" + senderNickName + '\'' +
                ", senderAvatar='" + senderAvatar + '\'' +
                ", vipLevel=" + vipLevel +
                ", boxId=" + boxId +
                ", index=" + index +
                ", diceResult=" + diceResult +
                '}';
    }
}
