/*
 * Carries an emoji chat message in a room together with the sender's display data: id, nickname,
 * avatar, VIP and SVIP levels, box id, and noble, bubble and nameplate strings. It also holds the
 * room id, extension text and several flags. It is a plain holder with accessors and a toString,
 * and it does no parsing of its string fields.
 */
package com.caldetia.android.data.model;

public class RoomChatEmojiMessageV2 {
    /**
     * senderId and roomId are longs that stay 0 when never set, which cannot be told apart from a
     * real 0.
     */
    private long senderId;
    private String messageValue;
    private String senderNickName;
    private String senderAvatar;
    /**
     * These boxed Integers, unlike the primitive fields, can be null when a value is absent.
     * Unboxing a null into an int throws NullPointerException, so check for null before comparing
     * or doing arithmetic.
     */
    private Integer vipLevel;
    private Integer svipLevel;
    private Integer boxId;
    /**
     * Stored as a raw String; this class does not parse it.
     */
    private String nobleInfo;//贵族信息

    private String chatBubble;//聊天气泡
    private String userNameplateInfo;

    /**
     * The flags default to false. The setter drops the is prefix, so this one is set through
     * setNewToGiftPack.
     */
    private boolean isNewToGiftPack;
    private long roomId;
    private String ext;//扩展信息
    private boolean hasLwDiscount;//标记lw是否有折扣

    private boolean newForUpgradePack;
    /**
     * A plain int that defaults to 0; this class gives it no meaning beyond storage.
     */
    private int index;

    public long getSenderId() {
        return senderId;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public String getMessageValue() {
        return messageValue;
    }

    public void setMessageValue(String messageValue) {
        this.messageValue = messageValue;
    }

    public String getSenderNickName() {
        return senderNickName;
    }

    public void setSenderNickName(String senderNickName) {
        this.senderNickName = senderNickName;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public Integer getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    public Integer getSvipLevel() {
        return svipLevel;
    }

    public void setSvipLevel(Integer svipLevel) {
        this.svipLevel = svipLevel;
    }

    public Integer getBoxId() {
        return boxId;
    }

    public void setBoxId(Integer boxId) {
        this.boxId = boxId;
    }

    public String getNobleInfo() {
        return nobleInfo;
    }

    public void setNobleInfo(String nobleInfo) {
        this.nobleInfo = nobleInfo;
    }

    public String getChatBubble() {
        return chatBubble;
    }

    public void setChatBubble(String chatBubble) {
        this.chatBubble = chatBubble;
    }

    public String getUserNameplateInfo() {
        return userNameplateInfo;
    }

    public void setUserNameplateInfo(String userNameplateInfo) {
        this.userNameplateInfo = userNameplateInfo;
    }

    public boolean isNewToGiftPack() {
        return isNewToGiftPack;
    }

    public void setNewToGiftPack(boolean newToGiftPack) {
        isNewToGiftPack = newToGiftPack;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public boolean isHasLwDiscount() {
        return hasLwDiscount;
    }

    public void setHasLwDiscount(boolean hasLwDiscount) {
        this.hasLwDiscount = hasLwDiscount;
    }

    public boolean isNewForUpgradePack() {
        return newForUpgradePack;
    }

    public void setNewForUpgradePack(boolean newForUpgradePack) {
        this.newForUpgradePack = newForUpgradePack;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Lists every field except hasLwDiscount and newForUpgradePack, so those two flags do not show
     * up in logs built from this string.
     */
    @Override
    public String toString() {
        return "RoomChatEmojiMessageV2{" +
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
                ", ext='" + ext + '\'' +
                ", index=" + index +
                '}';
    }
}
