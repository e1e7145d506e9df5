/*
 * Gson-mapped body that pairs an enabled flag with a msg string, both set by the constructor.
 */
package com.caldetia.android.data.body;

import com.google.gson.annotations.SerializedName;

public class GreetUpdateBody {

    /**
     * A primitive, so enabled is always sent, as false unless set to true, while msg may be null.
     */
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("msg")
    private String msg;

    public GreetUpdateBody(boolean enabled, String msg) {
        this.enabled = enabled;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "GreetUpdateBody{" +
                "enabled=" + enabled +
                ", msg='" + msg + '\'' +
                '}';
    }
}
