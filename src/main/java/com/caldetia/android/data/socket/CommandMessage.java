/*
 * Push command model holding an int type, a message id and a DataBean payload. DataBean gathers in
 * one object the fields of several push kinds, with names matching those in this package's Tencent
 * message classes. isActively reads the type, and DataBean.isVoiceCallTimeout compares the
 * payload's timestamp with ServerClock's current time. Some DataBean fields are boxed (Long,
 * Boolean, List) and stay null when unset, while the primitive ones default to 0 or false, so
 * callers must check for null before unboxing.
 */
package com.caldetia.android.data.socket;

import clock.ServerClock;

import java.util.List;

/**
 * @description 推送命令消息
 */

public class CommandMessage {


    /**
     * isActively compares against 1 only, so type 2, the default 0 and any other value all make it
     * return false.
     */
    private static final int IS_ACTIVELY=1;
    private static final int IS_NOT_ACTIVELY=2;



    private int type;

    private String messageId;

    /**
     * Null until setData is called; getData returns it as is.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getMessageId() {
        return messageId;
    }

    public int getType() {
        return type;
    }

    public boolean isActively(){
        return type== IS_ACTIVELY;
    }


    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "CommandMessage{" +
                "type=" + type +
                ", messageId='" + messageId + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * One payload class for every command type; fields that are never set keep null (boxed types)
     * or 0/false (primitives).
     */
    public static class DataBean {

        /**
         * player holds one id and players a list of ids; both are boxed and can be null
         * independently.
         */
        private Long player;


        private List<Long> players;

        /**
         * 当前邀请的用户id
         */
        private Long userId;

        /**
         * 屏蔽 已异常
         */
        private Boolean blocked;


        /**
         * streamChannel and streamToken have the same names and types as in
         * TencentVoiceCallMessage.
         */
        private String streamChannel;


        private String streamToken;

        private String senderNickName;

        private String senderAvatar;
        /**
         * 添加推送数据IM的id
         */
        private String senderImUid;


        /**
         * 回复业务返回的参数
         */
        private String callId;

        /**
         * 发起通话的用户所属的国家
         */
        private String senderCountryName;

        /**
         * isVoiceCallTimeout compares this against ServerClock.currentTime(), so it must be in the
         * same unit as that clock.
         */
        private long timestamp;

        /**
         * @description 发起通话或视频时的身份标记
         */
        private Boolean senderIsPlayer;

        /**
         * Same name and type as the single field of TencentNotifiNumMessage; 0 when unset.
         */
        private long unreadNotifyNum;

        private String gift;

        /**
         * chgTime, chgType, destLevel and srcLevel mirror the same fields of
         * TencentVipUserMessage.
         */
        private long chgTime;

        private int chgType;

        private int destLevel;

        private int srcLevel;

        /**
         * boxId is an int here and in TencentUserBoxMessage; matchId below is a long, as in
         * TencentFlashOrderMessage.
         */
        private int boxId;

        private long matchId;

        private String matchType;

        /**
         * Returns a Boolean that is null when unset; assigning it to a boolean then throws
         * NullPointerException.
         */
        public Boolean getBlocked() {
            return blocked;
        }

        public int getBoxId() {
            return boxId;
        }

        public String getCallId() {
            return callId;
        }

        public long getChgTime() {
            return chgTime;
        }

        public int getChgType() {
            return chgType;
        }

        public int getDestLevel() {
            return destLevel;
        }

        public String getGift() {
            return gift;
        }

        public long getMatchId() {
            return matchId;
        }

        public String getMatchType() {
            return matchType;
        }

        /**
         * Null when unset, like getUserId; unboxing a null Long throws NullPointerException.
         */
        public Long getPlayer() {
            return player;
        }

        public List<Long> getPlayers() {
            return players;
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

        /**
         * Same null rule as getBlocked; TencentVoiceCallMessage holds this flag as a primitive
         * boolean instead.
         */
        public Boolean getSenderIsPlayer() {
            return senderIsPlayer;
        }

        public String getSenderNickName() {
            return senderNickName;
        }

        public int getSrcLevel() {
            return srcLevel;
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

        public long getUnreadNotifyNum() {
            return unreadNotifyNum;
        }

        public Long getUserId() {
            return userId;
        }

        /**
         * True when more than 30000 units of ServerClock time have passed since timestamp; exactly
         * 30000 gives false. Example: timestamp 1000000 with current time 1030001 gives 30001 >
         * 30000, so true, and at 1030000 it is false. A timestamp left at 0 makes the result true
         * for any current time above 30000. A timestamp ahead of the clock gives a negative
         * difference, so false.
         */
        public boolean isVoiceCallTimeout() {
            return ServerClock.getInstance().currentTime() - this.timestamp > 30 * 1000;
        }

        public void setBlocked(Boolean blocked) {
            this.blocked = blocked;
        }

        public void setBoxId(int boxId) {
            this.boxId = boxId;
        }

        public void setCallId(String callId) {
            this.callId = callId;
        }

        public void setChgTime(long chgTime) {
            this.chgTime = chgTime;
        }

        public void setChgType(int chgType) {
            this.chgType = chgType;
        }

        public void setDestLevel(int destLevel) {
            this.destLevel = destLevel;
        }

        public void setGift(String gift) {
            this.gift = gift;
        }

        public void setMatchId(long matchId) {
            this.matchId = matchId;
        }

        public void setMatchType(String matchType) {
            this.matchType = matchType;
        }

        public void setPlayer(Long player) {
            this.player = player;
        }

        public void setPlayers(List<Long> players) {
            this.players = players;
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

        public void setSenderIsPlayer(Boolean senderIsPlayer) {
            this.senderIsPlayer = senderIsPlayer;
        }

        public void setSenderNickName(String senderNickName) {
            this.senderNickName = senderNickName;
        }

        public void setSrcLevel(int srcLevel) {
            this.srcLevel = srcLevel;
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

        public void setUnreadNotifyNum(long unreadNotifyNum) {
            this.unreadNotifyNum = unreadNotifyNum;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "player=" + player +
                    ", players=" + players +
                    ", userId=" + userId +
                    ", blocked=" + blocked +
                    ", streamChannel='" + streamChannel + '\'' +
                    ", streamToken='" + streamToken + '\'' +
                    ", senderNickName='" + senderNickName + '\'' +
                    ", senderAvatar='" + senderAvatar + '\'' +
                    ", senderImUid='" + senderImUid + '\'' +
                    ", callId='" + callId + '\'' +
                    ", senderCountryName='" + senderCountryName + '\'' +
                    ", timestamp=" + timestamp +
                    ", senderIsPlayer=" + senderIsPlayer +
                    ", unreadNotifyNum=" + unreadNotifyNum +
                    ", gift='" + gift + '\'' +
                    ", chgTime=" + chgTime +
                    ", chgType=" + chgType +
                    ", destLevel=" + destLevel +
                    ", srcLevel=" + srcLevel +
                    ", boxId=" + boxId +
                    ", matchId=" + matchId +
                    '}';
        }
    }
}
