/*
 * Describes a shared voice room: text content, the room id and name, a nested
 * ShareVoiceRoomInfoData with timing and entry data, and the list of users on mic. It holds no
 * logic, and the getters return the stored references, so changing the returned list changes this
 * object.
 */
package com.caldetia.android.data.model;

import java.util.List;

public class ShareVoiceRoom {
    private String content;
    /**
     * roomId is a String here, while ShareVoiceRoomInfoData stores its roomId as an int, so
     * comparing the two needs a conversion.
     */
    private String roomId;
    private ShareVoiceRoomInfoData roomInfo;
    private String roomName;
    /**
     * Null until setOnMicUsers is called; toString prints each element through
     * ShareOnMicUserData.toString.
     */
    private List<ShareOnMicUserData> onMicUsers;

    public String getContent() {
        return content;
    }

    public List<ShareOnMicUserData> getOnMicUsers() {
        return onMicUsers;
    }

    public String getRoomId() {
        return roomId;
    }

    public ShareVoiceRoomInfoData getRoomInfo() {
        return roomInfo;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOnMicUsers(List<ShareOnMicUserData> onMicUsers) {
        this.onMicUsers = onMicUsers;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomInfo(ShareVoiceRoomInfoData roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    @Override
    public String toString() {
        return "ShareVoiceRoom{" +
                "content='" + content + '\'' +
                ", roomId=" + roomId +
                ", roomInfo=" + roomInfo +
                ", roomName='" + roomName + '\'' +
                ", onMicUsers=" + onMicUsers +
                '}';
    }
}
