// Stand-in for Tingyun APM's activity instrumentation
// (com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation, vendor repository only).
// Each begin/end pair times one lifecycle step of the named activity; the last step's name and
// duration stay in memory and nothing is sent.
package com.networkbench.agent.impl.instrumentation;

import android.os.SystemClock;

public final class NBSAppInstrumentation {

    private static String activity;
    private static long beganAt = -1L;
    private static String lastStep;
    private static long lastStepMillis = -1L;

    private NBSAppInstrumentation() {
    }

    private static void begin(String name) {
        activity = name;
        beganAt = SystemClock.uptimeMillis();
    }

    private static void end(String step) {
        lastStep = activity + "#" + step;
        lastStepMillis = beganAt >= 0 ? SystemClock.uptimeMillis() - beganAt : -1L;
        beganAt = -1L;
    }

    public static void activityCreateEndIns() {
        end("create");
    }

    public static void activityRestartBeginIns(String name) {
        begin(name);
    }

    public static void activityRestartEndIns() {
        end("restart");
    }

    public static void activityResumeBeginIns(String name) {
        begin(name);
    }

    public static void activityResumeEndIns() {
        end("resume");
    }

    public static void activityStartEndIns() {
        end("start");
    }
}
