/*
 * Holds a shared room's id, name and picture, an entry flag, and a start and an end time as longs.
 * Fields are only stored and returned; nothing here compares the two times or acts on allowEnter.
 */
package com.caldetia.android.data.model;

public class ShareVoiceRoomInfoData {
    private boolean allowEnter;
    /**
     * startTime and endTime default to 0 when unset, and this code places no unit or ordering on
     * them.
     */
    private long endTime;
    /**
     * Stored as an int, unlike the String roomId in ShareVoiceRoom, so an unset id reads as 0.
     */
    private int roomId;
    private String roomName;
    private String roomPic;
    private long startTime;

    public long getEndTime() {
        return endTime;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomPic() {
        return roomPic;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isAllowEnter() {
        return allowEnter;
    }

    public void setAllowEnter(boolean allowEnter) {
        this.allowEnter = allowEnter;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomPic(String roomPic) {
        this.roomPic = roomPic;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return "ShareVoiceRoomInfoData{" +
                "allowEnter=" + allowEnter +
                ", endTime=" + endTime +
                ", roomId=" + roomId +
                ", roomName='" + roomName + '\'' +
                ", roomPic='" + roomPic + '\'' +
                ", startTime=" + startTime +
                '}';
    }
}
