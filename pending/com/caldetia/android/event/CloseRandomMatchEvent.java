package com.caldetia.android.event;

import rd.c_2;

/**
 * 关闭随机匹配
 */
public class CloseRandomMatchEvent {
    public CloseRandomMatchEvent() {

    }

    public static void postEvent() {
        // Each call posts a fresh instance, which carries no data.
        c_2.b().f(new CloseRandomMatchEvent());
    }
}
