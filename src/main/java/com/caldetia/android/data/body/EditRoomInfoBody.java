/*
 * Gson-mapped body for changing a room's settings. It has only the implicit no-argument
 * constructor, so a caller creates it empty and fills fields through setters.
 */
package com.caldetia.android.data.body;

import com.google.gson.annotations.SerializedName;

public class EditRoomInfoBody {
    /**
     * Every field here, roomId included, is a reference type, so an unset one is null. With Gson's
     * default settings nulls are omitted, so the JSON carries only the fields that were set.
     */
    @SerializedName("roomId")
    private Long roomId;
    @SerializedName("roomBk")
    private String roomBk;
    @SerializedName("roomName")
    private String roomName;
    @SerializedName("roomNotice")
    private String roomNotice;
    @SerializedName("tagType")
    private String tagType;
    @SerializedName("roomCover")
    private String roomCover;

    private String welcomeTextChat;

    public String getRoomBk() {
        return roomBk;
    }

    public String getRoomCover() {
        return roomCover;
    }

    public Long getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomNotice() {
        return roomNotice;
    }

    public String getTagType() {
        return tagType;
    }

    public String getWelcomeTextChat() {
        return welcomeTextChat;
    }

    public void setRoomBk(String roomBk) {
        this.roomBk = roomBk;
    }

    public void setRoomCover(String roomCover) {
        this.roomCover = roomCover;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomNotice(String roomNotice) {
        this.roomNotice = roomNotice;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public void setWelcomeTextChat(String welcomeTextChat) {
        this.welcomeTextChat = welcomeTextChat;
    }

    @Override
    public String toString() {
        return "EditRoomInfoBody{" +
                "roomId=" + roomId +
                ", roomBk='" + roomBk + '\'' +
                ", roomName='" + roomName + '\'' +
                ", roomNotice='" + roomNotice + '\'' +
                ", tagType='" + tagType + '\'' +
                ", roomCover='" + roomCover + '\'' +
                ", welcomeTextChat='" + welcomeTextChat + '\'' +
                '}';
    }
}
