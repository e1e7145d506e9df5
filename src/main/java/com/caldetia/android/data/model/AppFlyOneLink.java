/*
 * Plain holder for a room link's values: the sharing user's id, the room id, the channel name, an
 * open type and a deferred flag. Two constants give the open-type strings "live" and "room", and
 * toString prints four of the five fields.
 */
package com.caldetia.android.data.model;

import androidx.constraintlayout.core.state.i_2;

public class AppFlyOneLink {
    /**
     * Open-type values that openType is expected to hold; nothing in this class checks it.
     */
    public static final String OPENTYPE_LIVE = "live";
    public static final String OPENTYPE_ROOM = "room";
    private String channelName;//房间name
    /**
     * Primitive, so it reads as false until it is set.
     */
    private boolean is_deferred;
    private String openType;
    private long roomId;//房间id
    private long srcUserId;//分享者id

    /**
     * Returns the same literal as OPENTYPE_ROOM.
     */
    public static String getOpentypeRoom() {
        return "room";
    }

    public String getChannelName() {
        return this.channelName;
    }

    public String getOpenType() {
        return this.openType;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public long getSrcUserId() {
        return this.srcUserId;
    }

    public boolean isIs_deferred() {
        return this.is_deferred;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setIs_deferred(boolean is_deferred) {
        this.is_deferred = is_deferred;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setSrcUserId(long srcUserId) {
        this.srcUserId = srcUserId;
    }

    @Override
    public String toString() {
        // Leaves channelName out of the printed text.
        StringBuilder sb = new StringBuilder("AppFlyOneLink{srcUserId=");
        sb.append(this.srcUserId);
        sb.append(", roomId=");
        sb.append(this.roomId);
        sb.append(", is_deferred=");
        sb.append(this.is_deferred);
        sb.append(", openType='");
        return i_2.c(sb, this.openType, "'}");
    }
}
