/*
 * Runs a task on a background timer after a delay and then at a fixed period, and lets callers
 * stop and restart it. pause and resume simply call cancel and schedule. Each schedule call
 * discards any existing timer and starts a new one, so resuming waits the full delay again instead
 * of continuing the old countdown.
 */
package com.lanrario.datawarehouse.util;

import java.util.Timer;
import java.util.TimerTask;

import com.didiglobal.booster.instrument.ShadowTimer;

/**
 * Timer的简单封装，增加了pause功能。
 */
public class PauseAndResumeableTimer {

    private Timer mTime;
    private Runnable mTimerTask;
    private long mDelay;
    private long mPeriod;

    public PauseAndResumeableTimer(Runnable task, long delay, long period) {
        this.mTimerTask = task;
        this.mDelay = delay;
        this.mPeriod = period;
    }

    public void cancel() {
        if (mTime != null) {
            mTime.cancel();
        }
        mTime = null;
    }

    public void pause() {
        cancel();
    }

    public void resume() {
        schedule();
    }

    public void schedule() {
        if (mTime != null) {
            mTime.cancel();
        }
        // A new timer is made on every schedule because a cancelled java.util.Timer accepts no
        // further tasks.
        mTime = new ShadowTimer("\u200bcom.holla.datawarehouse.util.PauseAndResumeableTimer");

        mTime.schedule(new TimerTask() {
            @Override
            public void run() {
                mTimerTask.run();
            }
        }, mDelay, mPeriod);
    }
}
