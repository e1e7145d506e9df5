/*
 * Carries no fields; its static postEvent(), not post(), sends a new instance through the default
 * EventBus.
 */
package com.caldetia.android.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 关闭随机匹配
 */
public class CloseRandomMatchEvent {
    public CloseRandomMatchEvent() {

    }

    public static void postEvent() {
        EventBus.getDefault().post(new CloseRandomMatchEvent());
    }
}
