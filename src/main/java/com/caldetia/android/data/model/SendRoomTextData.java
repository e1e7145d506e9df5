/*
 * Pairs a room text message with a flag saying whether the client itself sent it. Only clientSend
 * crosses the parcel, as one byte; msg is not written or read there, so an object rebuilt from a
 * Parcel holds a null msg until setMsg is called.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SendRoomTextData implements Parcelable {
    private boolean clientSend;
    private VoiceRoomMessageBean msg;


    /**
     * The only constructor takes a Parcel: a byte of 0 becomes false and any other value becomes
     * true.
     */
    public SendRoomTextData(Parcel in) {
        clientSend = in.readByte() != 0;
    }

    public static final Creator<SendRoomTextData> CREATOR = new Creator<SendRoomTextData>() {
        @Override
        public SendRoomTextData createFromParcel(Parcel in) {
            return new SendRoomTextData(in);
        }

        @Override
        public SendRoomTextData[] newArray(int size) {
            return new SendRoomTextData[size];
        }
    };

    public VoiceRoomMessageBean getMsg() {
        return msg;
    }

    public boolean isClientSend() {
        return clientSend;
    }

    public void setClientSend(boolean clientSend) {
        this.clientSend = clientSend;
    }

    public void setMsg(VoiceRoomMessageBean msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "SendRoomTextData{" +
                "isClientSend=" + clientSend +
                ", msg=" + msg +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes only the flag, which must match the single readByte in the constructor.
        parcel.writeByte((byte) (clientSend ? 1:0));
    }
}
