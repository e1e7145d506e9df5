package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Android part of a message's headers: the lowest and highest app version (min, max) that
 * should show the message. Either may be empty, meaning no bound on that side.
 */
public class MessageAndroidConfig implements Parcelable {
    private String min;
    private String max;

    public MessageAndroidConfig(Parcel in) {
        min = in.readString();
        max = in.readString();
    }

    public static final Creator<MessageAndroidConfig> CREATOR = new Creator<MessageAndroidConfig>() {
        @Override
        public MessageAndroidConfig createFromParcel(Parcel in) {
            return new MessageAndroidConfig(in);
        }

        @Override
        public MessageAndroidConfig[] newArray(int size) {
            return new MessageAndroidConfig[size];
        }
    };

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }

    @Override
    public String toString() {
        return "MessageAndroidConfig{min='" + min + "', max='" + max + "'}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(min);
        dest.writeString(max);
    }
}
