/*
 * Activity that adds no screen behaviour of its own. Each override passes control to the platform
 * method while reporting the lifecycle step to instrumentation. Touch events go to ClickTracker
 * before normal dispatch. onCreate starts a trace named after the class before super and marks the
 * end after it. onRestart, onResume and onStart report around super in the same way. onStop
 * reports the stop before super, and onKeyDown simply delegates.
 */
package com.bytedance.applog.migrate;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import tracking.ClickTracker;

@NBSInstrumented
public final class MigrateDetectorActivity extends Activity {
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTracker.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public void onCreate(android.os.Bundle args) {
        NBSTraceEngine.startTracing(MigrateDetectorActivity.class.getName());
        super.onCreate(args);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(MigrateDetectorActivity.class.getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MigrateDetectorActivity.class.getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(MigrateDetectorActivity.class.getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(MigrateDetectorActivity.class.getName());
        super.onStop();
    }
}
