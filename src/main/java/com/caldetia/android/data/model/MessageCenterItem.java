/*
 * Holds one message-center row as mutable fields that can be passed between Android components
 * inside a Parcel. Callers fill it through the 26-argument constructor, or through the no-argument
 * constructor plus setters. The Parcel constructor, reached through CREATOR, reads back exactly
 * the sequence writeToParcel writes, so the two must always change together. Primitive fields
 * travel as raw long or int, strings through writeString, and every boxed field through writeValue
 * and readValue, so nulls survive the round trip. The selected flag is neither set by the full
 * constructor nor parceled, so it starts null and comes back null after unparceling.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One conversation row of the message center: the chat partner (a user row) joined with the
 * chat_list row of the conversation, as the message center DAOs read them. selected is the row's
 * state in select mode.
 */
public class MessageCenterItem implements Parcelable {
    /**
     * A primitive, so an instance built with the no-argument constructor reports 0 here rather
     * than null.
     */
    private long userID;
    private String userName;
    private String userAvatarURL;
    private String messageContent;
    private long messageSentTimeMilli;
    private int unreadMessageCount;
    /**
     * A boxed Boolean with three states: true, false, or null when never set. The isActive getter
     * hands the null straight to the caller.
     */
    private Boolean isActive;
    private String imUid;
    private String appVersion;
    private int vipLevel;
    private int svipLevel;
    private Long svipEndTime;
    private int boxId;
    private Long roomId;
    private Long receiveOrderTime;
    private String msgType;
    private Long pinTime;
    /**
     * Nullable; isKOL checks for null before comparing it with 3, so a row without a verify type
     * is simply not KOL.
     */
    private Integer verifyType;
    private String verifyDescrib;
    private String noble;
    private Long liveRoomId;
    private Boolean isWool;
    private String nptInstantReply;
    private String isFirstSender;
    private Boolean isNewToGiftPack;
    private Boolean newForUpgradePack;
    /**
     * Select-mode state only. It is absent from the full constructor, writeToParcel and the Parcel
     * constructor, so every new or unparceled instance has it null until setSelected is called.
     */
    private Boolean selected;

    /**
     * Leaves every primitive at 0 and every object field at null; callers fill the row through the
     * setters afterwards.
     */
    public MessageCenterItem() {
    }

    /**
     * Copies all parceled fields in their declared order but leaves selected null.
     */
    public MessageCenterItem(long userID, String userName, String userAvatarURL, String messageContent, long messageSentTimeMilli, int unreadMessageCount, Boolean isActive, String imUid, String appVersion, int vipLevel, int svipLevel, Long svipEndTime, int boxId, Long roomId, Long receiveOrderTime, String msgType, Long pinTime, Integer verifyType, String verifyDescrib, String noble, Long liveRoomId, Boolean isWool, String nptInstantReply, String isFirstSender, Boolean isNewToGiftPack, Boolean newForUpgradePack) {
        this.userID = userID;
        this.userName = userName;
        this.userAvatarURL = userAvatarURL;
        this.messageContent = messageContent;
        this.messageSentTimeMilli = messageSentTimeMilli;
        this.unreadMessageCount = unreadMessageCount;
        this.isActive = isActive;
        this.imUid = imUid;
        this.appVersion = appVersion;
        this.vipLevel = vipLevel;
        this.svipLevel = svipLevel;
        this.svipEndTime = svipEndTime;
        this.boxId = boxId;
        this.roomId = roomId;
        this.receiveOrderTime = receiveOrderTime;
        this.msgType = msgType;
        this.pinTime = pinTime;
        this.verifyType = verifyType;
        this.verifyDescrib = verifyDescrib;
        this.noble = noble;
        this.liveRoomId = liveRoomId;
        this.isWool = isWool;
        this.nptInstantReply = nptInstantReply;
        this.isFirstSender = isFirstSender;
        this.isNewToGiftPack = isNewToGiftPack;
        this.newForUpgradePack = newForUpgradePack;
    }

    /**
     * Must read in the same order and with the same Parcel methods that writeToParcel uses.
     * Reading one field out of step shifts every later field and either corrupts values or throws
     * ClassCastException on a cast.
     */
    protected MessageCenterItem(Parcel in) {
        userID = in.readLong();
        userName = in.readString();
        userAvatarURL = in.readString();
        messageContent = in.readString();
        messageSentTimeMilli = in.readLong();
        unreadMessageCount = in.readInt();
        // readValue returns the object writeValue stored, or null if null was written. The cast
        // must match the boxed type written at the matching step in writeToParcel.
        isActive = (Boolean) in.readValue(MessageCenterItem.class.getClassLoader());
        imUid = in.readString();
        appVersion = in.readString();
        vipLevel = in.readInt();
        svipLevel = in.readInt();
        svipEndTime = (Long) in.readValue(MessageCenterItem.class.getClassLoader());
        boxId = in.readInt();
        roomId = (Long) in.readValue(MessageCenterItem.class.getClassLoader());
        receiveOrderTime = (Long) in.readValue(MessageCenterItem.class.getClassLoader());
        msgType = in.readString();
        pinTime = (Long) in.readValue(MessageCenterItem.class.getClassLoader());
        verifyType = (Integer) in.readValue(MessageCenterItem.class.getClassLoader());
        verifyDescrib = in.readString();
        noble = in.readString();
        liveRoomId = (Long) in.readValue(MessageCenterItem.class.getClassLoader());
        isWool = (Boolean) in.readValue(MessageCenterItem.class.getClassLoader());
        nptInstantReply = in.readString();
        isFirstSender = in.readString();
        isNewToGiftPack = (Boolean) in.readValue(MessageCenterItem.class.getClassLoader());
        newForUpgradePack = (Boolean) in.readValue(MessageCenterItem.class.getClassLoader());
    }

