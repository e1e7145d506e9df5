/*
 * Holds no state; post() publishes a fresh instance through the default EventBus.
 */
package com.caldetia.android.event;

import org.greenrobot.eventbus.EventBus;

public class ShowFlashFloatEvent {

    public static void post() {
        EventBus.getDefault().post(new ShowFlashFloatEvent());
    }
}
