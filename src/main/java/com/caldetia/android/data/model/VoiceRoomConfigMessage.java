/*
 * Wraps a single VoiceRoomConfig so it can travel through a Parcel as one nested value.
 * writeToParcel uses writeParcelable, and the Parcel constructor rebuilds the object with
 * readParcelable using VoiceRoomConfig's class loader. A null voiceRoom comes back as null, and
 * the only constructor takes a Parcel.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceRoomConfigMessage implements Parcelable {

    private VoiceRoomConfig voiceRoom;

    public VoiceRoomConfig getVoiceRoom() {
        return voiceRoom;
    }

    public void setVoiceRoom(VoiceRoomConfig voiceRoom) {
        this.voiceRoom = voiceRoom;
    }

    public static final Creator<VoiceRoomConfigMessage> CREATOR = new Creator<VoiceRoomConfigMessage>() {
        @Override
        public VoiceRoomConfigMessage createFromParcel(Parcel source) {
            return new VoiceRoomConfigMessage(source);
        }

        @Override
        public VoiceRoomConfigMessage[] newArray(int size) {
            return new VoiceRoomConfigMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "VoiceRoomConfigMessage{" +
                "voiceRoom=" + voiceRoom +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The class name written first lets readParcelable find VoiceRoomConfig.CREATOR when
        // reading.
        dest.writeParcelable(this.voiceRoom, flags);
    }

    public VoiceRoomConfigMessage(Parcel in) {
        this.voiceRoom = in.readParcelable(VoiceRoomConfig.class.getClassLoader());
    }
}
