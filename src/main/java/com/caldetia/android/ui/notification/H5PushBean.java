/*
 * Gson-mapped holder for a push payload's h5Link and requireLogin keys, read and written through
 * plain accessors and rendered by toString. A missing requireLogin key leaves the boolean at
 * false, and a missing h5Link leaves it null.
 */
package com.caldetia.android.ui.notification;

import com.google.gson.annotations.SerializedName;

public class H5PushBean {

    @SerializedName("h5Link")
    private String h5Link;

    @SerializedName("requireLogin")
    private boolean requireLogin;

    public String getH5Link() {
        return h5Link;
    }

    public boolean isRequireLogin() {
        return requireLogin;
    }

    public void setH5Link(String h5Link) {
        this.h5Link = h5Link;
    }

    public void setRequireLogin(boolean requireLogin) {
        this.requireLogin = requireLogin;
    }

    @Override
    public String toString() {
        return "H5PushBean{" +
                "h5Link='" + h5Link + '\'' +
                ", requireLogin=" + requireLogin +
                '}';
    }
}
