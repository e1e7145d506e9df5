/*
 * Wraps one boolean chosen by the caller of post. Each call to post sends a separate instance on
 * the default EventBus, and receivers read the value back through isShow.
 */
package com.caldetia.android.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 控制随机匹配计时悬浮框的开启与关闭
 */
public class RandomMatchFloatShowEvent {
    private boolean isShow;

    public RandomMatchFloatShowEvent(boolean isShow) {
        this.isShow = isShow;
    }

    public static void post(boolean isShow) {
        EventBus.getDefault().post(new RandomMatchFloatShowEvent(isShow));
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
