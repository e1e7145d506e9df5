package com.caldetia.android.event;

import rd.c_2;

public class ShowFlashFloatEvent {

    public static void post() {
        // Posts a new instance that carries no data on every call.
        c_2.b().f(new ShowFlashFloatEvent());
    }
}
