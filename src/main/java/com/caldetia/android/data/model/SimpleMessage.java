/*
 * Holds one chat message's fields as a plain mutable bean. Each field has a getter and a setter
 * that read or store it unchanged, with no checks and no derived values. Four fields get defaults
 * when an instance is created: source type, OS name, app version and source. A new message carries
 * those values until a setter replaces them. Boxed Integer fields may stay null, while primitive
 * fields read as 0 or false until set.
 */
package com.caldetia.android.data.model;

import com.lanrario.datawarehouse.util.DeviceUtil;

import java.util.Set;

public class SimpleMessage {
    private String content;
    private String chatBubble;

    public void setChatBubble(String chatBubble) {
        this.chatBubble = chatBubble;
    }

    public String getChatBubble() {
        return chatBubble;
    }

    private String messageType;
    private String messageId;

    private int index;

    private long senderId;

    private String senderAvatar;

    private String senderNickName;

    /**
     * A plain long with no unit enforced here; it stays 0 until setCurrentTime is called.
     */
    private long currentTime;

    private boolean batch;

    private long roomId;

    private String functionType;

    private boolean forceUpdateApp;

    /**
     * This default applies to every new instance, and setSourceType overwrites it with any value,
     * including null.
     */
    private String sourceType = "private_msg";

    private String os = "Android";

    /**
     * The initializer runs each time an instance is constructed, so the value is whatever
     * DeviceUtil.getMainVersion() returns at that moment. A later setAppVersion call replaces it.
     */
    private String appVersion = DeviceUtil.getMainVersion();

    /**
     * A fixed default string; like os and sourceType, it changes only through its setter.
     */
    private String source = "tencent";

    private int diceResult;

    /**
     * Boxed, unlike index and diceResult, so a missing box id reads as null rather than 0.
     */
    private Integer boxId;

    /**
     * Boxed, so getVipLevel here returns null when no level was set and does not map it to 0.
     */
    private Integer vipLevel;

    private String check;

    private String messageValue;



    /**
     * A single receiver id kept next to receiverIds. The two fields are set separately, and
     * nothing in this class keeps them in step with each other.
     */
    private long receiverId;

    /**
     * Null until setReceiverIds is called.
     */
    private Set<Long> receiverIds;


    public String getAppVersion() {
        return appVersion;
    }

    public Integer getBoxId() {
        return boxId;
    }

    public String getCheck() {
        return check;
    }

    public String getContent() {
        return content;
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

    public String getMessageId() {
        return messageId;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMessageValue() {
        return messageValue;
    }

    public String getOs() {
        return os;
    }

    public long getReceiverId() {
        return receiverId;
    }

    /**
     * Returns the stored Set itself, not a copy, so a caller that changes it changes this message.
     */
    public Set<Long> getReceiverIds() {
        return receiverIds;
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

    public String getSource() {
        return source;
    }

    public String getSourceType() {
        return sourceType;
    }

    public Integer getVipLevel() {
        return vipLevel;
    }

    public boolean isBatch() {
        return batch;
    }

    public boolean isForceUpdateApp() {
        return forceUpdateApp;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBatch(boolean batch) {
        this.batch = batch;
    }

    public void setBoxId(Integer boxId) {
        this.boxId = boxId;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMessageValue(String messageValue) {
        this.messageValue = messageValue;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setReceiverId(long receiverId) {
        this.receiverId = receiverId;
    }

    /**
     * Keeps the caller's Set by reference, so later changes to that set show through
     * getReceiverIds and toString.
     */
    public void setReceiverIds(Set<Long> receiverIds) {
        this.receiverIds = receiverIds;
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

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and null ones print as 'null'. receiverIds
        // prints through the Set's own toString, and the boxed fields print null when unset.
        return "VoiceRoomMessage{" +
                "batch=" + batch +
                ", currentTime=" + currentTime +
                ", forceUpdateApp=" + forceUpdateApp +
                ", functionType='" + functionType + '\'' +
                ", messageType='" + messageType + '\'' +
                ", senderId=" + senderId +
                ", receiverId=" + receiverId +
                ", receiverIds=" + receiverIds +
                ", messageValue='" + messageValue + '\'' +
                ", roomId=" + roomId +
                ", senderNickName='" + senderNickName + '\'' +
                ", senderAvatar='" + senderAvatar + '\'' +
                ", vipLevel=" + vipLevel +
                ", boxId=" + boxId +
                ", index=" + index +
                ", diceResult=" + diceResult +
                ", chatBubble='" + chatBubble + '\'' +
                ", content='" + content + '\'' +
                ", check='" + check + '\'' +
                ", messageId='" + messageId + '\'' +
                ", source='" + source + '\'' +
                ", sourceType='" + sourceType + '\'' +
                ", os='" + os + '\'' +
                ", appVersion='" + appVersion + '\'' +
                '}';
    }
}
