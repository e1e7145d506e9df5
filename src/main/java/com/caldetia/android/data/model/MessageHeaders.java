/*
 * Holds header settings attached to a message: an autoGreet string, an Android config that sets an
 * app-version window, and an app config that is checked against the voice room's blocked list. It
 * is a Parcelable that carries autoGreet and androidConfig, in that order. isSuitableVersion
 * compares the running app's version name with the config's min and max through VersionUtils.
 * isBlockGameCenterMessage matches the app config's game-center key against the blocked ids held
 * by the VoiceRoomStateHolder singleton.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.caldetia.android.ui.utils.VersionUtils;
import com.caldetia.android.ui.voiceRoom.VoiceRoomStateHolder;

import java.util.List;

public class MessageHeaders implements Parcelable {
    private String autoGreet;
    private MessageAndroidConfig androidConfig;
    private MessageHeaderAppConfig appConfig;

    /**
     * Reads the fields in the same order that writeToParcel writes them. appConfig is not part of
     * the parcel, so it stays null on an instance built here.
     */
    public MessageHeaders(Parcel in) {
        autoGreet = in.readString();
        androidConfig = in.readParcelable(MessageAndroidConfig.class.getClassLoader());
    }

    public static final Creator<MessageHeaders> CREATOR = new Creator<MessageHeaders>() {
        @Override
        public MessageHeaders createFromParcel(Parcel in) {
            return new MessageHeaders(in);
        }

        @Override
        public MessageHeaders[] newArray(int size) {
            return new MessageHeaders[size];
        }
    };

    public MessageAndroidConfig getAndroidConfig() {
        return androidConfig;
    }

    public void setAndroidConfig(MessageAndroidConfig androidConfig) {
        this.androidConfig = androidConfig;
    }

    public String getAutoGreet() {
        return autoGreet;
    }

    public void setAutoGreet(String autoGreet) {
        this.autoGreet = autoGreet;
    }

    @Override
    public String toString() {
        return "MessageHeaders{" +
                "autoGreet='" + autoGreet + '\'' +
                ", androidConfig=" + androidConfig +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(autoGreet);
        dest.writeParcelable(androidConfig, flags);
    }

    /**
     * Returns true whenever the window cannot be checked, that is, when there is no androidConfig
     * or the app version name is empty. A version equal to min passes at once, without max being
     * looked at; otherwise the version is rejected if isBeyondVersion(version, min) is true. For
     * max, the version passes if it equals max or if isBeyondVersion(max, version) is false. An
     * empty min or max skips that bound. Example: with min "2.0" and version "2.0", the method
     * returns true before max is read.
     */
    public boolean isSuitableVersion() {
        if (androidConfig == null) {
            return true;
        }
        String version = AppUtils.getAppVersionName();
        if (TextUtils.isEmpty(version)) {
            return true;
        }

        String min = androidConfig.getMin();
        if (!TextUtils.isEmpty(min)) {
            if (version.equals(min)) {
                return true;
            } else if (VersionUtils.isBeyondVersion(version, min)) {
                return false;
            }
        }

        String max = androidConfig.getMax();
        if (!TextUtils.isEmpty(max)) {
            return version.equals(max) || !VersionUtils.isBeyondVersion(max, version);
        }
        return true;
    }

    /**
     * Returns true only when appConfig is set, its game-center key is non-empty, and the
     * singleton's blockedUserIds list is non-null, non-empty and contains that key. Every other
     * case returns false.
     */
    public boolean isBlockGameCenterMessage() {
        if (appConfig == null) {
            return false;
        }

        VoiceRoomStateHolder voiceRoomStateHolder = VoiceRoomStateHolder.getInstance();
        String gameCenterKey = appConfig.getGameCenterKey();
        if (TextUtils.isEmpty(gameCenterKey)) {
            return false;
        }
        List<String> blockedKeys = voiceRoomStateHolder.blockedUserIds;
        return blockedKeys != null && !blockedKeys.isEmpty()
                && voiceRoomStateHolder.blockedUserIds.contains(gameCenterKey);
    }
}
