/*
 * Describes one voice room's settings: identity (room id, user id, guild id), display texts and
 * images, several state strings, a seat count and two welcome texts. Values move through an
 * Android Parcel in one fixed order, the same as the field declarations. writeToParcel produces
 * that order, and both the Parcel constructor and readFromParcel consume it. The constructor
 * builds a new object while readFromParcel refills an existing one, so a new field has to go in at
 * the same position in all three methods. The public no-arg constructor leaves every field at its
 * Java default for callers that fill it through setters.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceRoomConfig implements Parcelable {

    /**
     * changeMic is the only boolean field and is parceled as a single byte.
     */
    private boolean changeMic;
    private long createTime;
    private int guildId;
    private String locale;
    private String openState;
    private int placeSize;
    private String roomBk;
    private long roomId;
    private String roomName;
    private String roomNotice;
    private String roomPic;
    private String roomType;
    private String showState;
    private String status;
    private String strategyType;
    private String tagName;
    private String tagType;
    private long userId;
    private String roomCover;
    private String coverAuditStatus;
    private String welcomeText;
    private String welcomeTextChat;
    public String getCoverAuditStatus() {
        return coverAuditStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getGuildId() {
        return guildId;
    }

    public String getLocale() {
        return locale;
    }

    public String getOpenState() {
        return openState;
    }

    public int getPlaceSize() {
        return placeSize;
    }

    public String getRoomBk() {
        return roomBk;
    }

    public String getRoomCover() {
        return roomCover;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomNotice() {
        return roomNotice;
    }

    public String getRoomPic() {
        return roomPic;
    }

    public String getRoomType() {
        return roomType;
    }

    public String getShowState() {
        return showState;
    }

    public String getStatus() {
        return status;
    }

    public String getStrategyType() {
        return strategyType;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagType() {
        return tagType;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isChangeMic() {
        return changeMic;
    }

    public void setChangeMic(boolean changeMic) {
        this.changeMic = changeMic;
    }

    public void setCoverAuditStatus(String coverAuditStatus) {
        this.coverAuditStatus = coverAuditStatus;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGuildId(int guildId) {
        this.guildId = guildId;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setOpenState(String openState) {
        this.openState = openState;
    }

    public void setPlaceSize(int placeSize) {
        this.placeSize = placeSize;
    }

    public void setRoomBk(String roomBk) {
        this.roomBk = roomBk;
    }

    public void setRoomCover(String roomCover) {
        this.roomCover = roomCover;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomNotice(String roomNotice) {
        this.roomNotice = roomNotice;
    }

    public void setRoomPic(String roomPic) {
        this.roomPic = roomPic;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setShowState(String showState) {
        this.showState = showState;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStrategyType(String strategyType) {
        this.strategyType = strategyType;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getWelcomeText() {
        return welcomeText;
    }

    public String getWelcomeTextChat() {
        return welcomeTextChat;
    }

    public void setWelcomeText(String welcomeText) {
        this.welcomeText = welcomeText;
    }

    public void setWelcomeTextChat(String welcomeTextChat) {
        this.welcomeTextChat = welcomeTextChat;
    }

    /**
     * createFromParcel uses the Parcel constructor, not readFromParcel, and the two read the same
     * layout.
     */
    public static final Creator<VoiceRoomConfig> CREATOR = new Creator<VoiceRoomConfig>() {
        @Override
        public VoiceRoomConfig createFromParcel(Parcel source) {
            return new VoiceRoomConfig(source);
        }

        @Override
        public VoiceRoomConfig[] newArray(int size) {
            return new VoiceRoomConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as byte 1 for true and 0 for false, and readers map any nonzero
        // byte back to true.
        dest.writeByte(this.changeMic ? (byte) 1 : (byte) 0);
        dest.writeLong(this.createTime);
        dest.writeInt(this.guildId);
        dest.writeString(this.locale);
        dest.writeString(this.openState);
        dest.writeInt(this.placeSize);
        dest.writeString(this.roomBk);
        dest.writeLong(this.roomId);
        dest.writeString(this.roomName);
        dest.writeString(this.roomNotice);
        dest.writeString(this.roomPic);
        dest.writeString(this.roomType);
        dest.writeString(this.showState);
        dest.writeString(this.status);
        dest.writeString(this.strategyType);
        dest.writeString(this.tagName);
        dest.writeString(this.tagType);
        // userId takes a long slot between tagType and roomCover. Writing it with writeInt while
        // readers call readLong would misread it and every string after it.
        dest.writeLong(this.userId);
        // The last four strings follow userId, and every reader takes them back in this same
        // order.
        dest.writeString(this.roomCover);
        dest.writeString(this.coverAuditStatus);
        dest.writeString(this.welcomeText);
        dest.writeString(this.welcomeTextChat);
    }

    /**
     * Overwrites all 22 fields of this existing instance, reading from the parcel's current
     * position. The parcel must hold exactly the sequence writeToParcel produces, or fields after
     * the first mismatch get wrong values.
     */
    public void readFromParcel(Parcel source) {
        this.changeMic = source.readByte() != 0;
        this.createTime = source.readLong();
        this.guildId = source.readInt();
        this.locale = source.readString();
        this.openState = source.readString();
        this.placeSize = source.readInt();
        this.roomBk = source.readString();
        this.roomId = source.readLong();
        this.roomName = source.readString();
        this.roomNotice = source.readString();
        this.roomPic = source.readString();
        this.roomType = source.readString();
        this.showState = source.readString();
        this.status = source.readString();
        this.strategyType = source.readString();
        this.tagName = source.readString();
        this.tagType = source.readString();
        this.userId = source.readLong();
        this.roomCover = source.readString();

        this.coverAuditStatus = source.readString();
        this.welcomeText = source.readString();
        this.welcomeTextChat = source.readString();
    }

    /**
     * Strings start as null, numbers as 0 and changeMic as false until setters are called.
     */
    public VoiceRoomConfig() {
    }

    /**
     * Repeats readFromParcel's sequence line for line instead of calling it, so both copies must
     * be kept in step with writeToParcel.
     */
    public VoiceRoomConfig(Parcel in) {
        this.changeMic = in.readByte() != 0;
        this.createTime = in.readLong();
        this.guildId = in.readInt();
        this.locale = in.readString();
        this.openState = in.readString();
        this.placeSize = in.readInt();
        this.roomBk = in.readString();
        this.roomId = in.readLong();
        this.roomName = in.readString();
        this.roomNotice = in.readString();
        this.roomPic = in.readString();
        this.roomType = in.readString();
        this.showState = in.readString();
        this.status = in.readString();
        this.strategyType = in.readString();
        this.tagName = in.readString();
        this.tagType = in.readString();
        this.userId = in.readLong();
        this.roomCover = in.readString();
        this.coverAuditStatus = in.readString();
        this.welcomeText = in.readString();
        this.welcomeTextChat = in.readString();
    }
}
