/*
 * Carries no data; post() publishes a fresh instance on EventBus.getDefault() to any subscribers
 * of this type.
 */
package com.caldetia.android.event;

import org.greenrobot.eventbus.EventBus;

public class CancelRandomMatchEvent {
    public CancelRandomMatchEvent() {

    }

    public static void post() {
        EventBus.getDefault().post(new CancelRandomMatchEvent());
    }
}
