/*
 * Pairs a room id with a flag telling whether that live room's video is muted. It has plain
 * accessors and a toString that builds its text in a StringBuilder.
 */
package com.caldetia.android.data.model;

import com.caldetia.android.ui.follow.FollowUtils;

public class MuteLiveRoomVideo {

    private boolean muteVideo;
    private long roomId;

    public long getRoomId() {
        return this.roomId;
    }

    public boolean isMuteVideo() {
        return this.muteVideo;
    }

    public void setMuteVideo(boolean muteVideo) {
        this.muteVideo = muteVideo;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    /**
     * Appends the muteVideo part itself, then hands the builder, roomId and closing brace to
     * FollowUtils.appendToString and returns that result.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MuteLiveRoomVideo{muteVideo=");
        sb.append(this.muteVideo);
        sb.append(", roomId=");
        return FollowUtils.appendToString(sb, this.roomId, '}');
    }
}
