/*
 * Carries the state of one paid voice call as mutable fields that survive passing between Android
 * components inside a Parcel. It is built empty through the public constructor and filled with
 * setters. The Parcel constructor, reached through CREATOR, reads the fields back in the same
 * order writeToParcel writes them, so adding a field means editing both in step. Boxed numbers go
 * through writeValue and readValue so null is kept, strings through writeString, and the one
 * primitive boolean as an int. checkUserId is the only method with logic: it matches a pair of
 * user ids against caller and receiver in either order.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A paid 1:1 voice call between a caller and a receiver, as the call push and the floating call
 * window carry it: the stream to join, the sign the heartbeat sends, the billing state the server
 * pushes (coin, times) and the client's own call state (voiceChatType, voiceChatStatus, times).
 */
public class PayVoiceChatInfo implements Parcelable {
    private String id;
    /**
     * Together with receiverId, this is what checkUserId compares against; while either is null,
     * checkUserId returns false.
     */
    private Long callerId;
    private Long receiverId;
    /**
     * Not read by checkUserId, which looks only at callerId and receiverId.
     */
    private Long targetId;
    private String targetNick;
    private String targetAvatar;
    private String streamChannel;
    private String streamToken;
    private String sign;
    private String matchType;
    /**
     * The only primitive field: it defaults to false and is parceled as an int.
     */
    private boolean timeOut;
    private Integer voiceChatType;
    private Integer voiceChatStatus;
    private Long initiateCallTime;
    private Long acceptCallTime;
    private Double coin;
    private Long coinTime;
    private Long timestamp;
    private Long totalTime;
    private Long stockTime;
    private Integer intimacy;
    private Integer intimacyLevel;

    /**
     * Leaves every boxed field null and timeOut false, so checkUserId returns false until both
     * callerId and receiverId are set.
     */
    public PayVoiceChatInfo() {
    }

    /**
     * Must mirror writeToParcel step for step; a reordered or missing read shifts every later
     * field.
     */
    protected PayVoiceChatInfo(Parcel in) {
        id = in.readString();
        callerId = (Long) in.readValue(PayVoiceChatInfo.class.getClassLoader());
        receiverId = (Long) in.readValue(PayVoiceChatInfo.class.getClassLoader());
        targetId = (Long) in.readValue(PayVoiceChatInfo.class.getClassLoader());
        targetNick = in.readString();
        targetAvatar = in.readString();
        streamChannel = in.readString();
        streamToken = in.readString();
        sign = in.readString();
        matchType = in.readString();
        // Any nonzero int reads as true; the write side only ever writes 1 or 0.
        timeOut = in.readInt() != 0;
        voiceChatType = (Integer) in.readValue(PayVoiceChatInfo.class.getClassLoader());
        voiceChatStatus = (Integer) in.readValue(PayVoiceChatInfo.class.getClassLoader());
        initiateCallTime = (Long) in.readValue(PayVoiceChatInfo.class.getClassLoader());
        acceptCallTime = (Long) in.readValue(PayVoiceChatInfo.class.getClassLoader());
        // The cast must match the type written at the same step, a Double here; a mismatch throws
        // ClassCastException.
        coin = (Double) in.readValue(PayVoiceChatInfo.class.getClassLoader());
        coinTime = (Long) in.readValue(PayVoiceChatInfo.class.getClassLoader());
        timestamp = (Long) in.readValue(PayVoiceChatInfo.class.getClassLoader());
        totalTime = (Long) in.readValue(PayVoiceChatInfo.class.getClassLoader());
        stockTime = (Long) in.readValue(PayVoiceChatInfo.class.getClassLoader());
        intimacy = (Integer) in.readValue(PayVoiceChatInfo.class.getClassLoader());
        intimacyLevel = (Integer) in.readValue(PayVoiceChatInfo.class.getClassLoader());
    }

