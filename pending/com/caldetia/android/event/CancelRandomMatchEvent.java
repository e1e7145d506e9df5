package com.caldetia.android.event;

import rd.c_2;

public class CancelRandomMatchEvent {
    public CancelRandomMatchEvent() {

    }

    public static void post() {
        // Each post creates a new instance, so subscribers never share state across posts.
        c_2.b().f(new CancelRandomMatchEvent());
    }
}
