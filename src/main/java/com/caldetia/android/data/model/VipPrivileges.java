/*
 * Describes one VIP privilege: id, name, level, type, picture, info, sort key, VIP name and an
 * unlock flag. It can be passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the same nine fields in the same order, and the platform calls CREATOR
 * to rebuild an instance. Adding or moving a field therefore means changing both methods together.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VipPrivileges implements Parcelable {

    private String privilegeId;
    private String privilegeName;
    private long vipLevel;
    private String privilegeType;
    private String privilegePic;
    private String privilegeInfo;
    /**
     * Stored as a String, not a number, and never parsed in this class.
     */
    private String sort;
    private String vipName;
    private boolean unlock;

    /**
     * Returns 0, which declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getPrivilegeId() {
        return privilegeId;
    }

    public String getPrivilegeInfo() {
        return privilegeInfo;
    }

    public String getPrivilegeName() {
        return privilegeName;
    }

    public String getPrivilegePic() {
        return privilegePic;
    }

    public String getPrivilegeType() {
        return privilegeType;
    }

    public String getSort() {
        return sort;
    }

    public long getVipLevel() {
        return vipLevel;
    }

    public String getVipName() {
        return vipName;
    }

    public boolean isUnlock() {

        return unlock;
    }

    public void setPrivilegeId(String privilegeId) {
        this.privilegeId = privilegeId;
    }

    public void setPrivilegeInfo(String privilegeInfo) {
        this.privilegeInfo = privilegeInfo;
    }

    public void setPrivilegeName(String privilegeName) {
        this.privilegeName = privilegeName;
    }

    public void setPrivilegePic(String privilegePic) {
        this.privilegePic = privilegePic;
    }

    public void setPrivilegeType(String privilegeType) {
        this.privilegeType = privilegeType;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public void setVipLevel(long vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }



    @Override
    public String toString() {
        return "VipPrivileges{" +
                "privilegeId='" + privilegeId + '\'' +
                ", privilegeName='" + privilegeName + '\'' +
                ", vipLevel=" + vipLevel +
                ", privilegeType='" + privilegeType + '\'' +
                ", privilegePic='" + privilegePic + '\'' +
                ", privilegeInfo='" + privilegeInfo + '\'' +
                ", sort='" + sort + '\'' +
                ", vipName='" + vipName + '\'' +
                ", unlock=" + unlock +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(privilegeId);
        parcel.writeString(privilegeName);
        parcel.writeLong(vipLevel);
        parcel.writeString(privilegeType);
        parcel.writeString(privilegePic);
        parcel.writeString(privilegeInfo);
        parcel.writeString(sort);
        parcel.writeString(vipName);
        // The flag goes into the parcel as one byte, 1 for true and 0 for false, and the Parcel
        // constructor turns it back into a boolean.
        parcel.writeByte((byte) (unlock?1:0));
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild VipPrivileges objects and
     * arrays from a Parcel.
     */
    public static final Creator<VipPrivileges> CREATOR = new Creator<VipPrivileges>() {
        @Override
        public VipPrivileges createFromParcel(Parcel parcel) {
            return new VipPrivileges(parcel);
        }

        @Override
        public VipPrivileges[] newArray(int i) {
            // Only allocates the array; every slot starts as null.
            return new VipPrivileges[i];
        }
    };

    /**
     * A no-arg constructor, so an instance can be built empty and then filled through the setters.
     */
    public VipPrivileges() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reading one out of order would
     * shift every later value into the wrong field, or fail on a type mismatch.
     */
    public VipPrivileges(Parcel parcel) {
        privilegeId = parcel.readString();
        privilegeName = parcel.readString();
        vipLevel = parcel.readLong();
        privilegeType = parcel.readString();
        privilegePic = parcel.readString();
        privilegeInfo = parcel.readString();
        sort = parcel.readString();
        vipName = parcel.readString();
        // Any nonzero byte reads as unlocked, matching the 1 written for true.
        unlock = parcel.readByte() != 0;
    }
}
