/*
 * Wraps a single content string so it can travel between Android components as a Parcelable. That
 * string is the whole parcel: writeToParcel writes it, and the Parcel constructor, called by
 * CREATOR, reads it back.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceRoomMessageContent implements Parcelable {

    private String content;

    /**
     * Reads the one string written by writeToParcel, so a null content comes back as null.
     */
    public VoiceRoomMessageContent(Parcel in) {
        this.content = in.readString();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
    }
    
    @Override
    public String toString() {
        return "VoiceRoomMessageContent{" +
                "content='" + content + '\'' +
                '}';
    }

    public static final Parcelable.Creator<VoiceRoomMessageContent> CREATOR = new Parcelable.Creator<VoiceRoomMessageContent>() {
        @Override
        public VoiceRoomMessageContent createFromParcel(Parcel source) {
            return new VoiceRoomMessageContent(source);
        }

        @Override
        public VoiceRoomMessageContent[] newArray(int size) {
            return new VoiceRoomMessageContent[size];
        }
    };
}
