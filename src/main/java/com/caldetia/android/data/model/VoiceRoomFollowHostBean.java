/*
 * Models one chat-style message: sender identity and display data, receiver id and ids, room id,
 * content strings, dice and index numbers, and fixed tracking fields for source, source type, OS
 * and app version. It is Parcelable, and writeToParcel and the Parcel constructor share one
 * sequence of 27 fields, where the two optional ints each sit behind a presence byte. The nested
 * message and the receiverIds set are not in that sequence, so a copy rebuilt from a Parcel has
 * both null. The no-arg constructor keeps the field defaults, so an outgoing message can be built
 * with setters.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanrario.datawarehouse.util.DeviceUtil;

import java.util.Set;

public class VoiceRoomFollowHostBean implements Parcelable {

    private boolean batch;
    private long currentTime;
    private boolean forceUpdateApp;
    private String functionType;
    private String messageType;
    private long senderId;
    private String senderImUid;
    private long receiverId;
    private String messageValue;
    private long roomId;
    private String senderNickName;
    private String senderAvatar;
    /**
     * vipLevel and boxId are boxed Integers, so null (absent) stays distinct from 0. The parcel
     * code keeps that distinction with a presence byte.
     */
    private Integer vipLevel;
    private Integer boxId;
    private String nobleInfo;
    private int index;
    private int diceResult;
    private String chatBubble;
    private String content;
    private String check;
    private String ext;
    private String userNameplateInfo;
    private String messageId;
    //埋点字段，由前端写死
    private String source = "tencent";
    /**
     * These defaults hold for objects made with the no-arg constructor. The Parcel constructor
     * overwrites source, sourceType, os and appVersion with the parceled values, which are null if
     * a setter had set them to null.
     */
    private String sourceType = "private_msg";
    private String os = "Android";
    /**
     * This initializer runs on every construction, so the Parcel constructor also calls
     * DeviceUtil.getMainVersion() and then replaces the result with the value written into the
     * parcel.
     */
    private String appVersion = DeviceUtil.getMainVersion();
    private VoiceRoomMessageContent message;
    /**
     * The getter returns the same Set instance the setter stored, so changes made through either
     * reference are seen by this object.
     */
    private Set<Long> receiverIds;

    public String getAppVersion() {
        return appVersion;
    }

    public Integer getBoxId() {
        return boxId;
    }

    public String getChatBubble() {
        return chatBubble;
    }

    public String getCheck() {
        return check;
    }

    public String getContent() {
        return content;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public int getDiceResult() {
        return diceResult;
    }

    public String getExt() {
        return ext;
    }

    public String getFunctionType() {
        return functionType;
    }

    public int getIndex() {
        return index;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMessageValue() {
        return messageValue;
    }

    public String getNobleInfo() {
        return nobleInfo;
    }

    public String getOs() {
        return os;
    }

    public long getReceiverId() {
        return receiverId;
    }

    public Set<Long> getReceiverIds() {
        return receiverIds;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public long getSenderId() {
        return senderId;
    }

    public String getSenderImUid() {
        return senderImUid;
    }

    public String getSenderNickName() {
        return senderNickName;
    }

    public String getSource() {
        return source;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getUserNameplateInfo() {
        return userNameplateInfo;
    }

    public Integer getVipLevel() {
        return vipLevel;
    }

    public boolean isBatch() {
        return batch;
    }

    public boolean isForceUpdateApp() {
        return forceUpdateApp;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBatch(boolean batch) {
        this.batch = batch;
    }

    public void setBoxId(Integer boxId) {
        this.boxId = boxId;
    }

    public void setChatBubble(String chatBubble) {
        this.chatBubble = chatBubble;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setDiceResult(int diceResult) {
        this.diceResult = diceResult;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setForceUpdateApp(boolean forceUpdateApp) {
        this.forceUpdateApp = forceUpdateApp;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMessageValue(String messageValue) {
        this.messageValue = messageValue;
    }

    public void setNobleInfo(String nobleInfo) {
        this.nobleInfo = nobleInfo;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setReceiverId(long receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverIds(Set<Long> receiverIds) {
        this.receiverIds = receiverIds;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public void setSenderImUid(String senderImUid) {
        this.senderImUid = senderImUid;
    }

    public void setSenderNickName(String senderNickName) {
        this.senderNickName = senderNickName;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setUserNameplateInfo(String userNameplateInfo) {
        this.userNameplateInfo = userNameplateInfo;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * createFromParcel runs the Parcel constructor, so the field initializers run first and the
     * parcel then overwrites those fields.
     */
    public static final Creator<VoiceRoomFollowHostBean> CREATOR = new Creator<VoiceRoomFollowHostBean>() {
        @Override
        public VoiceRoomFollowHostBean createFromParcel(Parcel source) {
            return new VoiceRoomFollowHostBean(source);
        }

        @Override
        public VoiceRoomFollowHostBean[] newArray(int size) {
            return new VoiceRoomFollowHostBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "VoiceRoomMessage{" +
                "batch=" + batch +
                ", currentTime=" + currentTime +
                ", forceUpdateApp=" + forceUpdateApp +
                ", functionType='" + functionType + '\'' +
                ", messageType='" + messageType + '\'' +
                ", senderId=" + senderId +
                ", receiverId=" + receiverId +
                ", receiverIds=" + receiverIds +
                ", messageValue='" + messageValue + '\'' +
                ", roomId=" + roomId +
                ", senderNickName='" + senderNickName + '\'' +
                ", senderAvatar='" + senderAvatar + '\'' +
                ", vipLevel=" + vipLevel +
                ", boxId=" + boxId +
                ", index=" + index +
                ", diceResult=" + diceResult +
                ", chatBubble='" + chatBubble + '\'' +
                ", content='" + content + '\'' +
                ", check='" + check + '\'' +
                ", messageId='" + messageId + '\'' +
                ", source='" + source + '\'' +
                ", sourceType='" + sourceType + '\'' +
                ", os='" + os + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", userNameplateInfo='" + userNameplateInfo + '\'' +
                ", ext='" + ext + '\'' +
                ", nobleInfo='" + nobleInfo + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans travel as bytes 1 and 0. batch and forceUpdateApp are first and third, on
        // either side of the currentTime long.
        dest.writeByte(this.batch ? (byte) 1 : (byte) 0);
        dest.writeLong(this.currentTime);
        dest.writeByte(this.forceUpdateApp ? (byte) 1 : (byte) 0);
        dest.writeString(this.functionType);
        dest.writeString(this.messageType);
        dest.writeLong(this.senderId);
        dest.writeString(this.senderImUid);
        dest.writeLong(this.receiverId);
        dest.writeString(this.messageValue);
        dest.writeLong(this.roomId);
        dest.writeString(this.senderNickName);
        dest.writeString(this.senderAvatar);
        // Optional int encoding: if vipLevel is null, only byte 0 is written; if vipLevel is 5,
        // byte 1 is written followed by int 5. The null check also keeps writeInt from unboxing
        // null, which would throw.
        if (vipLevel == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.vipLevel);
        }
        // boxId uses the same presence-byte scheme, placed right after vipLevel's bytes.
        if (boxId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.boxId);
        }
        dest.writeString(this.nobleInfo);
        dest.writeInt(this.index);
        dest.writeInt(this.diceResult);
        dest.writeString(this.chatBubble);
        dest.writeString(this.content);
        dest.writeString(this.check);
        dest.writeString(this.ext);
        dest.writeString(this.userNameplateInfo);
        dest.writeString(this.messageId);
        // The tracking strings are written last, so they come after messageId in the stream.
        dest.writeString(this.source);
        dest.writeString(this.sourceType);
        dest.writeString(this.os);
        dest.writeString(this.appVersion);
    }

    /**
     * Fields keep their declared defaults: the four tracking strings are filled, the nullable
     * Integers are null, and everything else is zero, false or null.
     */
    public VoiceRoomFollowHostBean() {
    }

    public VoiceRoomFollowHostBean(Parcel in) {
        this.batch = in.readByte() != 0;
        this.currentTime = in.readLong();
        this.forceUpdateApp = in.readByte() != 0;
        this.functionType = in.readString();
        this.messageType = in.readString();
        this.senderId = in.readLong();
        this.senderImUid = in.readString();
        this.receiverId = in.readLong();
        this.messageValue = in.readString();
        this.roomId = in.readLong();
        this.senderNickName = in.readString();
        this.senderAvatar = in.readString();
        // Reads the presence byte written for vipLevel. A 0 means no int follows, so the next byte
        // read belongs to boxId.
        if (in.readByte() == 0) {
            this.vipLevel = null;
        } else {
            this.vipLevel = in.readInt();
        }
        if (in.readByte() == 0) {
            this.boxId = null;
        } else {
            this.boxId = in.readInt();
        }
        this.nobleInfo = in.readString();
        this.index = in.readInt();
        this.diceResult = in.readInt();
        this.chatBubble = in.readString();
        this.content = in.readString();
        this.check = in.readString();
        this.ext = in.readString();
        this.userNameplateInfo = in.readString();
        this.messageId = in.readString();
        // Replaces the initializer defaults with the parceled values, in the order source,
        // sourceType, os and appVersion.
        this.source = in.readString();
        this.sourceType = in.readString();
        this.os = in.readString();
        this.appVersion = in.readString();
    }
}
