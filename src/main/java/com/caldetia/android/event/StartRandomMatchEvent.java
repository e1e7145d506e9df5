/*
 * Carries one flag, fixed by the constructor but changeable through the setter. post(flag) wraps
 * it in a new instance and sends it on the default EventBus, and toString prints that flag.
 */
package com.caldetia.android.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 开始一次随机匹配需要发送的事件
 */
public class StartRandomMatchEvent {
    /**
     * true 需要调用开启随机匹配的接口
     * false 不需要调用开启随机匹配的接口
     */
    private boolean isNeedStartMatch;

    public StartRandomMatchEvent(boolean needStartMatch) {
        isNeedStartMatch = needStartMatch;
    }

    public static void post(boolean isNeedStartMatch) {
        EventBus.getDefault().post(new StartRandomMatchEvent(isNeedStartMatch));
    }

    public boolean isNeedStartMatch() {
        return isNeedStartMatch;
    }

    public void setNeedStartMatch(boolean needStartMatch) {
        isNeedStartMatch = needStartMatch;
    }

    @Override
    public String toString() {
        return "StartRandomMatchEvent{" +
                "isNeedStartMatch=" + isNeedStartMatch +
                '}';
    }
}
