/*
 * Pairs a follow-host room message with a flag saying whether the client itself sent it. Only
 * clientSend crosses the parcel, as one byte; msg is neither written by writeToParcel nor read
 * back by the Parcel constructor, so a copy rebuilt from a Parcel has a null msg until setMsg is
 * called.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SendRoomFollowHostData implements Parcelable {
    private boolean clientSend;
    private VoiceRoomFollowHostBean msg;

    /**
     * The only constructor takes a Parcel: a byte of 0 becomes false and any other value becomes
     * true.
     */
    public SendRoomFollowHostData(Parcel in) {
        clientSend = in.readByte() != 0;
    }

    public static final Creator<SendRoomFollowHostData> CREATOR = new Creator<SendRoomFollowHostData>() {
        @Override
        public SendRoomFollowHostData createFromParcel(Parcel in) {
            return new SendRoomFollowHostData(in);
        }

        @Override
        public SendRoomFollowHostData[] newArray(int size) {
            return new SendRoomFollowHostData[size];
        }
    };

    public VoiceRoomFollowHostBean getMsg() {
        return msg;
    }

    public boolean isClientSend() {
        return clientSend;
    }

    public void setClientSend(boolean clientSend) {
        this.clientSend = clientSend;
    }

    public void setMsg(VoiceRoomFollowHostBean msg) {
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
