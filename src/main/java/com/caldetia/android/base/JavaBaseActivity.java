/*
 * Base activity that keeps app-wide lifecycle state in static fields shared by all subclasses: the
 * live activities, the most recently started one, and whether the app is in the foreground.
 * onResume sets the foreground flag, and onStop clears it only when the system reports no
 * foreground process named after the package.
 */
package com.caldetia.android.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;

import com.caldetia.android.ui.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class JavaBaseActivity extends BaseActivity {
    public static final ArrayList activities;
    public static boolean isAppForeground;
    public static volatile Activity currentActivity;
    public boolean isStateSaved;

    static {
        activities = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activities.add(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activities.remove(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isStateSaved is true only from onSaveInstanceState until the next onResume.
        isStateSaved = false;
        if(!isAppForeground){
            isAppForeground = true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        isStateSaved = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        currentActivity = this;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Going from activity A to B, B's onStart runs before A's onStop, so this check keeps A
        // from clearing B as the current activity.
        if(currentActivity == this){
            currentActivity = null;
        }
        boolean isRunning = false;
        ActivityManager am = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        if (appProcesses != null) {
            // Only a process whose name equals the package name counts, so another process of the
            // app with a suffixed name cannot keep the flag set.
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                // Process belonging to this app
                if (appProcess.processName.equals(packageName)) {
                    //判断是不是在前台
                    if(appProcess.importance ==
                            ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND){
                        isRunning = true;
                    }
                }
            }
        }
        if(!isRunning){
            isAppForeground = false;
        }
    }
}
