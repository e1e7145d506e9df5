// Stand-in for Tingyun APM's fragment instrumentation
// (com.networkbench.agent.impl.instrumentation.NBSFragmentSession, vendor repository only). It keeps
// the last lifecycle step and the visibility of each fragment it is told about, by class name, in
// memory; nothing is sent.
package com.networkbench.agent.impl.instrumentation;

import java.util.HashMap;
import java.util.Map;

public final class NBSFragmentSession {

    private static final NBSFragmentSession instance = new NBSFragmentSession();

    /** Fragment class name to the last step reported for it. */
    private final Map<String, String> steps = new HashMap<>();
    /** Fragment class name to the last user-visible hint given. */
    private final Map<String, Boolean> visible = new HashMap<>();

    private NBSFragmentSession() {
    }

    public static NBSFragmentSession getInstance() {
        return instance;
    }

    private synchronized void step(String fragment, String step) {
        steps.put(fragment, step);
    }

    public static void fragmentOnCreateEnd(String fragment) {
        instance.step(fragment, "createEnd");
    }

    public static void fragmentOnCreateViewBegin(String fragment, String name, Object container) {
        instance.step(fragment, "createViewBegin");
    }

    public static void fragmentOnCreateViewEnd(String fragment, String name) {
        instance.step(fragment, "createViewEnd");
    }

    public static void fragmentSessionResumeBegin(String fragment, String name) {
        instance.step(fragment, "resumeBegin");
    }

    public static void fragmentSessionResumeEnd(String fragment, String name) {
        instance.step(fragment, "resumeEnd");
    }

    public static void fragmentStartEnd(String fragment, String name) {
        instance.step(fragment, "startEnd");
    }

    public static void setUserVisibleHint(boolean isVisibleToUser, String fragment) {
        synchronized (instance) {
            instance.visible.put(fragment, isVisibleToUser);
        }
    }

    public void fragmentSessionPause(String fragment, Object target) {
        step(fragment, "pause");
    }

    public void fragmentSessionStarted(String fragment, String name, Object target) {
        step(fragment, "started");
    }
}
