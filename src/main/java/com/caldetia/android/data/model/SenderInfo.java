/*
 * Carries a message sender's display attributes and moves them between components as a Parcelable.
 * The three Integer fields may be null, so each is parcelled as a presence byte, followed by the
 * int only when that byte is 1; the reader mirrors this and turns a 0 byte back into null. The two
 * strings go first, then vipLevel, svipLevel and boxId in that order, and the Parcel constructor
 * must read them in the same sequence.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户属性
 */
public class SenderInfo implements Parcelable {
    /**
     * senderNickName : string
     * senderAvatar : string
     * vipLevel : 0
     * svipLevel : 0
     * boxId : 0
     */

    private String senderNickName;
    private String senderAvatar;
    private Integer vipLevel;
    private Integer svipLevel;
    private Integer boxId;

    /**
     * The parameter order is vipLevel, boxId, svipLevel, which differs from the field order; new
     * SenderInfo(name, avatar, 3, 12, 1) sets vipLevel 3, boxId 12 and svipLevel 1.
     */
    public SenderInfo(String senderNickName, String senderAvatar,
                      Integer vipLevel, Integer boxId,
                      Integer svipLevel) {
        this.senderNickName = senderNickName;
        this.senderAvatar = senderAvatar;
        this.vipLevel = vipLevel;
        this.svipLevel = svipLevel;
        this.boxId = boxId;
    }

    public SenderInfo(Parcel in) {
        senderNickName = in.readString();
        senderAvatar = in.readString();
        // Reading a byte of 1 followed by the int 5 restores vipLevel 5; a lone 0 byte restores
        // null and reads no int, so the next read starts at svipLevel's flag.
        if (in.readByte() == 0) {
            vipLevel = null;
        } else {
            vipLevel = in.readInt();
        }
        if (in.readByte() == 0) {
            svipLevel = null;
        } else {
            svipLevel = in.readInt();
        }
        if (in.readByte() == 0) {
            boxId = null;
        } else {
            boxId = in.readInt();
        }
    }

    public static final Creator<SenderInfo> CREATOR = new Creator<SenderInfo>() {
        @Override
        public SenderInfo createFromParcel(Parcel in) {
            return new SenderInfo(in);
        }

        @Override
        public SenderInfo[] newArray(int size) {
            return new SenderInfo[size];
        }
    };

    public Integer getBoxId() {
        return boxId;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public String getSenderNickName() {
        return senderNickName;
    }

    public Integer getSvipLevel() {
        return svipLevel;
    }

    public Integer getVipLevel() {
        return vipLevel;
    }

    public void setBoxId(Integer boxId) {
        this.boxId = boxId;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public void setSenderNickName(String senderNickName) {
        this.senderNickName = senderNickName;
    }

    public void setSvipLevel(Integer svipLevel) {
        this.svipLevel = svipLevel;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    @Override
    public String toString() {
        return "SenderInfo{"
                + "senderNickName='" + senderNickName + '\''
                + ", senderAvatar='" + senderAvatar + '\''
                + ", vipLevel=" + vipLevel
                + ", svipLevel=" + svipLevel
                + ", boxId=" + boxId
                + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null Integer cannot pass through writeInt, because unboxing it would throw, so a 0 flag
     * stands in for it and no int follows.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(senderNickName);
        dest.writeString(senderAvatar);
        if (vipLevel == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(vipLevel);
        }
        if (svipLevel == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(svipLevel);
        }
        if (boxId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(boxId);
        }
    }
}
