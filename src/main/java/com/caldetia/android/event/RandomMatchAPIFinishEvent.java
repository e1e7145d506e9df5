/*
 * No fields; post() creates one instance and delivers it through EventBus.getDefault() to
 * registered subscribers.
 */
package com.caldetia.android.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 随机匹配界面调用api的事件
 */
public class RandomMatchAPIFinishEvent {
    public RandomMatchAPIFinishEvent() {
    }

    public static void post() {
        EventBus.getDefault().post(new RandomMatchAPIFinishEvent());
    }
}
