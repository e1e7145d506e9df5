/*
 * Bundles five values for a voice-room float view: the room login data, a host URL, a seat index,
 * an online timer value and a mic sign string. The constructor sets all five, and setters can
 * replace each one. Unlike the other four, loginVoiceRoomData is also a public field. toString
 * prints all five values.
 */
package com.caldetia.android.event;

import com.caldetia.android.data.model.LoginVoiceRoomData;

public class ShowVoiceRoomFloatViewEvent {

    public LoginVoiceRoomData loginVoiceRoomData;

    private String hostUrl;

    private int mySeatIndex;

    private long onlineTimer;

    private String micSign;

    /**
     * Argument order differs from the field declaration order: the seat index and timer come
     * before hostUrl and micSign. The last two slots are adjacent String parameters, so swapping
     * them still compiles.
     */
    public ShowVoiceRoomFloatViewEvent(LoginVoiceRoomData loginVoiceRoomData, int mySeatIndex, long onlineTimer, String hostUrl, String micSign) {
        this.loginVoiceRoomData = loginVoiceRoomData;
        this.mySeatIndex = mySeatIndex;
        this.onlineTimer = onlineTimer;
        this.hostUrl = hostUrl;
        this.micSign = micSign;
    }

    public String getHostUrl() {
        return hostUrl;
    }

    public LoginVoiceRoomData getLoginVoiceRoomData() {
        return loginVoiceRoomData;
    }

    public String getMicSign() {
        return micSign;
    }

    public int getMySeatIndex() {
        return mySeatIndex;
    }

    public long getOnlineTimer() {
        return onlineTimer;
    }

    public void setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
    }

    public void setLoginVoiceRoomData(LoginVoiceRoomData loginVoiceRoomData) {
        this.loginVoiceRoomData = loginVoiceRoomData;
    }

    public void setMicSign(String micSign) {
        this.micSign = micSign;
    }

    public void setMySeatIndex(int mySeatIndex) {
        this.mySeatIndex = mySeatIndex;
    }

    public void setOnlineTimer(long onlineTimer) {
        this.onlineTimer = onlineTimer;
    }

    @Override
    public String toString() {
        return "ShowVoiceRoomFloatViewEvent{" +
                "loginVoiceRoomData=" + loginVoiceRoomData +
                ", hostUrl='" + hostUrl + '\'' +
                ", mySeatIndex=" + mySeatIndex +
                ", onlineTimer=" + onlineTimer +
                ", micSign='" + micSign + '\'' +
                '}';
    }
}
