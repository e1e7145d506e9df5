/*
 * Carries the details of a voice call: stream channel and token, caller display data, call id,
 * title, a timestamp and a type code. It can be passed between Android components as a Parcelable.
 * userId is a nullable Long: getUserId turns null into 0, while getSenderId may return the current
 * user's id instead, based on the stream channel. isVoiceCallTimeout compares the stored timestamp
 * against ServerClock's time. writeToParcel and the Parcel constructor must keep the same field
 * order, including the presence byte written before userId.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.caldetia.android.ui.utils.CurrentUserHelper;

import clock.ServerClock;

public class VoiceChatInfo implements Parcelable {
    private int type;
    private String streamChannel;

    /**
     * Codes 1 to 4 for the type field; setType and getType store and return any int without
     * checking it against them.
     */
    public static final int FROM_CALLER = 1;
    public static final int FROM_RECEIVER = 2;
    public static final int FROM_CALLER_FLOAT = 3;
    public static final int FROM_RECEIVE_FLOAT = 4;

    public VoiceChatInfo() {
    }

    public VoiceChatInfo(Parcel in) {
        type = in.readInt();
        // A 0 byte means no id was written, so userId stays null rather than 0. Any other byte
        // means a long follows.
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readLong();
        }
        streamChannel = in.readString();
        streamToken = in.readString();
        senderNickName = in.readString();
        senderAvatar = in.readString();
        senderImUid = in.readString();
        callId = in.readString();
        title = in.readString();
        timestamp = in.readLong();
        senderCountryName = in.readString();
        // A nonzero byte reads as true, matching the 1 written for a player sender.
        senderIsPlayer = in.readByte() != 0;
    }

    public static final Creator<VoiceChatInfo> CREATOR = new Creator<VoiceChatInfo>() {
        @Override
        public VoiceChatInfo createFromParcel(Parcel in) {
            return new VoiceChatInfo(in);
        }

        @Override
        public VoiceChatInfo[] newArray(int size) {
            return new VoiceChatInfo[size];
        }
    };

    public String getCallId() {
        return callId;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public String getSenderCountryName() {
        return senderCountryName;
    }

    public Long getSenderId() {

        // A substring test on the channel name: if it contains the decimal form of the current
        // user's id, that id is returned instead of userId. Example: current id 42 and channel
        // "room_42_77" give 42. An empty or null channel skips the test and returns userId, which
        // can be null here, unlike in getUserId.
        if (!TextUtils.isEmpty(streamChannel) && streamChannel.contains(String.valueOf(CurrentUserHelper.INSTANCE.getCurrentUserId()))) {
            return CurrentUserHelper.INSTANCE.getCurrentUserId();
        }
        return userId;
    }

    public String getSenderImUid() {
        return senderImUid;
    }

    public String getSenderNickName() {
        return senderNickName;
    }

    public String getStreamChannel() {
        return streamChannel;
    }

    public String getStreamToken() {
        return streamToken;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public Long getUserId() {
        // Null maps to 0L, so callers always get a number; getSenderId does not apply this
        // mapping.
        return userId == null ? 0L : userId;
    }

    public boolean isSenderIsPlayer() {
        return senderIsPlayer;
    }

    public boolean isVoiceCallTimeout() {
        // True when more than 30 * 1000 units of ServerClock time have passed since timestamp,
        // which is 30 seconds if both are in milliseconds. Example: timestamp 100000 with clock
        // 130001 gives true, but clock 130000 gives false because the test is strictly greater. An
        // unset timestamp of 0 gives true once the clock is past 30000.
        return ServerClock.getInstance().getCurrentTime() - timestamp > 30 * 1000;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public void setSenderCountryName(String senderCountryName) {
        this.senderCountryName = senderCountryName;
    }

    public void setSenderImUid(String senderImUid) {
        this.senderImUid = senderImUid;
    }

    /**
     * Returns the same field as isSenderIsPlayer; the two getters are interchangeable.
     */
    public boolean getSenderIsPlayer() {
        return senderIsPlayer;
    }

    public void setSenderIsPlayer(boolean senderIsPlayer) {
        this.senderIsPlayer = senderIsPlayer;
    }

    public void setSenderNickName(String senderNickName) {
        this.senderNickName = senderNickName;
    }

    public void setStreamChannel(String streamChannel) {
        this.streamChannel = streamChannel;
    }

    public void setStreamToken(String streamToken) {
        this.streamToken = streamToken;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Declared after the methods. Null means the id was never set, and it is parceled as a 0
     * presence byte with no long after it.
     */
    private Long userId;
    private String streamToken;
    private String senderNickName;
    private String senderAvatar;
    private String senderImUid;
    private String callId;
    private String title;
    private long timestamp;
    private String senderCountryName;
    private boolean senderIsPlayer;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        // The presence byte comes first because writeLong cannot carry null. The constructor reads
        // this byte to decide whether a long follows.
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(userId);
        }
        dest.writeString(streamChannel);
        dest.writeString(streamToken);
        dest.writeString(senderNickName);
        dest.writeString(senderAvatar);
        dest.writeString(senderImUid);
        dest.writeString(callId);
        dest.writeString(title);
        // timestamp is a primitive long, so it is written directly with no presence byte, unlike
        // userId.
        dest.writeLong(timestamp);
        dest.writeString(senderCountryName);
        dest.writeByte((byte) (senderIsPlayer ? 1 : 0));
    }

    @Override
    public String toString() {
        return "VoiceChatInfo{" +
                "type=" + type +
                ", userId=" + userId +
                ", streamChannel='" + streamChannel + '\'' +
                ", streamToken='" + streamToken + '\'' +
                ", senderNickName='" + senderNickName + '\'' +
                ", senderAvatar='" + senderAvatar + '\'' +
                ", senderImUid='" + senderImUid + '\'' +
                ", callId='" + callId + '\'' +
                ", title='" + title + '\'' +
                ", timestamp=" + timestamp +
                ", senderCountryName='" + senderCountryName + '\'' +
                ", senderIsPlayer=" + senderIsPlayer +
                '}';
    }
}
