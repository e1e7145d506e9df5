/*
 * Gson model for a notification payload. Explicitly named keys such as notifyType, link, userId
 * and roomId sit alongside sender and stream fields that Gson reads under their own field names.
 * Callers read values through getters, or call getVoiceChatInfo to copy the call-related subset
 * into a new VoiceChatInfo. The snake-case accessors read and write the same notifyType and
 * notifyId fields as the camel-case ones, so either pair can be used.
 */
package com.caldetia.android.ui.notification;

import com.caldetia.android.data.model.VoiceChatInfo;

import com.google.gson.annotations.SerializedName;

public class NotificationBean {

    /**
     * The class has a no-argument constructor, so Gson keeps these initializers when a key is
     * absent and a missing notifyType reads as an empty string. An explicit JSON null still
     * overwrites the field with null.
     */
    @SerializedName("notifyType")
    private String notifyType = "";
    @SerializedName("notifyId")
    private String notifyId = "";
    @SerializedName("link")
    private String link = "";
    /**
     * Numeric ids default to 0 when their key is absent, so a 0 cannot be told apart from a
     * missing key.
     */
    @SerializedName("userId")
    private long userId;

    /**
     * momentId, data, dotMark and msgId have no initializer, so unlike the strings above they read
     * as null when their keys are absent.
     */
    @SerializedName("momentId")
    private String momentId;

    @SerializedName("authorId")
    private long authorId;

    @SerializedName("skillId")
    private int skillId;

    @SerializedName("messageToUserId")
    private long messageToUserId;

    @SerializedName("roomId")
    private long roomId;

    @SerializedName("data")
    private String data;

    @SerializedName("dotMark")
    private String dotMark;

    @SerializedName("msgId")
    private String msgId;

    private int type;
    private String streamChannel = "";
    private String streamToken = "";
    private String senderNickName = "";
    private String senderAvatar = "";
    private String senderImUid = "";
    private String callId = "";
    private String title = "";
    private String body = "";
    private long timestamp = 0;

    private String senderCountryName = "";

    private boolean senderIsPlayer = false;

    /**
     * Exposed only through its getter and setter; it is neither copied into VoiceChatInfo nor
     * printed by toString.
     */
    private String playerTutorialUrl = "";


    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getStreamToken() {
        return streamToken;
    }

    public String getStreamChannel() {
        return streamChannel;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public String getSenderImUid() {
        return senderImUid;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSenderCountryName() {
        return senderCountryName;
    }

    /**
     * Builds a new VoiceChatInfo on every call from twelve fields: type, userId, the stream and
     * sender fields, callId, title, timestamp and senderIsPlayer. body, link, the notify ids,
     * momentId and the other ids are not carried over. Changes made to the returned object do not
     * reach this bean.
     */
    public VoiceChatInfo getVoiceChatInfo() {
        VoiceChatInfo voiceChatInfo = new VoiceChatInfo();
        voiceChatInfo.setType(type);
        voiceChatInfo.setUserId(userId);
        voiceChatInfo.setStreamChannel(streamChannel);
        voiceChatInfo.setStreamToken(streamToken);
        voiceChatInfo.setSenderNickName(senderNickName);
        voiceChatInfo.setSenderAvatar(senderAvatar);
        voiceChatInfo.setSenderImUid(senderImUid);
        voiceChatInfo.setCallId(callId);
        voiceChatInfo.setTitle(title);
        voiceChatInfo.setTimestamp(timestamp);
        voiceChatInfo.setSenderCountryName(senderCountryName);
        voiceChatInfo.setSenderIsPlayer(senderIsPlayer);
        return voiceChatInfo;
    }

    public int getType() {
        return type;
    }

    public boolean isSenderIsPlayer() {
        return senderIsPlayer;
    }

    public long getUserId() {
        return userId;
    }

    public long getMessageToUserId() {
        return messageToUserId;
    }

    public int getSkillId() {
        return skillId;
    }

    public String getCallId() {
        return callId;
    }

    public long getAuthorId() {
        return authorId;
    }

    public String getMomentId() {
        return momentId;
    }

    public String getSenderNickName() {
        return senderNickName;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getData() {
        return data;
    }

    public String getNotifyType() {
        return notifyType;
    }

    public String getDotMark() {
        return dotMark;
    }

    public String getNotifyId() {
        return notifyId;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getPlayerTutorialUrl() {
        return playerTutorialUrl;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setMessageToUserId(long messageToUserId) {
        this.messageToUserId = messageToUserId;
    }

    public void setSenderNickName(String senderNickName) {
        this.senderNickName = senderNickName;
    }

    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setSenderIsPlayer(boolean senderIsPlayer) {
        this.senderIsPlayer = senderIsPlayer;
    }

    public void setSenderImUid(String senderImUid) {
        this.senderImUid = senderImUid;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSenderCountryName(String senderCountryName) {
        this.senderCountryName = senderCountryName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    public void setDotMark(String dotMark) {
        this.dotMark = dotMark;
    }

    public void setNotifyId(String notifyId) {
        this.notifyId = notifyId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setStreamChannel(String streamChannel) {
        this.streamChannel = streamChannel;
    }

    public void setStreamToken(String streamToken) {
        this.streamToken = streamToken;
    }

    public void setPlayerTutorialUrl(String playerTutorialUrl) {
        this.playerTutorialUrl = playerTutorialUrl;
    }

    // Snake-case aliases for notifyType / notifyId
    public String getNotify_type() {
        return notifyType;
    }

    public String getNotify_id() {
        return notifyId;
    }

    /**
     * This setter and setNotifyType replace the same field, so whichever runs last wins; the same
     * holds for setNotify_id and setNotifyId.
     */
    public void setNotify_type(String notify_type) {
        this.notifyType = notify_type;
    }

    public void setNotify_id(String notify_id) {
        this.notifyId = notify_id;
    }

    @Override
    public String toString() {
        // Lists every field except playerTutorialUrl. Strings are wrapped in single quotes, so a
        // null prints as 'null' and an empty default prints as ''.
        return "NotificationBean{" +
                "notifyType='" + notifyType + '\'' +
                ", notifyId='" + notifyId + '\'' +
                ", link='" + link + '\'' +
                ", userId=" + userId +
                ", momentId='" + momentId + '\'' +
                ", authorId=" + authorId +
                ", skillId=" + skillId +
                ", messageToUserId=" + messageToUserId +
                ", roomId=" + roomId +
                ", data='" + data + '\'' +
                ", dotMark='" + dotMark + '\'' +
                ", msgId='" + msgId + '\'' +
                ", type=" + type +
                ", streamChannel='" + streamChannel + '\'' +
                ", streamToken='" + streamToken + '\'' +
                ", senderNickName='" + senderNickName + '\'' +
                ", senderAvatar='" + senderAvatar + '\'' +
                ", senderImUid='" + senderImUid + '\'' +
                ", callId='" + callId + '\'' +
                ", title='" + title + '\'' +
                ", body='" + body + '\'' +
                ", timestamp=" + timestamp +
                ", senderCountryName='" + senderCountryName + '\'' +
                ", senderIsPlayer=" + senderIsPlayer +
                '}';
    }
}