    /**
     * The flags argument is ignored; the write order here is what the Parcel constructor reads
     * against.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeValue(callerId);
        dest.writeValue(receiverId);
        dest.writeValue(targetId);
        dest.writeString(targetNick);
        dest.writeString(targetAvatar);
        dest.writeString(streamChannel);
        dest.writeString(streamToken);
        dest.writeString(sign);
        dest.writeString(matchType);
        // Parcel writes the boolean as an int, 1 for true and 0 for false.
        dest.writeInt(timeOut ? 1 : 0);
        dest.writeValue(voiceChatType);
        dest.writeValue(voiceChatStatus);
        dest.writeValue(initiateCallTime);
        dest.writeValue(acceptCallTime);
        dest.writeValue(coin);
        dest.writeValue(coinTime);
        dest.writeValue(timestamp);
        dest.writeValue(totalTime);
        dest.writeValue(stockTime);
        dest.writeValue(intimacy);
        dest.writeValue(intimacyLevel);
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this public static field up by its exact name when unparceling this type.
     */
    public static final Creator<PayVoiceChatInfo> CREATOR = new Creator<PayVoiceChatInfo>() {
        @Override
        public PayVoiceChatInfo createFromParcel(Parcel in) {
            return new PayVoiceChatInfo(in);
        }

        @Override
        public PayVoiceChatInfo[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new PayVoiceChatInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getCallerId() {
        return callerId;
    }

    public void setCallerId(Long callerId) {
        this.callerId = callerId;
    }

    public Long getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(Long receiverId) {
        this.receiverId = receiverId;
    }

    public Long getTargetId() {
        return targetId;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public void setTargetAvatar(String targetAvatar) {
        this.targetAvatar = targetAvatar;
    }

    public String getStreamChannel() {
        return streamChannel;
    }

    public void setStreamChannel(String streamChannel) {
        this.streamChannel = streamChannel;
    }

    public String getStreamToken() {
        return streamToken;
    }

    public void setStreamToken(String streamToken) {
        this.streamToken = streamToken;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public boolean isTimeOut() {
        return timeOut;
    }

    public void setTimeOut(boolean timeOut) {
        this.timeOut = timeOut;
    }

    public Integer getVoiceChatType() {
        return voiceChatType;
    }

    public void setVoiceChatType(Integer voiceChatType) {
        this.voiceChatType = voiceChatType;
    }

    public Integer getVoiceChatStatus() {
        return voiceChatStatus;
    }

    public void setVoiceChatStatus(Integer voiceChatStatus) {
        this.voiceChatStatus = voiceChatStatus;
    }

    public Long getInitiateCallTime() {
        return initiateCallTime;
    }

    public void setInitiateCallTime(Long initiateCallTime) {
        this.initiateCallTime = initiateCallTime;
    }

    public Long getAcceptCallTime() {
        return acceptCallTime;
    }

    public void setAcceptCallTime(Long acceptCallTime) {
        this.acceptCallTime = acceptCallTime;
    }

    public Double getCoin() {
        return coin;
    }

    public void setCoin(Double coin) {
        this.coin = coin;
    }

    public Long getCoinTime() {
        return coinTime;
    }

    public void setCoinTime(Long coinTime) {
        this.coinTime = coinTime;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(Long totalTime) {
        this.totalTime = totalTime;
    }

    public Long getStockTime() {
        return stockTime;
    }

    public void setStockTime(Long stockTime) {
        this.stockTime = stockTime;
    }

    public Integer getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(Integer intimacy) {
        this.intimacy = intimacy;
    }

    public Integer getIntimacyLevel() {
        return intimacyLevel;
    }

    public void setIntimacyLevel(Integer intimacyLevel) {
        this.intimacyLevel = intimacyLevel;
    }

    /**
     * Whether the two users are the two ends of this call, in either order.
     */
    public boolean checkUserId(Long userId, Long otherId) {
        // Any null among the four ids means no match, which also keeps the equals calls below from
        // being made on a null receiver.
        if (userId == null || otherId == null || callerId == null || receiverId == null) {
            return false;
        }
        // Uses equals so boxed Long values compare by value; == would compare references, which
        // only match reliably for small cached values. For example, with callerId 1001 and
        // receiverId 2002, the pairs (1001, 2002) and (2002, 1001) both return true, while (1001,
        // 1001) returns false.
        return (userId.equals(callerId) && otherId.equals(receiverId))
                || (userId.equals(receiverId) && otherId.equals(callerId));
    }
}