    /**
     * The flags argument is ignored; the write order here is the contract the Parcel constructor
     * reads against.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userID);
        dest.writeString(userName);
        dest.writeString(userAvatarURL);
        dest.writeString(messageContent);
        dest.writeLong(messageSentTimeMilli);
        dest.writeInt(unreadMessageCount);
        dest.writeValue(isActive);
        dest.writeString(imUid);
        dest.writeString(appVersion);
        dest.writeInt(vipLevel);
        dest.writeInt(svipLevel);
        dest.writeValue(svipEndTime);
        dest.writeInt(boxId);
        dest.writeValue(roomId);
        dest.writeValue(receiveOrderTime);
        dest.writeString(msgType);
        dest.writeValue(pinTime);
        dest.writeValue(verifyType);
        dest.writeString(verifyDescrib);
        dest.writeString(noble);
        dest.writeValue(liveRoomId);
        dest.writeValue(isWool);
        dest.writeString(nptInstantReply);
        dest.writeString(isFirstSender);
        dest.writeValue(isNewToGiftPack);
        dest.writeValue(newForUpgradePack);
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by its exact name when unparceling, so renaming or
     * removing it breaks every parcel read of this type.
     */
    public static final Creator<MessageCenterItem> CREATOR = new Creator<MessageCenterItem>() {
        @Override
        public MessageCenterItem createFromParcel(Parcel in) {
            return new MessageCenterItem(in);
        }

        @Override
        public MessageCenterItem[] newArray(int size) {
            // Returns an array whose slots are all null; the framework fills them.
            return new MessageCenterItem[size];
        }
    };

    public long getUserID() {
        return userID;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatarURL() {
        return userAvatarURL;
    }

    public void setUserAvatarURL(String userAvatarURL) {
        this.userAvatarURL = userAvatarURL;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public long getMessageSentTimeMilli() {
        return messageSentTimeMilli;
    }

    public void setMessageSentTimeMilli(long messageSentTimeMilli) {
        this.messageSentTimeMilli = messageSentTimeMilli;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    /**
     * May return null, so unboxing it directly in a condition throws NullPointerException when the
     * field was never set.
     */
    public Boolean isActive() {
        return isActive;
    }

    public void setActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public String getImUid() {
        return imUid;
    }

    public void setImUid(String imUid) {
        this.imUid = imUid;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getSvipLevel() {
        return svipLevel;
    }

    public void setSvipLevel(int svipLevel) {
        this.svipLevel = svipLevel;
    }

    public Long getSvipEndTime() {
        return svipEndTime;
    }

    public void setSvipEndTime(Long svipEndTime) {
        this.svipEndTime = svipEndTime;
    }

    public int getBoxId() {
        return boxId;
    }

    public void setBoxId(int boxId) {
        this.boxId = boxId;
    }

    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public Long getReceiveOrderTime() {
        return receiveOrderTime;
    }

    public void setReceiveOrderTime(Long receiveOrderTime) {
        this.receiveOrderTime = receiveOrderTime;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public Long getPinTime() {
        return pinTime;
    }

    public void setPinTime(Long pinTime) {
        this.pinTime = pinTime;
    }

    public Integer getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(Integer verifyType) {
        this.verifyType = verifyType;
    }

    public String getVerifyDescrib() {
        return verifyDescrib;
    }

    public void setVerifyDescrib(String verifyDescrib) {
        this.verifyDescrib = verifyDescrib;
    }

    public String getNoble() {
        return noble;
    }

    public void setNoble(String noble) {
        this.noble = noble;
    }

    public Long getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(Long liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public Boolean isWool() {
        return isWool;
    }

    public void setWool(Boolean isWool) {
        this.isWool = isWool;
    }

    public String getNptInstantReply() {
        return nptInstantReply;
    }

    /**
     * Whether the conversation is an instant reply of a new player ("1", as the IM helper stores it).
     */
    public boolean isNptInstantReply() {
        // Comparing from the literal side makes a null field return false instead of throwing. For
        // example, "1" gives true, while "0", "" or null give false.
        return "1".equals(nptInstantReply);
    }

    public void setNptInstantReply(String nptInstantReply) {
        this.nptInstantReply = nptInstantReply;
    }

    public String getIsFirstSender() {
        return isFirstSender;
    }

    public void setIsFirstSender(String isFirstSender) {
        this.isFirstSender = isFirstSender;
    }

    public Boolean isNewToGiftPack() {
        return isNewToGiftPack;
    }

    public void setNewToGiftPack(Boolean isNewToGiftPack) {
        this.isNewToGiftPack = isNewToGiftPack;
    }

    public Boolean getNewForUpgradePack() {
        return newForUpgradePack;
    }

    public void setNewForUpgradePack(Boolean newForUpgradePack) {
        this.newForUpgradePack = newForUpgradePack;
    }

    /**
     * Returns the same field as getSelected. It is null until setSelected runs, so callers must
     * not unbox it blindly.
     */
    public Boolean isSelected() {
        return selected;
    }

    /**
     * Returns the same field as isSelected.
     */
    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    /**
     * A KOL-verified partner (verifyType 3).
     */
    public boolean isKOL() {
        // The null check must come first, because the == against an int unboxes verifyType. For
        // example, verifyType 3 gives true, 2 gives false, and null gives false without unboxing.
        return verifyType != null && verifyType == 3;
    }
}
