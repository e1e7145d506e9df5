/*
 * Stateless, with an explicit no-arg constructor; post() publishes a new instance on the default
 * EventBus.
 */
package com.caldetia.android.event;

import org.greenrobot.eventbus.EventBus;

public class HideRandomMatchFloatEvent {

    public HideRandomMatchFloatEvent() {}

    public static void post() {
        EventBus.getDefault().post(new HideRandomMatchFloatEvent());
    }
}
