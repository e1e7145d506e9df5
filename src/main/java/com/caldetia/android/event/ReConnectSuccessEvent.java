/*
 * Fieldless; the static post() publishes a new instance on the default EventBus.
 */
package com.caldetia.android.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 重连成功
 */
public class ReConnectSuccessEvent {

    public ReConnectSuccessEvent() {
    }

    public static void post() {
        EventBus.getDefault().post(new ReConnectSuccessEvent());
    }
}
