/*
 * Holds one conversation record between a user and a receiver. It carries both users' ids and IM
 * ids, the conversation's IM cid, the peer's profile fields, the last message, and block and pin
 * state. The record is parcelable. The Parcel constructor reads exactly the byte sequence that
 * writeToParcel writes, so both must change together and in the same order. Each nullable Long
 * travels as a presence byte followed by its value only when present. Two getters replace empty
 * values with defaults, and toString prints the raw fields.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.caldetia.android.ui.follow.FollowUtils;

public class Advanced implements Parcelable {
    /**
     * Boxed so that "unknown" (null) can be told apart from 0; receiverId, createTime,
     * lastUpdateTime and sort follow the same rule.
     */
    private Long userId;

    private Long receiverId;

    private String userImId;

    private String receiverImId;

    private String imCid;// 与会话对应的 im cid

    private boolean blocking;// 是否加入黑名单

    private Long createTime;// 创建时间

    private Long lastUpdateTime;// 更新时间

    private Long sort;// 排序数

    private String lastMessage;// 最后的一条消息

    private String nick;// 昵称

    private String no;// id

    private String gender;// 性别

    private String avatar;// 头像

    private String locale;// 国家

    private String vipLevel;// vip等级

    private String boxId;

    private boolean player;

    private boolean active;

    private String msgType;//消息类型

    private boolean pinned;//是否置顶

    /**
     * Primitive, so it defaults to 0 and is parceled without a presence byte.
     */
    private long pinTime;//置顶时间

    /**
     * Reads fields in the exact order writeToParcel writes them. A null userId was written as a
     * single 0 byte with no long after it, so the next byte read is receiverId's flag. Reading a
     * long there would shift every later field.
     */
    public Advanced(Parcel parcel) {
        if (parcel.readByte() == 0) {
            this.userId = null;
        } else {
            this.userId = parcel.readLong();
        }
        if (parcel.readByte() == 0) {
            this.receiverId = null;
        } else {
            this.receiverId = parcel.readLong();
        }
        this.userImId = parcel.readString();
        this.receiverImId = parcel.readString();
        this.imCid = parcel.readString();
        // Booleans travel as one byte; any nonzero byte reads back as true.
        this.blocking = parcel.readByte() != 0;
        if (parcel.readByte() == 0) {
            this.createTime = null;
        } else {
            this.createTime = parcel.readLong();
        }
        if (parcel.readByte() == 0) {
            this.lastUpdateTime = null;
        } else {
            this.lastUpdateTime = parcel.readLong();
        }
        if (parcel.readByte() == 0) {
            this.sort = null;
        } else {
            this.sort = parcel.readLong();
        }
        this.lastMessage = parcel.readString();
        this.nick = parcel.readString();
        this.no = parcel.readString();
        this.gender = parcel.readString();
        this.avatar = parcel.readString();
        this.locale = parcel.readString();
        this.vipLevel = parcel.readString();
        this.boxId = parcel.readString();
        this.player = parcel.readByte() != 0;
        this.active = parcel.readByte() != 0;
        this.msgType = parcel.readString();
        this.pinned = parcel.readByte() != 0;
        // Last value in the stream, always present because pinTime is primitive.
        this.pinTime = parcel.readLong();
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getBoxId() {
        return this.boxId;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public String getGender() {
        return this.gender;
    }

    public String getImCid() {
        return this.imCid;
    }

    public String getLastMessage() {
        // Returns "" when lastMessage is null or empty, so callers never get null from this getter
        // even though the field may hold it.
        return TextUtils.isEmpty(this.lastMessage) ? "" : this.lastMessage;
    }

    public Long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public String getLocale() {
        return this.locale;
    }

    public String getMsgType() {
        // Falls back to "chat" when msgType is null or empty; the field itself keeps the raw
        // value, which toString and writeToParcel use.
        return TextUtils.isEmpty(this.msgType) ? "chat" : this.msgType;
    }

    public String getNick() {
        return this.nick;
    }

    public String getNo() {
        return this.no;
    }

    public long getPinTime() {
        return this.pinTime;
    }

    public Long getReceiverId() {
        return this.receiverId;
    }

    public String getReceiverImId() {
        return this.receiverImId;
    }

    public Long getSort() {
        return this.sort;
    }

    public Long getUserId() {
        return this.userId;
    }

    public String getUserImId() {
        return this.userImId;
    }

    public String getVipLevel() {
        return this.vipLevel;
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean isBlocking() {
        return this.blocking;
    }

    public boolean isPinned() {
        return this.pinned;
    }

    public boolean isPlayer() {
        return this.player;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBlocking(boolean blocking) {
        this.blocking = blocking;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setImCid(String imCid) {
        this.imCid = imCid;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setPinTime(long pinTime) {
        this.pinTime = pinTime;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setPlayer(boolean player) {
        this.player = player;
    }

    public void setReceiverId(Long receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverImId(String receiverImId) {
        this.receiverImId = receiverImId;
    }

    public void setSort(Long sort) {
        this.sort = sort;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserImId(String userImId) {
        this.userImId = userImId;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    @Override
    public String toString() {
        // Prints raw field values, so a null lastMessage shows as null here even though
        // getLastMessage returns "".
        StringBuilder sb = new StringBuilder("Advanced{userId=");
        sb.append(this.userId);
        sb.append(", receiverId=");
        sb.append(this.receiverId);
        sb.append(", userImId='");
        sb.append(this.userImId);
        sb.append("', receiverImId='");
        sb.append(this.receiverImId);
        sb.append("', imCid='");
        sb.append(this.imCid);
        sb.append("', blocking=");
        sb.append(this.blocking);
        sb.append(", createTime=");
        sb.append(this.createTime);
        sb.append(", lastUpdateTime=");
        sb.append(this.lastUpdateTime);
        sb.append(", sort=");
        sb.append(this.sort);
        sb.append(", lastMessage='");
        sb.append(this.lastMessage);
        sb.append("', nick='");
        sb.append(this.nick);
        sb.append("', no='");
        sb.append(this.no);
        sb.append("', gender='");
        sb.append(this.gender);
        sb.append("', avatar='");
        sb.append(this.avatar);
        sb.append("', locale='");
        sb.append(this.locale);
        sb.append("', vipLevel='");
        sb.append(this.vipLevel);
        sb.append("', boxId='");
        sb.append(this.boxId);
        sb.append("', player=");
        sb.append(this.player);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(", msgType='");
        sb.append(this.msgType);
        sb.append("', pinned=");
        sb.append(this.pinned);
        sb.append(", pinTime=");
        return FollowUtils.appendToString(sb, this.pinTime, '}');
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (this.userId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.userId.longValue());
        }
        if (this.receiverId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.receiverId.longValue());
        }
        parcel.writeString(this.userImId);
        parcel.writeString(this.receiverImId);
        parcel.writeString(this.imCid);
        // Booleans are stored as 1 or 0 and read back with != 0.
        parcel.writeByte((byte) (this.blocking ? 1 : 0));
        if (this.createTime == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.createTime.longValue());
        }
        if (this.lastUpdateTime == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.lastUpdateTime.longValue());
        }
        if (this.sort == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.sort.longValue());
        }
        parcel.writeString(this.lastMessage);
        parcel.writeString(this.nick);
        parcel.writeString(this.no);
        parcel.writeString(this.gender);
        parcel.writeString(this.avatar);
        parcel.writeString(this.locale);
        parcel.writeString(this.vipLevel);
        parcel.writeString(this.boxId);
        parcel.writeByte((byte) (this.player ? 1 : 0));
        parcel.writeByte((byte) (this.active ? 1 : 0));
        parcel.writeString(this.msgType);
        parcel.writeByte((byte) (this.pinned ? 1 : 0));
        parcel.writeLong(this.pinTime);
    }

    /**
     * Platform entry point for rebuilding instances: createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<Advanced> CREATOR = new Parcelable.Creator<Advanced>() {
        @Override
        public Advanced createFromParcel(Parcel parcel) {
            return new Advanced(parcel);
        }

        @Override
        public Advanced[] newArray(int size) {
            return new Advanced[size];
        }
    };
}
