// Stand-in for Tingyun APM's trace engine (com.networkbench.agent.impl.instrumentation.NBSTraceEngine,
// vendor repository only). It keeps the traces that were started, with their start time, in
// memory; nothing is sent.
package com.networkbench.agent.impl.instrumentation;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NBSTraceEngine {

    /** Trace name to the uptime at which it started, the latest start of each name. */
    private static final Map<String, Long> traces = new LinkedHashMap<>();

    private NBSTraceEngine() {
    }

    public static void startTracing(String name) {
        synchronized (traces) {
            traces.put(name, SystemClock.uptimeMillis());
        }
    }

    public static void startTracingInFragment(String name) {
        startTracing(name);
    }
}
