/*
 * Carries one voice-room message: sender and receiver ids, sender profile values, several string
 * fields and a generic payload of type T, as a mutable bean that can cross an Android Parcel.
 * writeToParcel, the Parcel constructor used by CREATOR, and readFromParcel all walk the same
 * thirty-three fields in the same order, so the three must always change together. receiverIds,
 * message and headers are outside that sequence and are never parceled. Some getters and setters
 * are aliases that share one field.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanrario.datawarehouse.util.DeviceUtil;

import java.util.Set;

public class VoiceRoomMessage<T> implements Parcelable {
    private boolean batch;
    private long currentTime;
    private boolean forceUpdateApp;
    private String functionType;
    private String messageType;
    private long senderId;
    private String senderImUid;
    private long receiverId;
    /**
     * Not written to the Parcel. A copy built through CREATOR has this as null, while
     * readFromParcel leaves the current set in place.
     */
    private Set<Long> receiverIds;
    private String messageValue;
    private long roomId;
    private String senderNickName;
    private String senderAvatar;
    private Integer vipLevel;
    private Integer svipLevel;
    private Integer boxId;
    private String nobleInfo;
    private int index;
    private int diceResult;
    private String chatBubble;
    private String content;
    private String check;
    private String ext;
    private String userNameplateInfo;
    /**
     * The typed payload is also left out of the Parcel, so T needs no Parcelable support, and the
     * payload is absent from any object rebuilt from a Parcel.
     */
    private T message;
    private String messageId;
    /**
     * These four fields start with fixed defaults on every instance. When an instance is rebuilt
     * from a Parcel, the parceled values overwrite those defaults.
     */
    private String source = "tencent";
    private String sourceType = "private_msg";
    private String os = "Android";
    /**
     * The initializer runs per instance, so DeviceUtil.getMainVersion() is called on every
     * construction, including in the Parcel constructor just before the read value replaces it.
     */
    private String appVersion = DeviceUtil.getMainVersion();
    private boolean isNewToGiftPack;
    private boolean newForUpgradePack;
    private boolean hasLwDiscount;
    /**
     * Like receiverIds and message, headers is not parceled and is null on a freshly rebuilt copy.
     */
    private MessageHeaders headers;

    private String rsa;
    private String matchType;

    /**
     * Leaves each field at its default or initializer value. Callers fill the rest through the
     * setters.
     */
    public VoiceRoomMessage() {
    }

    /**
     * Returning 0 tells Parcelable that no special objects, such as file descriptors, are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public Integer getBoxId() {
        return this.boxId;
    }

    public String getChatBubble() {
        return this.chatBubble;
    }

    public String getCheck() {
        return this.check;
    }

    public String getContent() {
        return this.content;
    }

    /**
     * Returns an empty string in place of null, so callers can use String methods without a check;
     * for example, a null content gives a length of 0.
     */
    public String getContentNotNull() {
        return content == null ? "" : content;
    }

    public long getCurrentTime() {
        return this.currentTime;
    }

    public int getDiceResult() {
        return this.diceResult;
    }

    public String getExt() {
        return this.ext;
    }

    public String getFunctionType() {
        return this.functionType;
    }

    public MessageHeaders getHeaders() {
        return this.headers;
    }

    public int getIndex() {
        return this.index;
    }

    public String getMatchType() {
        return this.matchType;
    }

    public T getMessage() {
        return this.message;
    }

    public String getMessageId() {
        return this.messageId;
    }

    public String getMessageType() {
        return this.messageType;
    }

    public String getMessageValue() {
        return this.messageValue;
    }

    public String getNobleInfo() {
        return this.nobleInfo;
    }

    public String getOs() {
        return this.os;
    }

    public long getReceiverId() {
        return this.receiverId;
    }

    public Set<Long> getReceiverIds() {
        return this.receiverIds;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public String getRsa() {
        return this.rsa;
    }

    /**
     * getSVipLevel and getSvipLevel both read the same svipLevel field, and setSVipLevel and
     * setSvipLevel both write it. Either pair gives the same result.
     */
    public Integer getSVipLevel() {
        return this.svipLevel;
    }

    public String getSenderAvatar() {
        return this.senderAvatar;
    }

    public long getSenderId() {
        return this.senderId;
    }

    public String getSenderImUid() {
        return this.senderImUid;
    }

    public String getSenderNickName() {
        return this.senderNickName;
    }

    public String getSource() {
        return this.source;
    }

    public String getSourceType() {
        return this.sourceType;
    }

    public Integer getSvipLevel() {
        return this.svipLevel;
    }

    public String getUserNameplateInfo() {
        return this.userNameplateInfo;
    }

    public Integer getVipLevel() {
        return this.vipLevel;
    }

    /**
     * isBatch and getBatch return the same field, as do isForceUpdateApp and getForceUpdateApp.
     */
    public boolean isBatch() {
        return this.batch;
    }

    public boolean isForceUpdateApp() {
        return this.forceUpdateApp;
    }

    public boolean isHasLwDiscount() {
        return this.hasLwDiscount;
    }

    public boolean isNewForUpgradePack() {
        return this.newForUpgradePack;
    }

    public boolean isNewToGiftPack() {
        return this.isNewToGiftPack;
    }

    /**
     * Refills this existing instance using the same read sequence as the Parcel constructor. The
     * parcel must be positioned where writeToParcel began, or every later field is read from the
     * wrong bytes. receiverIds, message and headers keep their current values.
     */
    public void readFromParcel(Parcel parcel) {
        boolean isSet = true;
        // Booleans travel as a single byte, and any nonzero byte reads back as true.
        this.batch = parcel.readByte() != 0;
        this.currentTime = parcel.readLong();
        this.forceUpdateApp = parcel.readByte() != 0;
        this.functionType = parcel.readString();
        this.messageType = parcel.readString();
        this.senderId = parcel.readLong();
        this.senderImUid = parcel.readString();
        this.receiverId = parcel.readLong();
        this.messageValue = parcel.readString();
        this.roomId = parcel.readLong();
        this.senderNickName = parcel.readString();
        this.senderAvatar = parcel.readString();
        // readValue restores a boxed Integer, including null, which readInt could not do. It only
        // works because writeToParcel wrote these three fields with writeValue.
        this.vipLevel = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.svipLevel = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.boxId = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.nobleInfo = parcel.readString();
        this.index = parcel.readInt();
        this.diceResult = parcel.readInt();
        this.chatBubble = parcel.readString();
        this.content = parcel.readString();
        this.check = parcel.readString();
        this.ext = parcel.readString();
        this.userNameplateInfo = parcel.readString();
        this.messageId = parcel.readString();
        this.source = parcel.readString();
        this.sourceType = parcel.readString();
        this.os = parcel.readString();
        this.appVersion = parcel.readString();
        this.rsa = parcel.readString();
        this.matchType = parcel.readString();
        this.isNewToGiftPack = parcel.readByte() != 0;
        this.newForUpgradePack = parcel.readByte() != 0;
        // isSet is always true, so this yields true for any nonzero byte and false for 0, the same
        // result as the != 0 reads above.
        this.hasLwDiscount = parcel.readByte() == 0 ? false : isSet;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public boolean getBatch() {
        return batch;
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

    public boolean getForceUpdateApp() {
        return forceUpdateApp;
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

    public void setHeaders(MessageHeaders messageHeaders) {
        this.headers = messageHeaders;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    /**
     * Stores the given payload reference without copying it. Later changes to that object show
     * through getMessage.
     */
    public void setMessage(T message) {
        this.message = message;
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
        this.isNewToGiftPack = newToGiftPack;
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

    /**
     * Keeps the caller's set itself, so later changes to that set are visible through
     * getReceiverIds.
     */
    public void setReceiverIds(Set<Long> receiverIds) {
        this.receiverIds = receiverIds;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRsa(String rsa) {
        this.rsa = rsa;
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

    public void setSvipLevel(Integer svipLevel) {
        this.svipLevel = svipLevel;
    }

    public void setUserNameplateInfo(String userNameplateInfo) {
        this.userNameplateInfo = userNameplateInfo;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Null fields print as null, and the payload is appended through its own toString. matchType,
     * newForUpgradePack, hasLwDiscount and headers do not appear in the output.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("VoiceRoomMessage{batch=");
        builder.append(this.batch);
        builder.append(", currentTime=");
        builder.append(this.currentTime);
        builder.append(", forceUpdateApp=");
        builder.append(this.forceUpdateApp);
        builder.append(", functionType='");
        builder.append(this.functionType).append('\'').append(", messageType='");
        builder.append(this.messageType).append('\'').append(", senderId=");
        builder.append(this.senderId);
        builder.append(", senderImUid='");
        builder.append(this.senderImUid).append('\'').append(", receiverId=");
        builder.append(this.receiverId);
        builder.append(", receiverIds=");
        builder.append(this.receiverIds);
        builder.append(", messageValue='");
        builder.append(this.messageValue).append('\'').append(", roomId=");
        builder.append(this.roomId);
        builder.append(", senderNickName='");
        builder.append(this.senderNickName).append('\'').append(", senderAvatar='");
        builder.append(this.senderAvatar).append('\'').append(", vipLevel=");
        builder.append(this.vipLevel);
        builder.append(", svipLevel=");
        builder.append(this.svipLevel);
        builder.append(", boxId=");
        builder.append(this.boxId);
        builder.append(", nobleInfo='");
        builder.append(this.nobleInfo).append('\'').append(", index=");
        builder.append(this.index);
        builder.append(", diceResult=");
        builder.append(this.diceResult);
        builder.append(", chatBubble='");
        builder.append(this.chatBubble).append('\'').append(", content='");
        builder.append(this.content).append('\'').append(", check='");
        builder.append(this.check).append('\'').append(", ext='");
        builder.append(this.ext).append('\'').append(", userNameplateInfo='");
        builder.append(this.userNameplateInfo).append('\'').append(", message=");
        builder.append(this.message);
        builder.append(", messageId='");
        builder.append(this.messageId).append('\'').append(", source='");
        builder.append(this.source).append('\'').append(", sourceType='");
        builder.append(this.sourceType).append('\'').append(", os='");
        builder.append(this.os).append('\'').append(", appVersion='");
        builder.append(this.appVersion).append('\'').append(", isNewToGiftPack=");
        builder.append(this.isNewToGiftPack);
        builder.append(", rsa=");
        builder.append(this.rsa);
        builder.append(", rsa=");
        builder.append(this.rsa).append('}');
        return builder.toString();
    }

    /**
     * Writes fields in exactly the order both readers expect. Adding, removing or reordering one
     * line here without the same change in the constructor and readFromParcel misaligns every
     * value after it. The flags argument i is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // true is written as byte 1 and false as byte 0, matching the != 0 reads.
        parcel.writeByte(this.batch ? (byte) 1 : 0);
        parcel.writeLong(this.currentTime);
        parcel.writeByte(this.forceUpdateApp ? (byte) 1 : 0);
        parcel.writeString(this.functionType);
        parcel.writeString(this.messageType);
        parcel.writeLong(this.senderId);
        parcel.writeString(this.senderImUid);
        parcel.writeLong(this.receiverId);
        parcel.writeString(this.messageValue);
        parcel.writeLong(this.roomId);
        parcel.writeString(this.senderNickName);
        parcel.writeString(this.senderAvatar);
        // writeValue stores a type tag with each value, so a null level survives the trip and
        // comes back as null rather than 0.
        parcel.writeValue(this.vipLevel);
        parcel.writeValue(this.svipLevel);
        parcel.writeValue(this.boxId);
        parcel.writeString(this.nobleInfo);
        parcel.writeInt(this.index);
        parcel.writeInt(this.diceResult);
        parcel.writeString(this.chatBubble);
        parcel.writeString(this.content);
        parcel.writeString(this.check);
        parcel.writeString(this.ext);
        parcel.writeString(this.userNameplateInfo);
        parcel.writeString(this.messageId);
        parcel.writeString(this.source);
        parcel.writeString(this.sourceType);
        parcel.writeString(this.os);
        parcel.writeString(this.appVersion);
        parcel.writeString(this.rsa);
        parcel.writeString(this.matchType);
        // The three flag bytes are written last, so they are also the last bytes both readers
        // consume.
        parcel.writeByte(this.isNewToGiftPack ? (byte) 1 : 0);
        parcel.writeByte(this.newForUpgradePack ? (byte) 1 : 0);
        parcel.writeByte(this.hasLwDiscount ? (byte) 1 : 0);
    }

    /**
     * Lets Android rebuild instances from a Parcel. Because the type is raw and the payload is
     * never parceled, a rebuilt message always has a null payload.
     */
    public static final Parcelable.Creator<VoiceRoomMessage> CREATOR = new Parcelable.Creator<VoiceRoomMessage>() {
        @Override
        public VoiceRoomMessage createFromParcel(Parcel parcel) {
            return new VoiceRoomMessage<>(parcel);
        }

        @Override
        public VoiceRoomMessage[] newArray(int i) {
            // Returns an array of length i whose slots are all null, ready for the caller to fill.
            return new VoiceRoomMessage[i];
        }
    };

    /**
     * Java runs the field initializers first, so source, sourceType, os and appVersion receive
     * their defaults. The body then overwrites them, along with every other parceled field, in
     * writeToParcel order.
     */
    public VoiceRoomMessage(Parcel parcel) {
        boolean isSet = true;
        this.batch = parcel.readByte() != 0;
        this.currentTime = parcel.readLong();
        this.forceUpdateApp = parcel.readByte() != 0;
        this.functionType = parcel.readString();
        this.messageType = parcel.readString();
        this.senderId = parcel.readLong();
        this.senderImUid = parcel.readString();
        this.receiverId = parcel.readLong();
        this.messageValue = parcel.readString();
        this.roomId = parcel.readLong();
        this.senderNickName = parcel.readString();
        this.senderAvatar = parcel.readString();
        this.vipLevel = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.svipLevel = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.boxId = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.nobleInfo = parcel.readString();
        this.index = parcel.readInt();
        this.diceResult = parcel.readInt();
        this.chatBubble = parcel.readString();
        this.content = parcel.readString();
        this.check = parcel.readString();
        this.ext = parcel.readString();
        this.userNameplateInfo = parcel.readString();
        this.messageId = parcel.readString();
        this.source = parcel.readString();
        this.sourceType = parcel.readString();
        this.os = parcel.readString();
        this.appVersion = parcel.readString();
        this.rsa = parcel.readString();
        this.matchType = parcel.readString();
        this.isNewToGiftPack = parcel.readByte() != 0;
        this.newForUpgradePack = parcel.readByte() != 0;
        // Uses the same always-true isSet pattern as readFromParcel, so any nonzero byte reads as
        // true.
        this.hasLwDiscount = parcel.readByte() == 0 ? false : isSet;
    }
}
