/*
 * Holds a room id and a microphone slot index, serialized by Gson under the roomId and micIndex
 * keys.
 */
package com.caldetia.android.data.body;

import com.google.gson.annotations.SerializedName;

public class VoiceRoomChangMicBody {

    @SerializedName("roomId")
    private Long roomId;
    @SerializedName("micIndex")
    private int micIndex;

    /**
     * Takes a primitive long that is boxed into the Long field, so a body built here never has a
     * null roomId; only setRoomId can make it null.
     */
    public VoiceRoomChangMicBody(long roomId, int micIndex) {
        this.roomId = roomId;
        this.micIndex = micIndex;
    }

    public int getMicIndex() {
        return micIndex;
    }

    public Long getRoomId() {
        return roomId;
    }

    public void setMicIndex(int micIndex) {
        this.micIndex = micIndex;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    @Override
    public String toString() {
        return "VoiceRoomChangMicBody{" +
                "roomId=" + roomId +
                ", micIndex=" + micIndex +
                '}';
    }
}
