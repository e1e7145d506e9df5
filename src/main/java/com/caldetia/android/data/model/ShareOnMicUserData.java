/*
 * Holds one on-mic user's avatar, nickname and numeric id, as listed inside ShareVoiceRoom; it has
 * plain accessors and a toString for logging.
 */
package com.caldetia.android.data.model;

public class ShareOnMicUserData {
    private String avatar;
    private String nick;
    /**
     * userId is a primitive int, so an unset id reads as 0.
     */
    private int userId;

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public int getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "ShareOnMicUserData{" +
                "avatar='" + avatar + '\'' +
                ", nick='" + nick + '\'' +
                ", userId=" + userId +
                '}';
    }
}
