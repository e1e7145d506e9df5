package com.caldetia.android.data.body;

import m8.b_2;

/**
 * Body that turns a greeting on or off and carries its message text.
 */
public class GreetUpdateBody {

    @b_2("enabled")
    private boolean enabled;
    @b_2("msg")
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
