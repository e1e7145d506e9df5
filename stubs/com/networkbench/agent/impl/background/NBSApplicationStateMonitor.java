// Stand-in for Tingyun APM's foreground monitor
// (com.networkbench.agent.impl.background.NBSApplicationStateMonitor, vendor repository only). It
// counts the started activities, so it knows whether the app is in the foreground; nothing is sent.
package com.networkbench.agent.impl.background;

public final class NBSApplicationStateMonitor {

    private static final NBSApplicationStateMonitor instance = new NBSApplicationStateMonitor();

    private int started;

    private NBSApplicationStateMonitor() {
    }

    public static NBSApplicationStateMonitor getInstance() {
        return instance;
    }

    public synchronized void activityStarted(String activity) {
        started++;
    }

    public synchronized void activityStopped(String activity) {
        if (started > 0) {
            started--;
        }
    }
}
