/*
 * Holds one chat message posted in a room, together with the sender's display attributes
 * (nickname, avatar, VIP and SVIP levels, box id, noble, bubble and nameplate strings) and three
 * offer flags. The class has no logic of its own: each field has a plain getter and setter, and
 * toString gives a one-line dump for logging. There is no declared constructor, so the implicit
 * no-argument one leaves every field at its default until a setter fills it.
 */
package com.caldetia.android.data.model;

public class RoomChatMessageV2 {

    /**
     * senderId and roomId are primitive longs, so an unset value reads as 0 rather than null,
     * unlike the boxed Integer fields.
     */
    private long senderId;

    private String messageValue;

    /**
     * Boxed Integer, so null means no value was set; unboxing it into an int at a call site throws
     * a NullPointerException when it is null.
     */
    private Integer boxId;

    private String senderNickName;

    private String senderAvatar;

    private Integer vipLevel;

    private Integer svipLevel;

    private String nobleInfo; //贵族标识

    private String chatBubble;

    private String userNameplateInfo;//用户铭牌

    private boolean hasLwDiscount;

    private boolean newForUpgradePack;

    /**
     * The field keeps the is prefix, while its accessors are isNewToGiftPack and setNewToGiftPack,
     * so the field name and the property name differ.
     */
    private boolean isNewToGiftPack;

    private long roomId;

    public Integer getBoxId() {
        return boxId;
    }

    public String getChatBubble() {
        return chatBubble;
    }

    public String getMessageValue() {
        return messageValue;
    }

    public String getNobleInfo() {
        return nobleInfo;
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

    public Integer getSvipLevel() {
        return svipLevel;
    }

    public String getUserNameplateInfo() {
        return userNameplateInfo;
    }

    public Integer getVipLevel() {
        return vipLevel;
    }

    public boolean isHasLwDiscount() {
        return hasLwDiscount;
    }

    public boolean isNewForUpgradePack() {
        return newForUpgradePack;
    }

    public boolean isNewToGiftPack() {
        return isNewToGiftPack;
    }

    public void setBoxId(Integer boxId) {
        this.boxId = boxId;
    }

    public void setChatBubble(String chatBubble) {
        this.chatBubble = chatBubble;
    }

    public void setHasLwDiscount(boolean hasLwDiscount) {
        this.hasLwDiscount = hasLwDiscount;
    }

    public void setMessageValue(String messageValue) {
        this.messageValue = messageValue;
    }

    public void setNewForUpgradePack(boolean newForUpgradePack) {
        this.newForUpgradePack = newForUpgradePack;
    }

    /**
     * Assigns without this. because the parameter name newToGiftPack differs from the field name
     * isNewToGiftPack.
     */
    public void setNewToGiftPack(boolean newToGiftPack) {
        isNewToGiftPack = newToGiftPack;
    }

    public void setNobleInfo(String nobleInfo) {
        this.nobleInfo = nobleInfo;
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

    public void setSvipLevel(Integer svipLevel) {
        this.svipLevel = svipLevel;
    }

    public void setUserNameplateInfo(String userNameplateInfo) {
        this.userNameplateInfo = userNameplateInfo;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    @Override
    public String toString() {
        // Builds a single-line debug string; string fields are wrapped in single quotes, and a
        // null prints as the text null.
        return "RoomChatMessageV2{" +
                "senderId=" + senderId +
                ", messageValue='" + messageValue + '\'' +
                ", senderNickName='" + senderNickName + '\'' +
                ", senderAvatar='" + senderAvatar + '\'' +
                ", vipLevel=" + vipLevel +
                ", svipLevel=" + svipLevel +
                ", boxId=" + boxId +
                ", nobleInfo='" + nobleInfo + '\'' +
                ", chatBubble='" + chatBubble + '\'' +
                ", userNameplateInfo='" + userNameplateInfo + '\'' +
                ", isNewToGiftPack=" + isNewToGiftPack +
                ", roomId=" + roomId +
                '}';
    }
}
