/*
 * Model for an incoming call or video push: a call id, the sender's nickname, avatar, country, IM
 * id and player flag, the invited user id, the match type, a stream channel and token, and a
 * timestamp. The accessors store and return values with no checks. Field names match
 * CommandMessage.DataBean, but senderIsPlayer and userId are primitives here, so unset values read
 * as false and 0 instead of null.
 */
package com.caldetia.android.data.socket;

/**
 * @description 被通话/被视频推送的消息体
 */

public class TencentVoiceCallMessage {

    /**
     * Kept as a string and returned unchanged; the same field in CommandMessage.DataBean is also a
     * String.
     */
    private String callId;

    private String senderNickName;

    /**
     * @description 是玩家还是用户身份
     */
    private boolean senderIsPlayer;

    private String senderAvatar;

    private String senderCountryName;

    /**
     * A long here but a nullable Long in CommandMessage.DataBean.
     */
    private long userId;

    /**
     * 匹配类型
     */
    private String matchType;

    /**
     * streamChannel and streamToken are passed through as received strings; nothing here builds or
     * checks them.
     */
    private String streamChannel;

    private String streamToken;

    private String senderImUid;

    /**
     * Unlike CommandMessage.DataBean, this class has no method comparing timestamp with
     * ServerClock, so callers must make that comparison themselves.
     */
    private long timestamp;


    public String getCallId() {
        return callId;
    }

    public String getMatchType() {
        return matchType;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public String getSenderCountryName() {
        return senderCountryName;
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

    public long getUserId() {
        return userId;
    }

    public boolean isSenderIsPlayer() {
        return senderIsPlayer;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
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

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * The numeric userId and timestamp are printed inside single quotes, like the string fields.
     */
    @Override
    public String toString() {
        return "TencentVoiceCallMessage{" +
                "callId='" + callId + '\'' +
                ", senderNickName='" + senderNickName + '\'' +
                ", senderIsPlayer=" + senderIsPlayer +
                ", senderAvatar='" + senderAvatar + '\'' +
                ", senderCountryName='" + senderCountryName + '\'' +
                ", userId='" + userId + '\'' +
                ", streamChannel='" + streamChannel + '\'' +
                ", streamToken='" + streamToken + '\'' +
                ", senderImUid='" + senderImUid + '\'' +
                ", timestamp='" + timestamp + '\'' + '}';
    }
}
