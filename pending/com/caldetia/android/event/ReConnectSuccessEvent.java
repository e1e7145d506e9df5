package com.caldetia.android.event;

import rd.c_2;

/**
 * 重连成功
 */
public class ReConnectSuccessEvent {

    public ReConnectSuccessEvent() {
    }

    public static void post() {
        // Posts a fresh instance that carries no data once reconnection succeeds.
        c_2.b().f(new ReConnectSuccessEvent());
    }
}
