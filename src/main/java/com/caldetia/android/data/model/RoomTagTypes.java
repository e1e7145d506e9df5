/*
 * Describes one room tag type with its display text, image URL, border color and a selection flag,
 * and carries it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the six fields in the same order, because a Parcel is read back by
 * position: id, tagType, tagTypeShow, tagTypeUrl, isSelect as a byte, then borderColor. CREATOR is
 * the hook the platform uses to rebuild single instances and arrays.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 房间标签类型实体类
 */
public class RoomTagTypes implements Parcelable {
    /**
     * id : string
     * tagType : string
     * tagTypeShow : string
     * tagTypeUrl : string
     * isSelect : 是否被选中
     * borderColor: string
     */

    private String id;
    private String tagType;
    private String tagTypeShow;
    private String tagTypeUrl;
    /**
     * Crosses the parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean isSelect;
    private String borderColor;

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, and any nonzero byte becomes
     * true; a new field must be added at the same position in both methods.
     */
    public RoomTagTypes(Parcel parcel) {
        id = parcel.readString();
        tagType = parcel.readString();
        tagTypeShow = parcel.readString();
        tagTypeUrl = parcel.readString();
        isSelect = parcel.readByte() != 0;
        borderColor = parcel.readString();
    }

    /**
     * The platform looks this field up by name; createFromParcel rebuilds one object and newArray
     * makes a typed array whose slots start as null.
     */
    public static final Creator<RoomTagTypes> CREATOR = new Creator<RoomTagTypes>() {
        @Override
        public RoomTagTypes createFromParcel(Parcel in) {
            return new RoomTagTypes(in);
        }

        @Override
        public RoomTagTypes[] newArray(int size) {
            return new RoomTagTypes[size];
        }
    };

    public String getBorderColor() {
        return borderColor;
    }

    public String getId() {
        return id;
    }

    public String getTagType() {
        return tagType;
    }

    public String getTagTypeShow() {
        return tagTypeShow;
    }

    public String getTagTypeUrl() {
        return tagTypeUrl;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public void setTagTypeShow(String tagTypeShow) {
        this.tagTypeShow = tagTypeShow;
    }

    public void setTagTypeUrl(String tagTypeUrl) {
        this.tagTypeUrl = tagTypeUrl;
    }

    @Override
    public String toString() {
        return "RoomTagTypes{"
                + "id='" + id + '\''
                + ", tagType='" + tagType + '\''
                + ", tagTypeShow='" + tagTypeShow + '\''
                + ", tagTypeUrl='" + tagTypeUrl + '\''
                + ", isSelect=" + isSelect
                + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(tagType);
        parcel.writeString(tagTypeShow);
        parcel.writeString(tagTypeUrl);
        parcel.writeByte((byte) (isSelect ? 1 : 0));
        parcel.writeString(borderColor);
    }
}
