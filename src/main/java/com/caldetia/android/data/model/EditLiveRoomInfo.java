/*
 * Carries the values for one live room (id, name, cover, skill id, notice and category id), each
 * with a getter and setter that do no checks, plus a toString that prints them all.
 */
package com.caldetia.android.data.model;

public class EditLiveRoomInfo {
    /**
     * A primitive long, so it reads 0 until setRoomId is called, while the String fields start as
     * null.
     */
    private long roomId;
    private String roomName;
    private String roomCover;
    private String skillId;
    private String roomNotice;
    private String categoryId;

    public String getCategoryId() {
        return categoryId;
    }

    public String getRoomCover() {
        return roomCover;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomNotice() {
        return roomNotice;
    }

    public String getSkillId() {
        return skillId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setRoomCover(String roomCover) {
        this.roomCover = roomCover;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomNotice(String roomNotice) {
        this.roomNotice = roomNotice;
    }

    public void setSkillId(String skillId) {
        this.skillId = skillId;
    }

    @Override
    public String toString() {
        return "EditLiveRoomInfo{" +
                "roomId=" + roomId +
                ", roomName='" + roomName + '\'' +
                ", roomCover='" + roomCover + '\'' +
                ", skillId='" + skillId + '\'' +
                ", roomNotice='" + roomNotice + '\'' +
                ", categoryId='" + categoryId + '\'' +
                '}';
    }
}
