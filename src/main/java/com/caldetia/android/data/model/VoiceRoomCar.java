/*
 * Holds one car entry's fields (format info, media URL, id, info text, picture and play interval)
 * and carries them through an Android Parcel. writeToParcel and the Parcel constructor work as a
 * pair: the constructor reads the six values back in exactly the order they were written, so the
 * two must always change together. The only constructor takes a Parcel, so every instance is built
 * from one, normally through CREATOR.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceRoomCar implements Parcelable {

    private String formatInfo;
    private String avUrl;
    private int carId;
    private String info;
    private String pic;
    private long playInterval;

    public String getAvUrl() {
        return avUrl;
    }

    public int getCarId() {
        return carId;
    }

    public String getFormatInfo() {
        return formatInfo;
    }

    public String getInfo() {
        return info;
    }

    public String getPic() {
        return pic;
    }

    public long getPlayInterval() {
        return playInterval;
    }

    public void setAvUrl(String avUrl) {
        this.avUrl = avUrl;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public void setFormatInfo(String formatInfo) {
        this.formatInfo = formatInfo;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPlayInterval(long playInterval) {
        this.playInterval = playInterval;
    }

    /**
     * Android looks up this factory to rebuild objects from a Parcel. createFromParcel hands off
     * to the Parcel constructor, and newArray only allocates a typed array of the requested size.
     */
    public static final Creator<VoiceRoomCar> CREATOR = new Creator<VoiceRoomCar>() {
        @Override
        public VoiceRoomCar createFromParcel(Parcel source) {
            return new VoiceRoomCar(source);
        }

        @Override
        public VoiceRoomCar[] newArray(int size) {
            return new VoiceRoomCar[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "VoiceRoomCar{" +
                "formatInfo='" + formatInfo + '\'' +
                ", avUrl='" + avUrl + '\'' +
                ", carId=" + carId +
                ", info='" + info + '\'' +
                ", pic='" + pic + '\'' +
                ", playInterval=" + playInterval +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: String, String, int, String, String, long. Reordering
        // one side without the other shifts every later read onto the wrong type.
        dest.writeString(this.formatInfo);
        dest.writeString(this.avUrl);
        dest.writeInt(this.carId);
        dest.writeString(this.info);
        dest.writeString(this.pic);
        dest.writeLong(this.playInterval);
    }

    /**
     * Mirrors writeToParcel step by step, and strings written as null come back as null.
     */
    public VoiceRoomCar(Parcel in) {
        this.formatInfo = in.readString();
        this.avUrl = in.readString();
        this.carId = in.readInt();
        this.info = in.readString();
        this.pic = in.readString();
        this.playInterval = in.readLong();
    }
}
