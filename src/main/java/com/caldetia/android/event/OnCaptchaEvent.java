/*
 * Holds two strings, data and randstr, which the constructor sets together and setters can change
 * later. The static post builds one instance and sends it on the default EventBus.
 */
package com.caldetia.android.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 验证事件的通知
 */
public class OnCaptchaEvent {
    private String data;
    private String randstr;

    public OnCaptchaEvent(String data, String randstr) {
        this.data = data;
        this.randstr = randstr;
    }

    public static void post(String data, String randstr) {
        EventBus.getDefault().post(new OnCaptchaEvent(data, randstr));
    }

    public String getData() {
        return data;
    }

    public String getRandstr() {
        return randstr;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setRandstr(String randstr) {
        this.randstr = randstr;
    }

    /**
     * Only data is printed; randstr is left out of the string form.
     */
    @Override
    public String toString() {
        return "OnCaptchaEvent{" +
                "data='" + data + '\'' +
                '}';
    }
}
