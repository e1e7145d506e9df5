/*
 * Carries a car-related event for one user: timing, two level numbers, avatar, nickname, user id
 * and box id, plus a nested VoiceRoomCar and a RoomEnterBanner. It is Parcelable, and the nested
 * objects go through writeParcelable, so each one's own writeToParcel produces its part of the
 * stream. The Parcel constructor must read values in the same order writeToParcel writes them,
 * with the nested objects in the fifth and ninth positions.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceRoomCarMessage implements Parcelable {

    private long currentTime;
    private int vipLevel;
    private int svipLevel;
    private String avatarUrl;
    private VoiceRoomCar car;
    private String nickname;
    private long userId;
    private int boxId;
    private RoomEnterBanner enterBanner;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getBoxId() {
        return boxId;
    }

    public VoiceRoomCar getCar() {
        return car;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public RoomEnterBanner getEnterBanner() {
        return enterBanner;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSvipLevel() {
        return svipLevel;
    }

    public long getUserId() {
        return userId;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBoxId(int boxId) {
        this.boxId = boxId;
    }

    public void setCar(VoiceRoomCar car) {
        this.car = car;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setEnterBanner(RoomEnterBanner enterBanner) {
        this.enterBanner = enterBanner;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSvipLevel(int svipLevel) {
        this.svipLevel = svipLevel;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Android calls this to rebuild instances, and createFromParcel goes straight to the Parcel
     * constructor.
     */
    public static final Creator<VoiceRoomCarMessage> CREATOR = new Creator<VoiceRoomCarMessage>() {
        @Override
        public VoiceRoomCarMessage createFromParcel(Parcel source) {
            return new VoiceRoomCarMessage(source);
        }

        @Override
        public VoiceRoomCarMessage[] newArray(int size) {
            return new VoiceRoomCarMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // The nested car and enterBanner are rendered through their own toString, and each prints
        // as "null" when unset.
        return "VoiceRoomCarMessage{" +
                "currentTime=" + currentTime +
                ", vipLevel=" + vipLevel +
                ", svipLevel=" + svipLevel +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", car=" + car +
                ", nickname='" + nickname + '\'' +
                ", userId=" + userId +
                ", boxId=" + boxId +
                ", enterBanner=" + enterBanner +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.currentTime);
        dest.writeInt(this.vipLevel);
        dest.writeInt(this.svipLevel);
        dest.writeString(this.avatarUrl);
        // writeParcelable stores the object's class name before its contents and writes a null
        // marker when car is null, so readParcelable can rebuild either case. The flags are passed
        // through unchanged.
        dest.writeParcelable(this.car, flags);
        dest.writeString(this.nickname);
        dest.writeLong(this.userId);
        dest.writeInt(this.boxId);
        dest.writeParcelable(this.enterBanner, flags);
    }

    public VoiceRoomCarMessage(Parcel in) {
        this.currentTime = in.readLong();
        this.vipLevel = in.readInt();
        this.svipLevel = in.readInt();
        this.avatarUrl = in.readString();
        // The nested type's class loader is supplied so readParcelable can resolve the class name
        // that writeParcelable stored.
        this.car = in.readParcelable(VoiceRoomCar.class.getClassLoader());
        this.nickname = in.readString();
        this.userId = in.readLong();
        this.boxId = in.readInt();
        // This is the last value read, matching the last write, so a new field must be appended at
        // the same point on both sides.
        this.enterBanner = in.readParcelable(RoomEnterBanner.class.getClassLoader());
    }
}
