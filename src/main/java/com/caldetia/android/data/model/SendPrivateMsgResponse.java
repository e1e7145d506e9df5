/*
 * Wraps the server reply to sending a private message: two proxy status strings, a sync flag, the
 * message content and a low-harassment marker kept as text. The isNeed... methods turn the raw
 * statuses into booleans. Each status check returns true only when its status equals the literal
 * noproxy, while the sync flag is passed through unchanged. The reply can cross components as a
 * Parcelable.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 发送私信时返回的结构体
 */
public class SendPrivateMsgResponse implements Parcelable {
    private String proxyImSendStatus;
    private String proxyPushSendStatus;
    private boolean syncOldSend;

    private String content;

    private String isLowHarassUser;

    /**
     * This is an instance field, not a static one, so every object holds its own copy; equals is
     * called on the constant, so a null status yields false instead of throwing.
     */
    private final String NOPROXY = "noproxy";

    public static final Creator<SendPrivateMsgResponse> CREATOR = new Creator<SendPrivateMsgResponse>() {
        @Override
        public SendPrivateMsgResponse createFromParcel(Parcel in) {
            return new SendPrivateMsgResponse(in);
        }

        @Override
        public SendPrivateMsgResponse[] newArray(int size) {
            return new SendPrivateMsgResponse[size];
        }
    };

    /**
     * Read order must match writeToParcel: IM status, push status, sync byte, content, low-harassment flag.
     */
    public SendPrivateMsgResponse(Parcel in) {
        proxyImSendStatus = in.readString();
        proxyPushSendStatus = in.readString();
        syncOldSend = in.readByte() != 0;
        content = in.readString();
        isLowHarassUser = in.readString();
    }

    public String getContent() {
        return content;
    }

    public String getIsLowHarassUser() {
        return isLowHarassUser;
    }

    public String getProxyImSendStatus() {
        return proxyImSendStatus;
    }

    public String getProxyPushSendStatus() {
        return proxyPushSendStatus;
    }

    /**
     * Returns the same value as isSyncOldSend under a second name.
     */
    public boolean isNeedOldImSendMessage() {
        return syncOldSend;
    }

    /**
     * Checks the push status, not the IM status: proxyPushSendStatus "noproxy" gives true, and any
     * other value or null gives false.
     */
    public boolean isNeedSendSaveToServer() {
        return NOPROXY.equals(proxyPushSendStatus);
    }

    /**
     * Mirrors isNeedSendSaveToServer, but tests proxyImSendStatus.
     */
    public boolean isNeedTencentImSendMessage() {
        return NOPROXY.equals(proxyImSendStatus);
    }

    public boolean isSyncOldSend() {
        return syncOldSend;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsLowHarassUser(String isLowHarassUser) {
        this.isLowHarassUser = isLowHarassUser;
    }

    public void setProxyImSendStatus(String proxyImSendStatus) {
        this.proxyImSendStatus = proxyImSendStatus;
    }

    public void setProxyPushSendStatus(String proxyPushSendStatus) {
        this.proxyPushSendStatus = proxyPushSendStatus;
    }

    public void setSyncOldSend(boolean syncOldSend) {
        this.syncOldSend = syncOldSend;
    }

    @Override
    public String toString() {
        return "SendPrivateMsgResponse{"
                + "NOPROXY='" + NOPROXY + '\''
                + ", proxyImSendStatus='" + proxyImSendStatus + '\''
                + ", proxyPushSendStatus='" + proxyPushSendStatus + '\''
                + ", syncOldSend=" + syncOldSend
                + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(proxyImSendStatus);
        parcel.writeString(proxyPushSendStatus);
        // The sync flag goes as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (syncOldSend ? 1 : 0));
        parcel.writeString(content);
        parcel.writeString(isLowHarassUser);
    }
}
