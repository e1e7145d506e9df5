/*
 * Holds one voice-room chat message: who sent it and how they appear, the target room and
 * receivers, the text or gift and dice values, and client details such as source, os and app
 * version. Instances are either built empty and filled through setters, or rebuilt from an Android
 * Parcel by the Parcel constructor, which CREATOR calls. writeToParcel and that constructor share
 * one fixed field order. A field added to one must be added at the same position in the other, or
 * every later read shifts and returns wrong values.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanrario.datawarehouse.util.DeviceUtil;

import java.util.Set;

public class VoiceRoomMessageBean implements Parcelable {

    private boolean batch;
    private long currentTime;
    private boolean forceUpdateApp;

    private String functionType;
    private String messageType;
    private long senderId;
    private String senderImUid;
    /**
     * A primitive long, so an unset receiver reads as 0; the parcel carries it as a plain long
     * with no presence marker.
     */
    private long receiverId;   //send text to one user have receiverId

    private String messageValue; //text message

    private long roomId;

    private String senderNickName;
    private String senderAvatar;
    /**
     * vipLevel, svipLevel and boxId are boxed Integers so they can be null; the parcel code writes
     * a presence byte for each so that null survives the round trip.
     */
    private Integer vipLevel;
    private Integer svipLevel;
    private Integer boxId;
    private String nobleInfo;
    private String userNameplateInfo;  //用户飘板信息

    //send gift
    //输入的数量的序号，国旗动画
    private int index;
    //在pk间回复骰子用
    private int diceResult;
    //聊天气泡
    private String chatBubble;

    private String content;
    private String check;
    private String ext;

    private String messageId;
    /**
     * source, sourceType and os start with fixed default strings in every instance; the Parcel
     * constructor then replaces them with whatever was written, including null.
     */
    private String source = "tencent";
    private String sourceType = "private_msg";
    private String os = "Android";
    /**
     * Field initializers run in every constructor, so DeviceUtil.getMainVersion() is also called
     * when unparceling, before the parcel value overwrites it.
     */
    private String appVersion = DeviceUtil.getMainVersion();
    /**
     * The getter keeps the field name isNewToGiftPack while the setter is setNewToGiftPack; keep
     * the pair in step when renaming either.
     */
    private boolean isNewToGiftPack;
    // 判断更新君礼包是否为新用户
    private boolean newForUpgradePack;
    private boolean hasLwDiscount;
    /**
     * Stored and returned as the same Set reference, so changes made through getReceiverIds() show
     * in this object.
     */
    private Set<Long> receiverIds;

    /**
     * Leaves every field at its Java default except source, sourceType, os and appVersion; callers
     * fill the rest through setters.
     */
    public VoiceRoomMessageBean() {}

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * Returns null when no box id was set, and the same holds for getVipLevel and getSVipLevel;
     * assigning the result to an int unboxes it and throws NullPointerException in that case.
     */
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

    public Integer getSVipLevel() {
        return svipLevel;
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

    public boolean isHasLwDiscount() {
        return hasLwDiscount;
    }

    public boolean isNewForUpgradePack() {
        return newForUpgradePack;
    }

    public boolean isNewToGiftPack() {
        return isNewToGiftPack;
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

    public void setHasLwDiscount(boolean hasLwDiscount) {
        this.hasLwDiscount = hasLwDiscount;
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

    public void setNewForUpgradePack(boolean newForUpgradePack) {
        this.newForUpgradePack = newForUpgradePack;
    }

    public void setNewToGiftPack(boolean newToGiftPack) {
        isNewToGiftPack = newToGiftPack;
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

    public void setSVipLevel(Integer svipLevel) {
        this.svipLevel = svipLevel;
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

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and other values print bare. A null messageValue
        // therefore shows as messageValue='null', while a null receiverIds shows as
        // receiverIds=null.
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

    /**
     * Returns 0 because no field is a file descriptor, the only flag this value reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel carries no field names, so the order and types written here are the whole format,
     * and the Parcel constructor must read them back one for one. The flags argument is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as one byte, 1 for true and 0 for false, and is read back as true
        // for any non-zero byte.
        dest.writeByte((byte) (this.batch ? 1 : 0));
        dest.writeLong(this.currentTime);
        dest.writeByte((byte) (this.forceUpdateApp ? 1 : 0));
        // Parcel.writeString accepts null and readString returns it as null, so String fields need
        // no presence byte.
        dest.writeString(this.functionType);
        dest.writeString(this.messageType);
        dest.writeLong(this.senderId);
        dest.writeString(this.senderImUid);
        dest.writeLong(this.receiverId);
        dest.writeString(this.messageValue);
        dest.writeLong(this.roomId);
        dest.writeString(this.senderNickName);
        dest.writeString(this.senderAvatar);
        // A nullable Integer is written as a presence byte, followed by its value only when
        // present. A null vipLevel writes just byte 0, while vipLevel 3 writes byte 1 then int 3.
        // Skipping the int for null keeps the reader in step, because it reads an int only after a
        // non-zero byte.
        if (this.vipLevel == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.vipLevel);
        }
        if (this.svipLevel == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.svipLevel);
        }
        if (this.boxId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.boxId);
        }
        // nobleInfo is written here, between boxId and index, although it is declared earlier; the
        // reader expects it at the same position.
        dest.writeString(this.nobleInfo);
        dest.writeInt(this.index);
        dest.writeInt(this.diceResult);
        dest.writeString(this.chatBubble);
        dest.writeString(this.content);
        dest.writeString(this.check);
        dest.writeString(this.ext);
        // userNameplateInfo follows ext rather than the sender fields and must keep this position
        // in both methods.
        dest.writeString(this.userNameplateInfo);
        dest.writeString(this.messageId);
        dest.writeString(this.source);
        dest.writeString(this.sourceType);
        dest.writeString(this.os);
        dest.writeString(this.appVersion);
        // The three flag bytes come last, so fields appended after them leave every earlier
        // position unchanged on both sides.
        dest.writeByte((byte) (this.isNewToGiftPack ? 1 : 0));
        dest.writeByte((byte) (this.newForUpgradePack ? 1 : 0));
        dest.writeByte((byte) (this.hasLwDiscount ? 1 : 0));
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. One read of the wrong type, or
     * one read too many or too few, shifts every following field.
     */
    public VoiceRoomMessageBean(Parcel in) {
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
        // A zero presence byte means the Integer was null and no int follows; any other byte means
        // the next int is the value.
        if (in.readByte() == 0) {
            this.vipLevel = null;
        } else {
            this.vipLevel = in.readInt();
        }
        if (in.readByte() == 0) {
            this.svipLevel = null;
        } else {
            this.svipLevel = in.readInt();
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
        // These reads replace the default source, sourceType and os strings and the appVersion
        // taken at construction.
        this.source = in.readString();
        this.sourceType = in.readString();
        this.os = in.readString();
        this.appVersion = in.readString();
        this.isNewToGiftPack = in.readByte() != 0;
        this.newForUpgradePack = in.readByte() != 0;
        this.hasLwDiscount = in.readByte() != 0;
    }

    /**
     * Android looks up this public static CREATOR field to unparcel the class; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<VoiceRoomMessageBean> CREATOR = new Parcelable.Creator<VoiceRoomMessageBean>() {
        @Override
        public VoiceRoomMessageBean createFromParcel(Parcel source) {
            return new VoiceRoomMessageBean(source);
        }

        @Override
        public VoiceRoomMessageBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework fills when
            // reading typed arrays.
            return new VoiceRoomMessageBean[size];
        }
    };
}
