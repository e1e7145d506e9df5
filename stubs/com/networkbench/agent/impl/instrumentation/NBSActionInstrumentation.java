// Stand-in for Tingyun APM's click instrumentation
// (com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation, vendor repository only).
// It times each click handler between enter and exit and keeps the last duration in memory;
// nothing is sent.
package com.networkbench.agent.impl.instrumentation;

import android.os.SystemClock;
import android.view.View;

public final class NBSActionInstrumentation {

    private static long enteredAt = -1L;
    private static long lastClickMillis = -1L;

    private NBSActionInstrumentation() {
    }

    public static void onClickEventEnter(View view, Object listener) {
        enteredAt = SystemClock.uptimeMillis();
    }

    public static void onClickEventExit() {
        if (enteredAt >= 0) {
            lastClickMillis = SystemClock.uptimeMillis() - enteredAt;
            enteredAt = -1L;
        }
    }
}
