package com.caldetia.android.event;

import rd.c_2;

public class HideRandomMatchFloatEvent {

    public HideRandomMatchFloatEvent() {}

    public static void post() {
        // Posts a new instance that carries no data on every call.
        c_2.b().f(new HideRandomMatchFloatEvent());
    }
}
