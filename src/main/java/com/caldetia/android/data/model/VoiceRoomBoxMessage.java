/*
 * Parcelable holder for a user id, a box URL string and an effect id. Its only constructor reads
 * from a Parcel, and writeToParcel writes boxUrl, effectId and userId in that same order, so the
 * two methods must change together.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceRoomBoxMessage implements Parcelable {
    private long userId;
    private String boxUrl;
    private int effectId;

    /**
     * The read order boxUrl, effectId, userId mirrors writeToParcel. userId is the first field
     * declared but the last one in the parcel.
     */
    public VoiceRoomBoxMessage(Parcel in) {
        boxUrl = in.readString();
        effectId = in.readInt();
        userId = in.readLong();

    }

    public static final Creator<VoiceRoomBoxMessage> CREATOR = new Creator<VoiceRoomBoxMessage>() {
        @Override
        public VoiceRoomBoxMessage createFromParcel(Parcel in) {
            return new VoiceRoomBoxMessage(in);
        }

        @Override
        public VoiceRoomBoxMessage[] newArray(int size) {
            return new VoiceRoomBoxMessage[size];
        }
    };

    public String getBoxUrl() {
        return boxUrl;
    }

    public int getEffectId() {
        return effectId;
    }

    public long getUserId() {
        return userId;
    }

    public void setBoxUrl(String boxUrl) {
        this.boxUrl = boxUrl;
    }

    public void setEffectId(int effectId) {
        this.effectId = effectId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // Returns 0, which declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(boxUrl);
        parcel.writeInt(effectId);
        parcel.writeLong(userId);
    }

    @Override
    public String toString() {
        return "VoiceRoomBoxMessage{" +
                "boxUrl='" + boxUrl + '\'' +
                ", effectId=" + effectId +
                ", userId=" + userId +
                '}';
    }
}
