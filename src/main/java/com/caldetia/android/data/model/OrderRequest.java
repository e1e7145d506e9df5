/*
 * Carries the choices for an order request: skill id, gender, level ids, a single level, a remark
 * and two flags. It is Parcelable so it can be passed between Android components. writeToParcel
 * and the Parcel constructor must keep the same seven-field order, or every value after the first
 * mismatch is read into the wrong field.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderRequest implements Parcelable {
    private int skillId;
    private String gender;
    private String levelIds;
    private String remark;
    private String level;

    /**
     * Both flags are stored as bytes in the parcel, 1 for true and 0 for false.
     */
    private boolean isSelectOnlyVoice;

    private boolean isLastUpdate;

    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLevelIds(String levelIds) {
        this.levelIds = levelIds;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setLastUpdate(boolean lastUpdate) {
        isLastUpdate = lastUpdate;
    }

    public int getSkillId() {
        return skillId;
    }

    public String getGender() {
        return gender;
    }

    public String getLevelIds() {
        return levelIds;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isLastUpdate() {
        return isLastUpdate;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public boolean isSelectOnlyVoice() {
        return isSelectOnlyVoice;
    }

    public void setSelectOnlyVoice(boolean selectOnlyVoice) {
        isSelectOnlyVoice = selectOnlyVoice;
    }

    /**
     * Leaves skillId at 0, the strings null and both flags false until the setters run.
     */
    public OrderRequest() {
    }

    @Override
    public String toString() {
        return "OrderRequest{" +
                "skillId=" + skillId +
                ", gender='" + gender + '\'' +
                ", levelIds='" + levelIds + '\'' +
                ", remark='" + remark + '\'' +
                ", level='" + level + '\'' +
                ", isSelectOnlyVoice=" + isSelectOnlyVoice +
                ", isLastUpdate=" + isLastUpdate +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is skillId, gender, levelIds, remark, level, then the two flag bytes.
     * Parcel.writeString accepts null, so unset strings come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.skillId);
        dest.writeString(this.gender);
        dest.writeString(this.levelIds);
        dest.writeString(this.remark);
        dest.writeString(this.level);
        dest.writeByte(isSelectOnlyVoice ? (byte) 1 : (byte) 0);
        dest.writeByte(isLastUpdate ? (byte) 1 : (byte) 0);
    }

    /**
     * Any non-zero byte reads back as true. For example, isLastUpdate true is written as 1, and 1
     * != 0 restores true.
     */
    public OrderRequest(Parcel in) {
        this.skillId = in.readInt();
        this.gender = in.readString();
        this.levelIds = in.readString();
        this.remark = in.readString();
        this.level = in.readString();
        this.isSelectOnlyVoice = in.readByte() != 0;
        this.isLastUpdate = in.readByte() != 0;
    }

    /**
     * Used by Android to rebuild requests from a parcel. newArray only allocates, leaving every
     * slot null.
     */
    public static final Creator<OrderRequest> CREATOR = new Creator<OrderRequest>() {
        @Override
        public OrderRequest createFromParcel(Parcel source) {
            return new OrderRequest(source);
        }

        @Override
        public OrderRequest[] newArray(int size) {
            return new OrderRequest[size];
        }
    };
}
